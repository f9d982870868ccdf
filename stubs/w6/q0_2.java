package w6;

import java.util.Collections;
import java.util.List;

// Stands in for Guava's RegularImmutableList: the empty list.
public class q0_2 {
    /**
     * Java's empty list, not a Guava ImmutableList.
     */
    public static final List<Object> m = Collections.emptyList();
}

package w6;

// Stands in for Guava's ImmutableList: its empty iterator.
public class w_2 {
    public static final a_2 j = new a_2();
}

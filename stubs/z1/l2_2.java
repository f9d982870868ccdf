package z1;

import java.util.List;
import java.util.stream.Collectors;

import b3.r0_2;

// Stands in for ExoPlayer's PlaylistTimeline: the windows of each holder's timeline in turn.
public class l2_2 extends z2_2 {
    public l2_2(List<s0_2.e_2> holders, r0_2 shuffleOrder) {
        // The shuffle order is ignored, so windows keep playlist order.
        super(holders.stream().flatMap(h -> h.b.items.stream()).collect(Collectors.toList()));
    }
}

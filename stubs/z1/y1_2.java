package z1;

import b3.y_2;

// Stands in for ExoPlayer's MediaSourceList.
public class y1_2 {

    // Stands in for its MediaSourceHolder: a source and its uid.
    public static class c_2 {
        public final y_2 a;
        public final Object b = new Object();

        /**
         * useLazyPreparation is ignored, and the source is kept unwrapped.
         */
        public c_2(y_2 source, boolean useLazyPreparation) {
            a = source;
        }
    }
}

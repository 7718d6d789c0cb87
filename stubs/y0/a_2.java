package y0;

/** Stand-in for Compose's Alignment, its Companion (a_3) and Alignment.Vertical (c_2); the stand-in lays nothing out. */
public class a_2 {

    public static class c_2 {
    }

    public static class a_3 {

        public static final a_2 b = new a_2();
        public static final a_2 j = new a_2();
        /**
         * These are plain objects here, whereas Compose's vertical alignments compute an offset.
         */
        public static final c_2 g = new c_2();
        public static final c_2 h = new c_2();
        public static final c_2 i = new c_2();
    }
}

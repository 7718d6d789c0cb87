package d0;

import y0.g_2;

/** Stand-in for Compose's SizeKt (fillMax*, size, wrapContent*): sizes draw nothing, so each returns its modifier. */
public class a1_2 {

    /**
     * Every size function here returns its modifier unchanged, whereas Compose's add size
     * constraints to it.
     */
    public static g_2 f(g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static g_2 g(g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static g_2 i(g_2 modifier, float size) {
        return modifier;
    }

    public static g_2 l(g_2 modifier, Object align, boolean unbounded, int defaults) {
        return modifier;
    }

    public static g_2 m(g_2 modifier, Object align, boolean unbounded, int defaults) {
        return modifier;
    }

    public static g_2 n(g_2 modifier, Object align, boolean unbounded, int defaults) {
        return modifier;
    }
}

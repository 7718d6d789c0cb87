package m;

import y0.g_2;

/** Stand-in for Compose's background modifier (g, h) and Color(Int) / Color(Long) (c, d): ARGB in the upper 32 bits. */
public class a_2 {

    /**
     * The shape is ignored and nothing is painted; only the colour is recorded.
     */
    public static g_2 g(g_2 modifier, long color, f0.f_2 shape) {
        return modifier.with("background", color);
    }

    public static g_2 h(g_2 modifier, long color, f0.f_2 shape, int defaults) {
        return modifier.with("background", color);
    }

    public static long c(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long d(long argb) {
        return c((int) argb);
    }
}

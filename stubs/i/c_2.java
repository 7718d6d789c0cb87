package i;

import support.ColorResources;
import y0.g_2;

/** Stand-in for Compose's padding modifiers (r, p, t; they draw nothing) and colorResource (h). */
public class c_2 {

    /**
     * Padding values are ignored here, whereas Compose's padding adds space around the content.
     */
    public static g_2 r(g_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static g_2 p(g_2 modifier, float all) {
        return modifier;
    }

    public static g_2 t(g_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static long h(int colorRes, n0.g_2 composer) {
        return ColorResources.resolveColor(colorRes, composer);
    }
}

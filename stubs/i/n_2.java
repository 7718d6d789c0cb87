package i;

/** Stand-in for Compose's Modifier.clip(shape) (draws nothing). */
public class n_2 {

    public static y0.g_2 p(y0.g_2 modifier, f0.f_2 shape) {
        return modifier;
    }
}

package a0;

/** Stand-in for Compose's border modifier. */
public class d_2 {

    public static y0.g_2 a(y0.g_2 modifier, float width, long color, f0.f_2 shape) {
        // Width and shape are ignored and nothing is drawn, unlike Compose's border, which strokes
        // the shape; only the colour is recorded.
        return modifier.with("border", color);
    }
}

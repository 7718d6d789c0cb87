package i0;

/** Stand-in for Compose material's Icon: records the icon's name with its tint. */
public class n1_2 {

    public static void b(h1.d_2 icon, String contentDescription, y0.g_2 modifier, long tint, n0.g_2 composer, int changed, int defaults) {
        // Records size 0 and ignores the content description, which Compose's Icon passes on to
        // accessibility.
        composer.draw("icon", icon.name, tint, 0L, modifier);
    }
}

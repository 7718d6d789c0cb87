package f0;

/** Stand-in for Compose's CircleShape (field a) and RoundedCornerShape(size) (method a). */
public class g_2 {

    public static final f_2 a = new f_2();

    public static f_2 a(float size) {
        // The size is ignored, so every shape is the same, unlike Compose's, which keeps its
        // corner size.
        return new f_2();
    }
}

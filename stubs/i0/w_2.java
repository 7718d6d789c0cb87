package i0;

/** Stand-in for Compose material's LocalColors and its Colors (this class); h() is the primary colour. */
public class w_2 {

    public static final n0.a1_2<w_2> a_5 = new n0.a1_2<>(new w_2());

    public long h() {
        // Always the same fixed colour, whereas Compose's Colors hold whatever the theme sets.
        return m.a_2.c(0xff6200ee);
    }
}

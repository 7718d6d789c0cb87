package i0;

/** Stand-in for Compose material's Text: records the text with its colour and size. */
public class h3_2 {

    public static void c(String text, y0.g_2 modifier, long color, long fontSize, a2.f_2 fontStyle, a2.h_2 fontWeight, a2.d_2 fontFamily,
            long letterSpacing, Object textDecoration, f2.c_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            Object onTextLayout, Object style, n0.g_2 composer, int changed, int changed1, int defaults) {
        // Only text, colour, size and modifier are kept; style, weight, alignment and the other
        // arguments are ignored, whereas Compose lays them all out.
        composer.draw("text", text, color, fontSize, modifier);
    }
}

package h1;

/** Stand-in for Compose's ImageVector (only its name is kept) and its Builder (a_2). */
public class d_2 {

    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    public static class a_2 {

        private final String name;

        public a_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, int defaults) {
            this.name = name;
        }

        public d_2 e() {
            return new d_2(name);
        }

        public static a_2 c(a_2 builder, java.util.List<?> pathData, int fillType, String name, d1.n0_2 fill, float fillAlpha, Object stroke,
                float strokeAlpha, float strokeWidth, int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset, int defaults) {
            // The path is dropped, so the built vector keeps only its name, unlike Compose's,
            // which keeps the path.
            return builder;
        }
    }
}

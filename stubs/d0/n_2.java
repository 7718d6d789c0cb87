package d0;

/** Stand-in for Compose's ColumnScope; a_2.a is weight$default, which the stand-in does not measure. */
public class n_2 {

    public static class a_2 {

        public static y0.g_2 a(o_2 scope, y0.g_2 modifier, float weight, boolean fill, int defaults, Object marker) {
            // Returns the modifier unchanged; Compose chains a layout-weight element onto it.
            return modifier;
        }
    }
}

package y0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's Modifier: keeps only what it draws, in order, as "background #AARRGGBB"
 * and "border #AARRGGBB"; a_2.a is the empty Modifier.
 */
public class g_2 {

    public final List<String> p;

    public g_2(List<String> parts) {
        p = parts;
    }

    /** Modifier.then. */
    public g_2 N(g_2 other) {
        // Unlike Compose's then, which wraps both modifiers in one combined modifier, this copies
        // both part lists.
        List<String> parts = new ArrayList<>(p);
        parts.addAll(other.p);
        return new g_2(parts);
    }

    /** This modifier followed by a part drawn in a Compose colour. */
    public g_2 with(String part, long color) {
        return N(new g_2(List.of(String.format("%s #%08x", part, (int) (color >>> 32)))));
    }

    public static class a_2 extends g_2 {

        public static final a_2 a = new a_2();

        a_2() {
            super(List.of());
        }
    }
}

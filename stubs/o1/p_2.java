package o1;

/** Stand-in for Compose's LayoutKt.materializerOf(modifier). */
public class p_2 {

    public static kotlin.jvm.functions.Function3<n0.q1_2<p1.a_2>, n0.g_2, Integer, kotlin.Unit> b(y0.g_2 modifier) {
        // Returns a recorder of the modifier's parts rather than Compose's lambda that applies the
        // modifier to the layout node.
        return (kotlin.jvm.functions.Function3) new u0.b_2(modifier);
    }
}

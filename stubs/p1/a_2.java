package p1;

/** Stand-in for Compose's ComposeUiNode (a layout node) and its Companion (node factory and setters). */
public class a_2 {

    public static final a_3 m0 = new a_3();

    public static class a_3 {

        public static final kotlin.jvm.functions.Function0<a_2> b_4 = a_2::new;
        /**
         * These setters return null and change nothing, whereas Compose's set the measure policy,
         * density and layout direction on the node.
         */
        public static final kotlin.jvm.functions.Function2<a_2, o1.t_2, kotlin.Unit> e = (node, value) -> null;
        public static final kotlin.jvm.functions.Function2<a_2, j2.b_2, kotlin.Unit> d_5 = (node, value) -> null;
        public static final kotlin.jvm.functions.Function2<a_2, j2.i_2, kotlin.Unit> f = (node, value) -> null;
    }
}

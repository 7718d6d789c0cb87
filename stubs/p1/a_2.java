package p1;

/** Stand-in for Compose's ComposeUiNode (a layout node) and its Companion (node factory and setters). */
public class a_2 {

    public static final a_3 m0 = new a_3();

    public static class a_3 {

        public static final hv.a_2<a_2> b_4 = a_2::new;
        public static final hv.p_2<a_2, o1.t_2, yu.q_2> e = (node, value) -> null;
        public static final hv.p_2<a_2, j2.b_2, yu.q_2> d_5 = (node, value) -> null;
        public static final hv.p_2<a_2, j2.i_2, yu.q_2> f = (node, value) -> null;
    }
}

package q1;

import n0.a1_2;

/** Stand-in for Compose's LocalDensity (e_4) and LocalLayoutDirection (i_4); the stand-in has no values for them. */
public class d0_2 {

    /**
     * Both hold null, whereas Compose supplies the screen's density and layout direction through
     * them.
     */
    public static final a1_2<j2.b_2> e_4 = new a1_2<>(null);
    public static final a1_2<j2.i_2> i_4 = new a1_2<>(null);
}

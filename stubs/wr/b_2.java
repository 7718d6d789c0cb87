package wr;

/** Stand-in for the icon pack's MoonFirstQuarter icon getter. */
public class b_2 {

    public static h1.d_2 a(vr.a_2 icons) {
        return new h1.d_2("MoonFirstQuarter");
    }
}

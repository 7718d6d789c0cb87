package wr;

/** Stand-in for the icon pack's MoonThirdQuarter icon getter. */
public class d_2 {

    public static h1.d_2 a(vr.a_2 icons) {
        return new h1.d_2("MoonThirdQuarter");
    }
}

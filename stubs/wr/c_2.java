package wr;

/** Stand-in for the icon pack's MoonFull icon getter. */
public class c_2 {

    public static h1.d_2 a(vr.a_2 icons) {
        return new h1.d_2("MoonFull");
    }
}

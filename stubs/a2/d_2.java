package a2;

/** Stand-in for Compose's FontFamily constants. */
public class d_2 {

    public static final d_2 c = new d_2();
}

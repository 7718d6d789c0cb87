package d0;

/** Stand-in for Compose's Arrangement and its Horizontal/Vertical arrangements (d_3); the stand-in lays nothing out. */
public class d_2 {

    public static final d_2 a = new d_2();
    public static final d_3 b = new d_3();
    public static final d_3 c = new d_3();
    public static final d_3 d = new d_3();
    public static final d_3 f = new d_3();

    public static class d_3 {
    }
}

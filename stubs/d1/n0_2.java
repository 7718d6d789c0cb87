package d1;

/** Stand-in for Compose's SolidColor (an icon path's fill). */
public class n0_2 {

    /**
     * The colour is dropped, unlike Compose's SolidColor, which keeps it as its value.
     */
    public n0_2(long color, Object marker) {
    }
}

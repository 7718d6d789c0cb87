package a2;

/** Stand-in for Compose's FontWeight constants (type only to the recorder). */
public class h_2 {

    /**
     * These weights are bare, interchangeable instances, whereas Compose's FontWeight constants
     * each carry a numeric weight.
     */
    public static final h_2 g = new h_2();
    public static final h_2 i = new h_2();
}

package f2;

/** Stand-in for Compose's TextAlign. */
public class c_2 {

    /**
     * The value is dropped, whereas Compose's TextAlign keeps it.
     */
    public c_2(int value) {
    }
}

package a2;

/** Stand-in for Compose's FontStyle. */
public class f_2 {

    /**
     * The style value is dropped, whereas Compose's FontStyle keeps it as its value.
     */
    public f_2(int style) {
    }
}

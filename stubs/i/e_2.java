package i;

/** Stand-in for Compose's ComposablesKt.invalidApplier(). */
public class e_2 {

    public static void i() {
        throw new IllegalStateException("Invalid applier");
    }
}

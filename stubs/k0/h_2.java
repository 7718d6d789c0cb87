package k0;

/** Stand-in for Compose's Icons.Filled.Brightness2 getter (the fallback moon badge icon). */
public class h_2 {

    public static h1.d_2 a(j0.a_2 icons) {
        // Builds a new name-only vector on each call, whereas Compose builds the path once and
        // caches it.
        return new h1.d_2("Filled.Brightness2");
    }
}

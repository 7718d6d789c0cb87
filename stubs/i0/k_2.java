package i0;

/** Stand-in for an R8 outline of Compose layout code: closes a Row's groups and node. */
public class k_2 {

    public static void a(n0.g_2 composer) {
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
    }
}

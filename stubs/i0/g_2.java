package i0;

/** Stand-in for an R8 outline of Compose layout code: three replaceable groups opened in order. */
public class g_2 {

    public static void a(n0.g_2 composer, int key1, int key2, int key3) {
        composer.e(key1);
        composer.e(key2);
        composer.e(key3);
    }
}

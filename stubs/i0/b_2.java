package i0;

import java.util.Objects;

/** Stand-in for an R8 outline of Compose layout code: disableReusing, then a null check of the node Companion. */
public class b_2 {

    public static void a(n0.g_2 composer, n0.g_2 checked, String name, p1.a_2.a_3 companion) {
        composer.w();
        Objects.requireNonNull(checked, name);
        Objects.requireNonNull(companion);
    }
}

package g0;

import java.util.Objects;

/** Stand-in for an R8 outline of Compose layout code: sets the layout direction, enableReusing, the content's updater. */
public class i_2 {

    public static n0.q1_2 a(n0.g_2 composer, j2.i_2 layoutDirection, kotlin.jvm.functions.Function2<p1.a_2, j2.i_2, kotlin.Unit> setter, n0.g_2 checked, String name,
            n0.g_2 content) {
        n0.e2_2.b(composer, layoutDirection, setter);
        composer.h();
        Objects.requireNonNull(checked, name);
        return new n0.q1_2<>(content);
    }
}

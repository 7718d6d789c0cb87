package n0;

/** Stand-in for Compose's Updater.set: the stand-in keeps no layout node properties, so it sets nothing. */
public class e2_2 {

    public static <V> void b(g_2 composer, V value, hv.p_2<p1.a_2, V, yu.q_2> setter) {
    }
}

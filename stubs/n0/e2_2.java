package n0;

/** Stand-in for Compose's Updater.set: the stand-in keeps no layout node properties, so it sets nothing. */
public class e2_2 {

    public static <V> void b(g_2 composer, V value, kotlin.jvm.functions.Function2<p1.a_2, V, kotlin.Unit> setter) {
    }
}

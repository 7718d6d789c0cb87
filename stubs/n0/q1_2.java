package n0;

/** Stand-in for Compose's SkippableUpdater: wraps the composer handed to a layout's content. */
public class q1_2<T> {

    public final g_2 a;

    public q1_2(g_2 composer) {
        a = composer;
    }
}

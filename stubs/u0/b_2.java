package u0;

/** Stand-in for Compose's ComposableLambdaImpl as a layout's materialized modifier: invoking it records the layout's backgrounds. */
public class b_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    private final y0.g_2 modifier;

    public b_2(y0.g_2 modifier) {
        this.modifier = modifier;
    }

    public Object x(Object updater, Object composer, Object changed) {
        if (!modifier.p.isEmpty()) {
            ((n0.g_2) composer).draw("layout", null, 0L, 0L, modifier);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        return x(updater, composer, changed);
    }
}

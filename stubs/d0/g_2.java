package d0;

/** Stand-in for Compose's BoxKt.rememberBoxMeasurePolicy; the stand-in measures nothing. */
public class g_2 {

    public static o1.t_2 d(y0.a_2 alignment, boolean propagateMinConstraints, n0.g_2 composer, int changed) {
        // Returns null, whereas Compose always returns a measure policy.
        return null;
    }
}

package d0;

/** Stand-in for Compose's RowKt.rowMeasurePolicy; the stand-in measures nothing. */
public class u0_2 {

    public static o1.t_2 a(d_2.d_3 arrangement, y0.a_2.c_2 alignment, n0.g_2 composer, int changed) {
        // Returns null, whereas Compose always returns a measure policy.
        return null;
    }
}

package q1;

/** Stand-in for Compose's NoInspectorInfo. */
public class o0_2 {

    public static final Object b = new Object();
}

package d0;

/** Stand-in for Compose's ColumnScopeInstance. */
public class o_2 {

    public static final o_2 a = new o_2();
}

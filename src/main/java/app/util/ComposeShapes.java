/*
 * One shared, statically built shape value, made by f0.g_2.a with the argument 4.
 */
package app.util;

/** The shape of a day cell and of a weekday label's background. */
public class ComposeShapes {

    public static final f0.f_2 CELL = f0.g_2.a(4);
}

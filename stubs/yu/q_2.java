package yu;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under the code's name: a is Unit.INSTANCE; the type serves as a type argument. */
public final class q_2 {

    public static final Unit a = Unit.INSTANCE;

    private q_2() {
    }
}

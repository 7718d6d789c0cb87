package hv;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2 under the code's name: Y is invoke. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {

    R Y(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return Y(p1, p2);
    }
}

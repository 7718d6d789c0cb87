package hv;

import kotlin.jvm.functions.Function3;

/** Stand-in for kotlin.jvm.functions.Function3 under the name the Compose code uses. */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}

package hv;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the Compose code uses. */
public interface a_2<R> extends Function0<R> {
}

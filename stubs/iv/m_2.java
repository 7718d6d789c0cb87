package iv;

import kotlin.jvm.internal.Lambda;

/** Stand-in for kotlin.jvm.internal.Lambda under the code's name (its restart lambdas extend it). */
public abstract class m_2 extends Lambda {

    public m_2(int arity) {
        super(arity);
    }
}

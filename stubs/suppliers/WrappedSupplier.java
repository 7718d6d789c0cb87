package suppliers;

import com.google.common.base.Supplier;

/** Stand-in for Guava's non-public non-serializable memoizing supplier: asks the delegate once. */
public class WrappedSupplier<T> implements Supplier<T> {

    private Supplier<T> delegate;
    private T value;

    public WrappedSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        if (delegate != null) {
            value = delegate.get();
            delegate = null;
        }
        return value;
    }
}

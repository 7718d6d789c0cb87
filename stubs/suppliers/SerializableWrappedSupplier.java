package suppliers;

import com.google.common.base.Supplier;

import java.io.Serializable;

/** Stand-in for Guava's non-public serializable memoizing supplier: asks the delegate once. */
public class SerializableWrappedSupplier<T> implements Supplier<T>, Serializable {

    private final Supplier<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public SerializableWrappedSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Locks on every call, whereas Guava's version skips the lock once initialized.
     */
    @Override
    public synchronized T get() {
        if (!initialized) {
            value = delegate.get();
            initialized = true;
        }
        return value;
    }
}

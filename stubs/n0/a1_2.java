package n0;

/** Stand-in for Compose's CompositionLocal: holds the one value the stand-in composer hands out. */
public class a1_2<T> {

    public final T d;

    public a1_2(T value) {
        d = value;
    }
}

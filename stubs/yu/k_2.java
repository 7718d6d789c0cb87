package yu;

/** Stand-in for kotlin.Triple (first, second, third) under the code's name, read through its fields. */
public class k_2<A, B, C> {

    public final A a;
    public final B b;
    public final C c;

    public k_2(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

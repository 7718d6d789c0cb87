package d1;

/** Stand-in for Compose's boxed Color: a is the value; c is Black and e White. */
public class q_2 {

    public static final long c = m.a_2.c(0xff000000);
    public static final long e = m.a_2.c(0xffffffff);

    public final long a;

    public q_2(long value) {
        a = value;
    }
}

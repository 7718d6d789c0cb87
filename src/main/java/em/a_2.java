package em;

/** The shape of a day cell and of a weekday label's background. */
public class a_2 {

    public static class a {

        public static final f0.f_2 a = f0.g_2.a(4);
    }
}

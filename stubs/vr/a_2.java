package vr;

/** Stand-in for the moon icon pack object the moon icon getters hang on. */
public class a_2 {

    public static final a_2 a = new a_2();
}

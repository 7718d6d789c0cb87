package k0;

/** Stand-in for Compose's cached Icons.Filled.Event (the code builds it on first use). */
public class g_2 {

    public static h1.d_2 a;
}

package k0;

/** Stand-in for Compose's cached Icons.Filled.TextSnippet (the code builds it on first use). */
public class l_2 {

    public static h1.d_2 a;
}

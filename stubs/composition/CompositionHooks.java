package composition;

/** Stand-in for the Compose runtime's static that the decompiled color getters read and drop. */
public class CompositionHooks {

    public static Object marker;
}

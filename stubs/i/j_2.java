package i;

import appcontext.AppResources;

/** Stand-in for Compose's stringResource(id). */
public class j_2 {

    /**
     * The composer is ignored here; Compose reads the string through the composition's local
     * context.
     */
    public static String t(int stringRes, n0.g_2 composer) {
        return AppResources.get().getString(stringRes);
    }
}

/*
 * A static holder that init fills; context() and get() read it, and get() throws
 * NullPointerException if init has not run yet.
 */
package appcontext;

import android.content.Context;
import android.content.res.Resources;

/** The application's context and resources for code that is handed neither. */
public class AppResources {

    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static Context context() {
        return context;
    }

    public static Resources get() {
        return context.getResources();
    }
}

package resourcereader;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for play-services' reader of a string resource by name (as google_app_id is read). */
public class StringResourceReader {

    /** The named string of the given resource package, or null when it has none. */
    public static String readString(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    /** The package the app's own resources are compiled into. */
    public static String resourcePackageName(Context context) {
        return context.getResources().getResourcePackageName(
                com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
    }
}

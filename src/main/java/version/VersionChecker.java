/*
 * Declares only the Listener callbacks: three per-key outcomes that carry the key, and onComplete,
 * which takes no key.
 */
package version;

/** Checks of a versioned resource report through a Listener. */
public class VersionChecker {

    public interface Listener {

        void onNewVersion(String key, String newVersion, long timestamp);

        void onSameVersion(String key, long timestamp);

        void onFailure(String key);

        void onComplete();
    }
}

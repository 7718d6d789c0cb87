package composition;

/**
 * Stand-in for Jetpack Compose's Composer (Compose is a renderer and is not rebuilt here): the
 * replaceable-group calls that app/util makes. The Compose stand-in of app/calendar/weekday
 * (n0.g_2) is this same composer.
 */
public interface GroupComposer {

    void startGroup(int key);

    void endGroup();
}

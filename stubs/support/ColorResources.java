package support;

import appcontext.AppResources;
import composition.GroupComposer;

/**
 * Stand-in for Compose's colorResource(id): the colour resource's ARGB value as a Compose colour
 * (the sRGB ARGB in the upper 32 bits, as Compose's Color(Int) packs it).
 */
public class ColorResources {

    public static long resolveColor(int colorRes, GroupComposer composer) {
        // Passes no theme, so theme attributes in the colour are not resolved, whereas Compose
        // uses the context's theme.
        return (AppResources.get().getColor(colorRes, null) & 0xffffffffL) << 32;
    }
}

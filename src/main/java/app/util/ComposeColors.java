/*
 * Resolves a colour resource against the parent composer between startGroup with the given key and
 * endGroup, returning the colour as a long.
 */
package app.util;

import composition.GroupComposer;
import support.ColorResources;

public class ComposeColors {

    /** A colour resource read inside its own replaceable group. */
    public static long groupedColor(GroupComposer composer, int groupKey, int colorRes, GroupComposer parentComposer) {
        composer.startGroup(groupKey);
        long color = ColorResources.resolveColor(colorRes, parentComposer);
        composer.endGroup();
        return color;
    }
}

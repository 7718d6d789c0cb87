package d0;

import java.util.List;

/** Stand-in for Compose's LayoutWeightImpl modifier (draws nothing). */
public class l0_2 extends y0.g_2 {

    public l0_2(float weight, boolean fill, Object inspectorInfo) {
        // Weight and fill are discarded; Compose keeps them for the enclosing Row or Column to
        // measure with.
        super(List.of());
    }
}

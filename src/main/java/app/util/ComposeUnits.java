/*
 * Packs a size into a long by bit arithmetic alone.
 */
package app.util;

/** Text sizes of the Compose cells. */
public class ComposeUnits {

    /** size sp as a Compose TextUnit: the sp unit tag in the upper 32 bits, the float's bits below. */
    public static long sp(int size, n0.g_2 composer) {
        // The mask stops a negative float's sign from spreading into the upper half.
        return 0x100000000L | (Float.floatToRawIntBits(size) & 0xffffffffL);
    }
}

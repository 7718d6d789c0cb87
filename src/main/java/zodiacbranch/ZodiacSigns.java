/*
 * Gives a zodiac sign as a 0-based enum ordinal or as a name from a 1-based k. Both name methods
 * subtract one, so k=1 is the Rat and k=12 is the Pig.
 */
package zodiacbranch;

import java.util.Locale;

/** Index and names of the zodiac signs. */
public class ZodiacSigns {

    private static final String CHINESE_NAMES = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    /** The zodiac index, 0 for the Rat to 11 for the Pig. */
    public static int index(BranchConverter.ZodiacBranch zodiac) {
        return zodiac.ordinal();
    }

    /** The English name of sign k, 1 for the Rat to 12 for the Pig. */
    public static String englishName(int k) {
        String name = BranchConverter.ZodiacBranch.values()[k - 1].name();
        // Turns the upper-case constant into title case, so RAT gives "Rat"; the ROOT locale keeps
        // the lowering independent of the device language.
        return name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
    }

    /** The Chinese name of sign k, 1 for the Rat to 12 for the Pig. */
    public static String chineseName(int k) {
        // Each sign is one character of CHINESE_NAMES, so those characters must follow the enum
        // order; a k outside 1 to 12 throws.
        return String.valueOf(CHINESE_NAMES.charAt(k - 1));
    }
}

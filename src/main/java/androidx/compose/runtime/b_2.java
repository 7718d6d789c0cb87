package androidx.compose.runtime;

import java.util.Locale;

import zodiacbranch.BranchConverter;

/** The app's zodiac sign helpers (kept under the name the build gave them). */
public class b_2 {

    private static final String CHINESE_NAMES = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    /** The zodiac index, 0 for the Rat to 11 for the Pig. */
    public static int h(BranchConverter.ZodiacBranch zodiac) {
        return zodiac.ordinal();
    }

    /** The English name of sign k, 1 for the Rat to 12 for the Pig. */
    public static String n(int k) {
        String name = BranchConverter.ZodiacBranch.values()[k - 1].name();
        return name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
    }

    /** The Chinese name of sign k, 1 for the Rat to 12 for the Pig. */
    public static String m(int k) {
        return String.valueOf(CHINESE_NAMES.charAt(k - 1));
    }
}

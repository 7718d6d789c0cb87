/*
 * Maps a branch index to the ZodiacBranch at that enum position, so 0 gives RAT, 11 gives PIG, and
 * any other value throws ArrayIndexOutOfBoundsException.
 */
package zodiacbranch;

/** The zodiac sign of an earthly branch. */
public class BranchConverter {

    public enum ZodiacBranch { RAT, OX, TIGER, RABBIT, DRAGON, SNAKE, HORSE, GOAT, MONKEY, ROOSTER, DOG, PIG }

    /** branch: 0 for Zi to 11 for Hai, as in LunarCalendar.branch. */
    public static ZodiacBranch toZodiacBranch(int branch) {
        return ZodiacBranch.values()[branch];
    }
}

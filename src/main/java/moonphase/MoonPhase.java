/*
 * The four principal lunar phases, in their order through one cycle.
 */
package moonphase;

public enum MoonPhase { NEW_MOON, FIRST_QUARTER, FULL_MOON, LAST_QUARTER }

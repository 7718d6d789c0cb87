/*
 * Renders day cells and weekday labels into the composer, then checks what it recorded: each drawn
 * entry's text, colour, size and modifier strings. The fixture builders give every day the same
 * dates in several calendars, plus a birthday, a note, a moon phase and one coloured event. Tests
 * therefore differ only in date, region and rendering flags. Every render in a test appends to the
 * same drawn list, and after each test the group balance is checked.
 */
package app.calendar.weekday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.calendar.model.CalendarCellData;
import app.calendar.model.CalendarDay;
import appcontext.AppResources;
import birthday.Birthday;
import com.velrobex.calendardatamodel.model.Day;
import com.velrobex.calendardatamodel.model.HindiDate;
import com.velrobex.calendardatamodel.model.JawaDate;
import com.velrobex.calendardatamodel.model.LunarDate;
import com.velrobex.newyorkcalendar.R;
import java.time.LocalDate;
import java.util.List;
import n0.g_2.Drawn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayCellTest {

    /**
     * Shared by all renders in one test, so its drawn list grows across calls and get(0) always
     * refers to the first render.
     */
    private final n0.g_2 composer = new n0.g_2();

    @After
    public void groupsAreBalanced() {
        // Printed before the balance check so the recorded items show in the output even when that
        // check fails.
        composer.drawn.forEach(System.out::println);
        composer.checkBalanced();
    }

    private static int color(int res) {
        // Resolves a colour resource to its ARGB int, which is what the recorded colours and part
        // strings hold.
        return AppResources.get().getColor(res, null);
    }

    private static String part(String kind, int argb) {
        // Builds the exact modifier text to expect; for example, background with 0xff3f51b5 gives
        // "background #ff3f51b5", and %08x keeps leading zeros in lowercase hex.
        return String.format("%s #%08x", kind, argb);
    }

    private Drawn drawn(String text) {
        // Takes only the first match, so when a test renders twice it is the earlier render's item
        // that gets checked.
        return composer.drawn.stream().filter(d -> text.equals(d.text())).findFirst().orElseThrow(() -> new AssertionError(text + " not in " + composer.drawn));
    }

    private void assertDrawn(String text, int colorRes, float size, String... parts) {
        Drawn d = drawn(text);
        assertEquals(text, color(colorRes), d.color());
        assertEquals(text, size, d.size(), 0);
        // Every given part must be present, but order and extra entries are ignored; size is
        // compared with zero tolerance.
        assertTrue(d.toString(), d.modifier().containsAll(List.of(parts)));
    }

    private static LunarDate lunar(int day, String text) {
        LunarDate date = new LunarDate();
        date.dayOfMonth = day;
        // All three display texts share one value, so the label is found whichever of them the
        // cell reads.
        date.displayText = date.verticalDisplayText = date.thailandStyleDisplayText = text;
        return date;
    }

    private static Day day(String date) {
        Day day = new Day();
        day.date = LocalDate.parse(date);
        day.chineseLunarDate = lunar(1, "初一");
        day.koreanLunarDate = lunar(3, "음 8.3");
        day.hijriDate = lunar(1, "1 Rabiulawal");
        day.jawaDate = new JawaDate();
        day.jawaDate.dayOfMonth = 12;
        day.jawaDate.pasaran = "Legi";
        day.hindiDate = new HindiDate();
        day.hindiDate.displayText = "Bhadrapada 30";
        // The school-holiday mark lets the first test expect the school-holiday background.
        day.schoolHoliday = true;
        return day;
    }

    private static CalendarCellData cell(String date) {
        // Supplies one birthday, one note icon name, the MoonNew phase and one event coloured
        // 0xff3f51b5, so each badge kind has something to draw.
        return new CalendarCellData(day(date), List.of(new Birthday()), "{mdi-note-text}", "MoonNew", List.of(new CalendarCellData.Event(0xff3f51b5)));
    }

    @Test
    public void drawsAFirstMondayCellOnASchoolHoliday() {
        // 2024-09-02 is the first Monday of September; with these flags set, the first drawn item
        // carries the school-holiday background.
        CalendarCellKt.renderDayCell(false, cell("2024-09-02"), y0.g_2.a_2.a, true, true, true, true, "malaysia", "", true, composer, 0, 0);
        assertEquals(part("background", color(R.color.colorSchoolHoliday)), composer.drawn.get(0).modifier().get(0));
        assertDrawn("2", R.color.colorDayOfMonth, 26);
        assertDrawn("初一", R.color.colorChineseFirstOrFifteenDate, 8, part("background", color(R.color.colorChineseFirstOrFifteenBackground)),
                part("border", color(R.color.colorChineseFirstOrFifteenDate)));
        // The combined label joins the JawaDate day 12, the pasaran Legi and hijri day 1; hijri
        // day 1 is what selects the first-day colours.
        assertDrawn("12 Legi 1", R.color.colorHijriFirstDayDate, 8, part("background", color(R.color.colorHijriFirstDayBackground)));
        assertDrawn("Bhadrapada 30", R.color.colorHindiDate, 8);
        // Icons are recorded at size 0; the birthday and event icons carry their background
        // colours as modifiers.
        assertDrawn("Filled.Cake", R.color.colorIcon, 0, part("background", color(R.color.colorBirthday)));
        // The moon colour is checked as a literal ARGB value rather than a resource.
        assertEquals(0xff555555, drawn("MoonNew").color());
        assertDrawn("Filled.TextSnippet", R.color.colorIcon, 0);
        assertDrawn("Filled.Event", R.color.colorIcon, 0, part("background", 0xff3f51b5));
        assertDrawn(AppResources.get().getString(R.string.calendar_copyright), R.color.colorDayOfMonth, 6);
    }

    @Test
    public void thaiGeneralAndKoreanCellsDrawTheirLunarLabels() {
        // Both renders append to one list, so the labels asserted below and the first item come
        // from different renders.
        CalendarCellKt.renderDayCell(false, cell("2024-09-03"), y0.g_2.a_2.a, true, false, false, false, "thailand", "general", false, composer, 0, 0);
        CalendarCellKt.renderDayCell(false, cell("2024-09-03"), y0.g_2.a_2.a, true, false, false, false, "southkorea", "", false, composer, 0, 0);

        assertDrawn("初一", R.color.colorThailandChineseLunarDate, 9);
        assertDrawn("음 8.3", R.color.colorKoreanLunarDate, 9);
        // get(0) is the Thai render's first item, and with these flags it shows the plain cell
        // background even though the day is marked a school holiday.
        assertEquals(part("background", color(R.color.colorCalendarCellBackground)), composer.drawn.get(0).modifier().get(0));
    }

    @Test
    public void largeScreenCellDrawsNoBadges() {
        // A first argument of true doubles the day-number size from 26 to 52 and leaves out every
        // icon.
        CalendarCellKt.renderDayCell(true, cell("2024-09-03"), y0.g_2.a_2.a, true, true, true, true, "malaysia", "", true, composer, 0, 0);

        assertDrawn("3", R.color.colorDayOfMonth, 52);
        assertTrue(composer.drawn.toString(), composer.drawn.stream().noneMatch(d -> d.kind().equals("icon")));
    }

    @Test
    public void weekdayLabelsByRegion() {
        // 2024-09-01 is a Sunday; the Malaysian region draws three labels, all in the holiday
        // colour, with the English one at 19 and the others at 10.
        WeekdayLabels.showRegionalWeekday(false, new CalendarDay(day("2024-09-01")), y0.g_2.a_2.a, "en", "malaysia", composer, 0, 0);
        for (String label : new String[] {"日", "Sun", "Ahd"}) {
            assertDrawn(label, R.color.colorHoliday, label.equals("Sun") ? 19 : 10);
        }
        assertEquals(part("background", color(R.color.colorSunday)), composer.drawn.get(0).modifier().get(0));

        // The count is taken before the second render because drawn still holds the Malaysian
        // items.
        int before = composer.drawn.size();
        WeekdayLabels.showRegionalWeekday(false, new CalendarDay(day("2024-09-07")), y0.g_2.a_2.a, "ja", "japan", composer, 0, 0);
        // 2024-09-07 is a Saturday, and Japan draws exactly two items for it; the label uses the
        // day-of-month colour at size 20.
        assertEquals(2, composer.drawn.size() - before);
        assertDrawn("土", R.color.colorDayOfMonth, 20);
    }

    @Test
    public void saturdayTakesTheHolidayColourOnlyInTaiwanAndRussia() {
        for (String region : new String[] {"taiwan", "russia", "japan", ""}) {
            int expected = region.equals("taiwan") || region.equals("russia") ? R.color.colorHoliday : R.color.colorDayOfMonth;
            // weekdayColor returns the colour in the upper 32 bits of a long, so >>> 32 shifts it
            // down and the int cast gives the ARGB value; 7 is Saturday here.
            assertEquals(region, color(expected), (int) (WeekdayLabels.weekdayColor(7, region, composer, 0) >>> 32));
        }
    }
}

/*
 * Checks MonthlyChineseZodiac, which takes a zodiac index and a reference date and works out the
 * sign's names and image, whether it is the current year's sign, six birth years twelve apart with
 * ages, and a JSON form. The indexes used here give 3 Rabbit, 4 Dragon and 5 Snake.
 */
package com.velrobex.yunocalendar.model;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MonthlyChineseZodiacTest {

    @Test
    public void midYearSignIsThisYearsWithSixBirthYearsAndAges() {
        Calendar july = new GregorianCalendar(2024, Calendar.JULY, 1);
        // In July 2024, index 4 is the current Dragon year, so the first year is 2024 itself and
        // each further year is twelve earlier.
        MonthlyChineseZodiac dragon = new MonthlyChineseZodiac(4, july);
        assertTrue(dragon.isThisYearZodiac());
        assertEquals("Dragon", dragon.getZodiacName());
        assertEquals("龙", dragon.getZodiacChineseName());
        assertEquals("zodiac_dragon", RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(dragon.getZodiacImageResource()));
        assertEquals("2024 2012 2000 1988 1976 1964", String.join(" ", dragon.getYear1(), dragon.getYear2(),
                dragon.getYear3(), dragon.getYear4(), dragon.getYear5(), dragon.getYear6()));
        MonthlyChineseZodiac snake = new MonthlyChineseZodiac(5, july);
        assertFalse(snake.isThisYearZodiac());
        // A sign other than this year's starts at its latest year before the reference date, 2013
        // for Snake. Ages count inclusively: 2024-2013+1 = 12 and 2024-1953+1 = 72.
        assertEquals("2013 1953", snake.getYear1() + " " + snake.getYear6());
        assertEquals("12 72", snake.getAge1() + " " + snake.getAge6());

        MonthlyChineseZodiac copy = MonthlyChineseZodiac.fromJson(snake.toJson());
        // Equal JSON on both sides shows that the round trip keeps every serialized field.
        assertEquals(snake.toJson(), copy.toJson());
    }

    @Test
    public void januaryBeforeLunarNewYearBelongsToTheYearBefore() {
        Calendar january = new GregorianCalendar(2024, Calendar.JANUARY, 15);
        // 15 January 2024 comes before the lunar new year, so the Rabbit year that began in 2023
        // still counts as current and Dragon does not.
        MonthlyChineseZodiac rabbit = new MonthlyChineseZodiac(3, january);
        assertTrue(rabbit.isThisYearZodiac());
        assertEquals("Rabbit", rabbit.getZodiacName());
        assertEquals("2023", rabbit.getYear1());
        assertFalse(new MonthlyChineseZodiac(4, january).isThisYearZodiac());
    }
}

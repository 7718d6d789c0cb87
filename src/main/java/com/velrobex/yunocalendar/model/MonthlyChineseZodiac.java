/*
 * Builds the data for one Chinese zodiac sign card: the sign's names and drawable, whether it is
 * the sign of the lunar year for a given date, and six birth years twelve years apart with
 * matching ages. The computing constructor takes a sign index from 0 to 11 and fills the names and
 * image through init. It then compares that index with lunar branches from LunarCalendar,
 * converted by BranchConverter and ZodiacSigns. A second constructor takes every field ready-made,
 * and toJson and fromJson move instances through JSON with Gson.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;
import com.velrobex.newyorkcalendar.R;

import zodiacbranch.BranchConverter;
import zodiacbranch.ZodiacSigns;

import gsonutil.GsonHelper;

import lunar.LunarCalendar;

import java.util.Calendar;

public class MonthlyChineseZodiac {

    private  String zodiacName;

    /**
     * myInt is the sign index passed to init and compared with ZodiacSigns.index results. Only the
     * year, month and day of month of the Calendar are read.
     */
    public MonthlyChineseZodiac(int myInt,Calendar selectedDateTimeCalendar) {
        this.init(myInt);
        /**
         * Lunar data for the given date
         */
        LunarCalendar lunarCalendarToday = new LunarCalendar();
        lunarCalendarToday.setDate(selectedDateTimeCalendar.get(Calendar.YEAR),selectedDateTimeCalendar.get(Calendar.MONTH),selectedDateTimeCalendar.get(Calendar.DAY_OF_MONTH));
        // True only when myInt equals the index of the lunar branch for the given date itself.
        isThisYearZodiac = (myInt == ZodiacSigns.index(BranchConverter.toZodiacBranch(lunarCalendarToday.branch)));



        /**
         * Lunar data for December of the same year
         */
        LunarCalendar lunarCalendarLastDay = new LunarCalendar();
        // The years below are counted from December's sign.
        lunarCalendarLastDay.setDate(selectedDateTimeCalendar.get(Calendar.YEAR),Calendar.DECEMBER,selectedDateTimeCalendar.get(Calendar.DAY_OF_MONTH));
        // Uses December of the same Gregorian year with the given day of month. This index, not
        // the given date's own branch, drives the years and ages below.
        int lastDayIndex = ZodiacSigns.index(BranchConverter.toZodiacBranch(lunarCalendarLastDay.branch));



        // indexDiff is lastDayIndex minus myInt. With lastDayIndex 4, myInt 0 gives 4, and myInt 6
        // gives -2, which the next step wraps to 10.
        int indexDiff = -(myInt - lastDayIndex);

        // Adding 12 keeps indexDiff in 0 to 11 whenever both indexes are in 0 to 11.
        if(indexDiff < 0){
            indexDiff = 12 + indexDiff;
        }


        // Year1 is the given year minus indexDiff, and each later slot is a further 12 years back.
        // With year 2024 and indexDiff 4 this gives 2020, 2008, 1996, 1984, 1972 and 1960. With
        // indexDiff 0, year1 is 2024 itself.
        this.setYear1(String.valueOf((selectedDateTimeCalendar.get(Calendar.YEAR)) - indexDiff));
        this.setYear2(String.valueOf((selectedDateTimeCalendar.get(Calendar.YEAR)) - 12 -indexDiff));
        this.setYear3(String.valueOf((selectedDateTimeCalendar.get(Calendar.YEAR)) - 24 -indexDiff));
        this.setYear4(String.valueOf((selectedDateTimeCalendar.get(Calendar.YEAR)) - 36 -indexDiff));
        this.setYear5(String.valueOf((selectedDateTimeCalendar.get(Calendar.YEAR)) - 48 -indexDiff));
        this.setYear6(String.valueOf((selectedDateTimeCalendar.get(Calendar.YEAR)) - 60 -indexDiff));


        // Ages count the birth year as 1, so age1 is indexDiff + 1 and each later age adds 12.
        // indexDiff 4 gives 5, 17, 29, 41, 53 and 65, matching the years above; the leading 0 adds
        // nothing.
        this.setAge1(String.valueOf(0 +indexDiff + 1));
        this.setAge2(String.valueOf(0 +indexDiff + 13));
        this.setAge3(String.valueOf(0 +indexDiff + 25));
        this.setAge4(String.valueOf(0 +indexDiff + 37));
        this.setAge5(String.valueOf(0 +indexDiff + 49));
        this.setAge6(String.valueOf(0 +indexDiff + 61));

    }

    /**
     * Sets every field directly with no lookup or derivation. Nothing checks that the years, ages,
     * names and image agree with each other.
     */
    public MonthlyChineseZodiac(int zodiacImageResource, String zodiacName, String zodiacChineseName, String year1, String year2, String year3, String year4, String year5, String year6, String age1, String age2, String age3, String age4, String age5, String age6, boolean isThisYearZodiac) {
        this.zodiacImageResource = zodiacImageResource;
        this.zodiacName = zodiacName;
        this.zodiacChineseName = zodiacChineseName;
        this.year1 = year1;
        this.year2 = year2;
        this.year3 = year3;
        this.year4 = year4;
        this.year5 = year5;
        this.year6 = year6;
        this.age1 = age1;
        this.age2 = age2;
        this.age3 = age3;
        this.age4 = age4;
        this.age5 = age5;
        this.age6 = age6;
        this.isThisYearZodiac = isThisYearZodiac;
    }

    /**
     * Drawable id for the sign, taken from the R.drawable entries in init rather than from
     * ZodiacSigns.
     */
    private int zodiacImageResource;

    public String getZodiacChineseName() {
        return zodiacChineseName;
    }

    public void setZodiacChineseName(String zodiacChineseName) {
        this.zodiacChineseName = zodiacChineseName;
    }

    private String zodiacChineseName;

    public String getYear1() {
        return year1;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public String getYear2() {
        return year2;
    }

    public void setYear2(String year2) {
        this.year2 = year2;
    }

    public String getYear3() {
        return year3;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }

    public String getYear4() {
        return year4;
    }

    public void setYear4(String year4) {
        this.year4 = year4;
    }

    public String getYear5() {
        return year5;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public String getYear6() {
        return year6;
    }

    public void setYear6(String year6) {
        this.year6 = year6;
    }

    /**
     * Year and age slots start as empty strings. Both constructors overwrite all six, so the
     * second one stores nulls if it is given them.
     */
    private String year1 = "";
    private String year2 = "";
    private String year3 = "";
    private String year4 = "";

    /**
     * Delegates to GsonHelper with this class as the target type; it is the counterpart of toJson
     * below.
     */
    public  static MonthlyChineseZodiac fromJson(String JSONString){
        return  GsonHelper.fromJson(JSONString,MonthlyChineseZodiac.class);

    }

    private String year5 = "";
    private String year6 = "";


    public String getAge1() {
        return age1;
    }

    public void setAge1(String age1) {
        this.age1 = age1;
    }

    public String getAge2() {
        return age2;
    }

    public void setAge2(String age2) {
        this.age2 = age2;
    }

    public String getAge3() {
        return age3;
    }

    public void setAge3(String age3) {
        this.age3 = age3;
    }

    public String getAge4() {
        return age4;
    }

    public void setAge4(String age4) {
        this.age4 = age4;
    }

    public String getAge5() {
        return age5;
    }

    public void setAge5(String age5) {
        this.age5 = age5;
    }

    public String getAge6() {
        return age6;
    }

    public void setAge6(String age6) {
        this.age6 = age6;
    }

    private String age1 = "";
    private String age2 = "";
    private String age3 = "";
    private String age4 = "";
    private String age5 = "";
    private String age6 = "";


    private boolean isThisYearZodiac = false;




    // Zodiac image values are drawable resource ids
    private void init(int myInt){
        // Index i passes i+1 to both englishName and chineseName. There is no default branch, so any other
        // value leaves zodiacName and zodiacChineseName null and the image id 0.
        switch(myInt){
            case 0:
                zodiacName = ZodiacSigns.englishName(1);
                zodiacChineseName = ZodiacSigns.chineseName(1);
                zodiacImageResource = R.drawable.zodiac_rat;
                break;

            case 1:
                zodiacName = ZodiacSigns.englishName(2);
                zodiacChineseName = ZodiacSigns.chineseName(2);
                zodiacImageResource = R.drawable.zodiac_ox;
                break;

            case 2:
                zodiacName = ZodiacSigns.englishName(3);
                zodiacChineseName = ZodiacSigns.chineseName(3);
                zodiacImageResource = R.drawable.zodiac_tiger;
                break;

            case 3:
                zodiacName = ZodiacSigns.englishName(4);
                zodiacChineseName = ZodiacSigns.chineseName(4);
                zodiacImageResource = R.drawable.zodiac_rabbit;
                break;

            case 4:
                zodiacName = ZodiacSigns.englishName(5);
                zodiacChineseName = ZodiacSigns.chineseName(5);
                zodiacImageResource = R.drawable.zodiac_dragon;
                break;

            case 5:
                zodiacName = ZodiacSigns.englishName(6);
                zodiacChineseName = ZodiacSigns.chineseName(6);
                zodiacImageResource = R.drawable.zodiac_snake;
                break;

            case 6:
                zodiacName = ZodiacSigns.englishName(7);
                zodiacChineseName = ZodiacSigns.chineseName(7);
                zodiacImageResource = R.drawable.zodiac_horse;
                break;

            case 7:
                zodiacName = ZodiacSigns.englishName(8);
                zodiacChineseName = ZodiacSigns.chineseName(8);
                zodiacImageResource = R.drawable.zodiac_goat;
                break;

            case 8:
                zodiacName = ZodiacSigns.englishName(9);
                zodiacChineseName = ZodiacSigns.chineseName(9);
                zodiacImageResource = R.drawable.zodiac_monkey;
                break;

            case 9:
                zodiacName = ZodiacSigns.englishName(10);
                zodiacChineseName = ZodiacSigns.chineseName(10);
                zodiacImageResource = R.drawable.zodiac_rooster;
                break;

            case 10:
                zodiacName = ZodiacSigns.englishName(11);
                zodiacChineseName = ZodiacSigns.chineseName(11);
                zodiacImageResource = R.drawable.zodiac_dog;
                break;

            case 11:
                zodiacName = ZodiacSigns.englishName(12);
                zodiacChineseName = ZodiacSigns.chineseName(12);
                zodiacImageResource = R.drawable.zodiac_pig;
                break;


        }
    }


    public int getZodiacImageResource() {
        return zodiacImageResource;
    }

    public void setZodiacImageResource(int zodiacImageResource) {
        this.zodiacImageResource = zodiacImageResource;
    }



    public String getZodiacName() {
        return zodiacName;
    }

    public void setZodiacName(String zodiacName) {
        this.zodiacName = zodiacName;
    }


    public boolean isThisYearZodiac() {
        return isThisYearZodiac;
    }

    public void setThisYearZodiac(boolean thisYearZodiac) {
        isThisYearZodiac = thisYearZodiac;
    }

    /**
     * A default Gson instance writes every instance field, including the drawable id, both names
     * and the this-year flag.
     */
    public String toJson(){
        Gson gson = new Gson();
        String x = gson.toJson(this);
        return x;
    }
}

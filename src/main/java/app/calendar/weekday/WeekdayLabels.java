/*
 * Draws a weekday label for one calendar day in one of two forms and picks the text color for each
 * label. showRegionalWeekday chooses the form from the region text: a region containing "malaysia"
 * or "singapore" gets three stacked rows of Chinese, English and Malay text from string resources,
 * and any other region gets one row with the short weekday name from java.text.DateFormatSymbols
 * for the given language code. Both forms fill their background from CalendarUtils.getWeekdayColor
 * and ask weekdayColor for the color of every label, passing the day number and the resolved
 * region. Each display method ends by asking composer.A() for a scope; when one is returned, it
 * registers a lambda that reruns the same method with the captured arguments and the original
 * defaults, so the default bits are applied again on that rerun.
 */
package app.calendar.weekday;

import a2.h_2;

import app.calendar.model.CalendarDay;
import app.util.CalendarUtils;
import app.util.ComposeShapes;
import app.util.ComposeUnits;

import com.velrobex.newyorkcalendar.R;

import d0.l0_2;
import d0.m_2;
import d0.n_2;
import d0.u0_2;

import i0.h3_2;
import i0.k_2;

import j2.i_2;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import n0.a1_2;
import n0.e2_2;
import n0.o1_2;
import n0.q1_2;

import o1.p_2;
import o1.t_2;

import q1.d0_2;
import q1.o0_2;

/**
 * Holds no state: every member is a static method, and values move between them only as arguments.
 */
public final class WeekdayLabels {
    // Shows the weekday in Chinese, English and Malay, stacked in three columns.
    public static final void showThreeLanguageWeekdays(final CalendarDay calendarDay, boolean isLargeLayout, y0.g_2 rowModifier, final String region, n0.g_2 depth, final int changed, final int defaults) {
        // The failure messages name the parameters data and modifier, so a null calendarDay or
        // rowModifier is reported under those names.
        Intrinsics.checkNotNullParameter(calendarDay, "data");
        Intrinsics.checkNotNullParameter(rowModifier, "modifier");
        n0.g_2 composer = depth.q(1019039405);
        // Bit 2 of defaults forces isLargeLayout to false whatever the caller passed, and bit 8 on
        // the next line replaces region with an empty string; for example defaults = 10 sets both.
        // With a blank region, weekdayColor gives Saturday the ordinary color.
        if ((defaults & 2) != 0) {
            isLargeLayout = false;
        }
        String regionName = (defaults & 8) != 0 ? "" : region;
        // The caller's modifier gets the per-day color from CalendarUtils.getWeekdayColor in the
        // CELL shape, and is then wrapped by i.c_2.r before it becomes the outer column's
        // modifier.
        y0.g_2 rowBackground = i.c_2.r(m.a_2.g(rowModifier, CalendarUtils.getWeekdayColor(calendarDay.date.getDayOfWeek(), composer), ComposeShapes.CELL), 2, 0.0F, 2);
        composer.e(-1113031299);
        d0.d_2 arrangement = d0.d_2.a;
        // columnPolicy belongs to the outer column that holds the three rows. nodeFactory and the
        // three setter functions fetched below are reused by every inner row, while density and
        // layout direction are read again for each row.
        t_2 columnPolicy = m_2.a(d0.d_2.d, y0.a_2.a_3.j, composer, 0);
        composer.e(1376089335);
        a1_2<j2.b_2> densityLocal = d0_2.e_4;
        j2.b_2 density = composer.v(densityLocal);
        a1_2<i_2> layoutDirectionLocal = d0_2.i_4;
        i_2 layoutDirection = composer.v(layoutDirectionLocal);
        Objects.requireNonNull(p1.a_2.m0);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> columnContent = p_2.b(rowBackground);
        // If composer.y() is not an n0.d_2, i.e_2.i() is called and throw null raises a
        // NullPointerException if that call returns, so nothing after it runs; the same guard
        // comes before each row.
        if (!(composer.y() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.t();
        // composer.n() chooses between building a node from nodeFactory and calling G(); after
        // w(), the policy, density and layout direction are applied through e2_2.b with their
        // matching setters, always in that order.
        if (composer.n()) {
            composer.s(nodeFactory);
        } else {
            composer.G();
        }
        composer.w();
        Function2<p1.a_2, t_2, Unit> setPolicy = p1.a_2.a_3.e;
        e2_2.b(composer, columnPolicy, setPolicy);
        Function2<p1.a_2, j2.b_2, Unit> setDensity = p1.a_2.a_3.d_5;
        e2_2.b(composer, density, setDensity);
        Function2<p1.a_2, i_2, Unit> setLayoutDirection = p1.a_2.a_3.f;
        e2_2.b(composer, layoutDirection, setLayoutDirection);
        composer.h();
        ((u0.b_2) (Object) columnContent).x(new q1_2(composer), composer, 0);
        composer.e(2058660585);
        composer.e(276693241);
        d0.o_2 columnScope = d0.o_2.a;
        y0.g_2.a_2 emptyModifier = y0.g_2.a_2.a;
        // Chinese row: its modifier starts from columnScope with the float 0.8, against 1.5 for
        // the English row and 1.0 for the Malay row, and each row uses its own alignment constant
        // (g, h and i).
        y0.g_2 chineseRowModifier = d0.a1_2.g(n_2.a_2.a(columnScope, emptyModifier, 0.8F, false, 2, null), 0.0F, 1);
        y0.a_2.c_2 chineseAlignment = y0.a_2.a_3.g;
        composer.e(-1989997546);
        d0.d_2.d_3 rowArrangement = d0.d_2.b;
        t_2 chinesePolicy = u0_2.a(rowArrangement, chineseAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 chineseDensity = composer.v(densityLocal);
        i_2 chineseLayoutDirection = composer.v(layoutDirectionLocal);
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> chineseContent = p_2.b(chineseRowModifier);
        if (!(composer.y() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.t();
        if (composer.n()) {
            composer.s(nodeFactory);
        } else {
            composer.G();
        }
        composer.w();
        e2_2.b(composer, chinesePolicy, setPolicy);
        e2_2.b(composer, chineseDensity, setDensity);
        e2_2.b(composer, chineseLayoutDirection, setLayoutDirection);
        composer.h();
        ((u0.b_2) (Object) chineseContent).x(new q1_2(composer), composer, 0);
        composer.e(2058660585);
        composer.e(-326682743);
        y0.g_2 chineseTextModifier = d0.a1_2.f(emptyModifier, 0.0F, 1);
        // The switch labels run from 1 for Sunday to 7 for Saturday, the same numbering
        // weekdayColor and DateFormatSymbols use.
        int chineseDayOfWeek = calendarDay.date.getDayOfWeek();
        composer.e(-815788731);
        String chineseLabel;
        switch (chineseDayOfWeek) {
            case 1:
                // Each branch passes keyedString its own integer key along with the resource id,
                // and no two branches in this method share a key.
                chineseLabel = WeekdayStrings.keyedString(composer, -815788631, R.string.weekday_label_sunday_chinese, composer);
                break;
            case 2:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788564, R.string.weekday_label_monday_chinese, composer);
                break;
            case 3:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788497, R.string.weekday_label_tuesday_chinese, composer);
                break;
            case 4:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788429, R.string.weekday_label_wednesday_chinese, composer);
                break;
            case 5:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788359, R.string.weekday_label_thursday_chinese, composer);
                break;
            case 6:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788290, R.string.weekday_label_friday_chinese, composer);
                break;
            case 7:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788223, R.string.weekday_label_saturday_chinese, composer);
                break;
            // A day number outside 1 to 7 falls here and gets the Saturday string under a key of
            // its own.
            default:
                chineseLabel = WeekdayStrings.keyedString(composer, -815788151, R.string.weekday_label_saturday_chinese, composer);
                break;
        }
        composer.M();
        // Chinese text: color from weekdayColor with the resolved region, size 26 through
        // ComposeUnits.sp when large and 10 otherwise, and f2.c_2(3).
        h3_2.c(chineseLabel, chineseTextModifier, weekdayColor(calendarDay.date.getDayOfWeek(), regionName, composer, 0), ComposeUnits.sp(isLargeLayout ? 26 : 10, composer), null, null, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073741872, 64, 65008);
        k_2.a(composer);
        // English row: built with the same guard, node choice and setter order as the Chinese row,
        // using the float 1.5 and alignment h.
        y0.g_2 englishRowModifier = d0.a1_2.g(n_2.a_2.a(columnScope, emptyModifier, 1.5F, false, 2, null), 0.0F, 1);
        y0.a_2.c_2 englishAlignment = y0.a_2.a_3.h;
        composer.e(-1989997546);
        t_2 englishPolicy = u0_2.a(rowArrangement, englishAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 englishDensity = composer.v(densityLocal);
        i_2 englishLayoutDirection = composer.v(layoutDirectionLocal);
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> englishContent = p_2.b(englishRowModifier);
        if (!(composer.y() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.t();
        if (composer.n()) {
            composer.s(nodeFactory);
        } else {
            composer.G();
        }
        composer.w();
        e2_2.b(composer, englishPolicy, setPolicy);
        e2_2.b(composer, englishDensity, setDensity);
        e2_2.b(composer, englishLayoutDirection, setLayoutDirection);
        composer.h();
        ((u0.b_2) (Object) englishContent).x(new q1_2(composer), composer, 0);
        composer.e(2058660585);
        composer.e(-326682743);
        // Unlike the Chinese text, the English and Malay text modifiers are also passed through
        // d0.a1_2.l with null, false and 3.
        y0.g_2 englishTextModifier = d0.a1_2.l(d0.a1_2.g(emptyModifier, 0.0F, 1), null, false, 3);
        int englishDayOfWeek = calendarDay.date.getDayOfWeek();
        composer.e(1250713489);
        String englishLabel;
        switch (englishDayOfWeek) {
            case 1:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713589, R.string.weekday_label_sunday_english, composer);
                break;
            case 2:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713656, R.string.weekday_label_monday_english, composer);
                break;
            case 3:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713723, R.string.weekday_label_tuesday_english, composer);
                break;
            case 4:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713791, R.string.weekday_label_wednesday_english, composer);
                break;
            case 5:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713861, R.string.weekday_label_thursday_english, composer);
                break;
            case 6:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713930, R.string.weekday_label_friday_english, composer);
                break;
            case 7:
                englishLabel = WeekdayStrings.keyedString(composer, 1250713997, R.string.weekday_label_saturday_english, composer);
                break;
            default:
                englishLabel = WeekdayStrings.keyedString(composer, 1250714069, R.string.weekday_label_saturday_english, composer);
                break;
        }
        composer.M();
        // The English text is the largest of the three, 46 when large and 19 otherwise, and it is
        // the only label passed a2.f_2(1), h_2.i and a2.d_2.c.
        h3_2.c(englishLabel, englishTextModifier, weekdayColor(calendarDay.date.getDayOfWeek(), regionName, composer, 0), ComposeUnits.sp(isLargeLayout ? 46 : 19, composer), new a2.f_2(1), h_2.i, a2.d_2.c, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073774640, 64, 64896);
        k_2.a(composer);
        // Malay row: same construction again, with the float 1.0 and alignment i.
        y0.g_2 malayRowModifier = d0.a1_2.g(n_2.a_2.a(columnScope, emptyModifier, 1.0F, false, 2, null), 0.0F, 1);
        y0.a_2.c_2 malayAlignment = y0.a_2.a_3.i;
        composer.e(-1989997546);
        t_2 malayPolicy = u0_2.a(rowArrangement, malayAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 malayDensity = composer.v(densityLocal);
        i_2 malayLayoutDirection = composer.v(layoutDirectionLocal);
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> malayContent = p_2.b(malayRowModifier);
        if (!(composer.y() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.t();
        if (composer.n()) {
            composer.s(nodeFactory);
        } else {
            composer.G();
        }
        composer.w();
        e2_2.b(composer, malayPolicy, setPolicy);
        e2_2.b(composer, malayDensity, setDensity);
        e2_2.b(composer, malayLayoutDirection, setLayoutDirection);
        composer.h();
        ((u0.b_2) (Object) malayContent).x(new q1_2(composer), composer, 0);
        composer.e(2058660585);
        composer.e(-326682743);
        // The Malay text reuses the English text modifier's construction, so both fill the row the
        // same way.
        y0.g_2 malayTextModifier = d0.a1_2.l(d0.a1_2.g(emptyModifier, 0.0F, 1), null, false, 3);
        int malayDayOfWeek = calendarDay.date.getDayOfWeek();
        composer.e(668071507);
        String malayLabel;
        switch (malayDayOfWeek) {
            case 1:
                malayLabel = WeekdayStrings.keyedString(composer, 668071605, R.string.weekday_label_sunday_malay, composer);
                break;
            case 2:
                malayLabel = WeekdayStrings.keyedString(composer, 668071670, R.string.weekday_label_monday_malay, composer);
                break;
            case 3:
                malayLabel = WeekdayStrings.keyedString(composer, 668071735, R.string.weekday_label_tuesday_malay, composer);
                break;
            case 4:
                malayLabel = WeekdayStrings.keyedString(composer, 668071801, R.string.weekday_label_wednesday_malay, composer);
                break;
            case 5:
                malayLabel = WeekdayStrings.keyedString(composer, 668071869, R.string.weekday_label_thursday_malay, composer);
                break;
            case 6:
                malayLabel = WeekdayStrings.keyedString(composer, 668071936, R.string.weekday_label_friday_malay, composer);
                break;
            case 7:
                malayLabel = WeekdayStrings.keyedString(composer, 668072001, R.string.weekday_label_saturday_malay, composer);
                break;
            default:
                malayLabel = WeekdayStrings.keyedString(composer, 668072071, R.string.weekday_label_saturday_malay, composer);
                break;
        }
        composer.M();
        // Malay text uses the Chinese sizes, 26 or 10, but passes f2.c_2(6) where the other two
        // pass f2.c_2(3).
        h3_2.c(malayLabel, malayTextModifier, weekdayColor(calendarDay.date.getDayOfWeek(), regionName, composer, 0), ComposeUnits.sp(isLargeLayout ? 26 : 10, composer), null, null, null, 0L, null, new f2.c_2(6), 0L, 0, false, 0, null, null, composer, 1073741872, 64, 65008);
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // isLargeLayout and the region can be reassigned above, so their resolved values are
        // copied into final locals that the rerun lambda can capture.
        final boolean largeLayout = isLargeLayout;
        final String capturedRegion = regionName;
        o1_2 scope = composer.A();
        // When composer.A() returns null, no rerun is registered and the method simply returns.
        if (scope == null) {
            return;
        }
        final class ThreeLanguageRecomposer extends Lambda implements Function2 {

            public ThreeLanguageRecomposer() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                n0.g_2 nestedComposer = (n0.g_2) composerArg;
                ((Number) changedArg).intValue();
                // The rerun sets the lowest bit of changed and passes defaults unchanged; for
                // example changed = 0 becomes 1. Because bit 8 is still set, the captured region
                // is replaced with an empty string again.
                WeekdayLabels.showThreeLanguageWeekdays(calendarDay, largeLayout, rowModifier, capturedRegion, nestedComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.a(new ThreeLanguageRecomposer());
    }

    // Shows the short weekday name for the given language code.
    public static final void showLocalizedWeekday(final CalendarDay calendarDay, boolean isLargeLayout, y0.g_2 rowModifier, final String languageCode, String region, n0.g_2 depth, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(calendarDay, "data");
        Intrinsics.checkNotNullParameter(rowModifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        n0.g_2 composer = depth.q(-1796391607);
        // Here bit 2 still resets isLargeLayout, but the region default is bit 16 (not 8), since
        // languageCode sits before region in this method's parameters; defaults = 18 sets both.
        if ((defaults & 2) != 0) {
            isLargeLayout = false;
        }
        String regionName = (defaults & 16) != 0 ? "" : region;
        // The background comes from the same CalendarUtils.getWeekdayColor call in the CELL shape,
        // then i.c_2.p is applied with 2 when large and 0.8 otherwise.
        y0.g_2 paddedBackground = i.c_2.p(m.a_2.g(rowModifier, CalendarUtils.getWeekdayColor(calendarDay.date.getDayOfWeek(), composer), ComposeShapes.CELL), isLargeLayout ? 2 : 0.8f);
        y0.a_2.c_2 rowAlignment = y0.a_2.a_3.h;
        composer.e(-1989997546);
        d0.d_2 arrangement = d0.d_2.a;
        t_2 rowPolicy = u0_2.a(d0.d_2.b, rowAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 density = composer.v(d0_2.e_4);
        i_2 layoutDirection = composer.v(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.m0;
        Objects.requireNonNull(nodeCompanion);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> rowContent = p_2.b(paddedBackground);
        if (!(composer.y() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.t();
        if (composer.n()) {
            composer.s(nodeFactory);
        } else {
            composer.G();
        }
        composer.w();
        Intrinsics.checkNotNullParameter(composer, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(composer, rowPolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
        composer.h();
        Intrinsics.checkNotNullParameter(composer, "composer");
        ((u0.b_2) (Object) rowContent).x(new q1_2(composer), composer, 0);
        composer.e(2058660585);
        composer.e(-326682743);
        // fillWeight evaluates to true and the weight is the constant 1.0, so the check below
        // passes and weightModifier is built with 1.0 and true.
        boolean fillWeight = (2 & 2) != 0;
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero").toString();
            throw new IllegalArgumentException(message);
        }
        l0_2 weightModifier = new l0_2(1.0F, fillWeight, o0_2.b);
        Intrinsics.checkNotNullParameter(weightModifier, "other");
        y0.g_2 labelModifier = d0.a1_2.g(weightModifier, 0.0F, 1);
        // dayOfWeek indexes getShortWeekdays(), whose entries follow java.util.Calendar numbering
        // with SUNDAY = 1 and SATURDAY = 7. A value above 7 or below 0 throws
        // ArrayIndexOutOfBoundsException instead of reaching a default.
        int dayOfWeek = calendarDay.date.getDayOfWeek();
        composer.e(127603093);
        // The locale is picked by case-sensitive substring tests. A code containing "zh" is
        // Chinese: "tw" picks Locale.TAIWAN, otherwise "hk" picks zh-HK, otherwise Locale.CHINESE.
        // Any other code goes whole to new Locale. For example "zh-tw" gives Taiwan, but "zh-TW"
        // has no lowercase "tw" and falls to Locale.CHINESE.
        DateFormatSymbols symbols = StringsKt.contains(languageCode, "zh", false) ? StringsKt.contains(languageCode, "tw", false) ? new DateFormatSymbols(Locale.TAIWAN) : StringsKt.contains(languageCode, "hk", false) ? new DateFormatSymbols(new Locale("zh", "HK")) : new DateFormatSymbols(Locale.CHINESE) : new DateFormatSymbols(new Locale(languageCode));
        String label = symbols.getShortWeekdays()[dayOfWeek];
        Intrinsics.checkNotNullExpressionValue(label, "symbols.shortWeekdays[dayOfWeek]");
        composer.M();
        // One label only: size 40 when large and 20 otherwise, with h_2.i and f2.c_2(3), and the
        // color from weekdayColor with the resolved region.
        h3_2.c(label, labelModifier, weekdayColor(calendarDay.date.getDayOfWeek(), regionName, composer, 0), ComposeUnits.sp(isLargeLayout ? 40 : 20, composer), null, h_2.i, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073741824, 64, 64976);
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // Only isLargeLayout needs a final copy here. regionName is assigned once, so the lambda
        // captures it directly.
        final boolean largeLayout = isLargeLayout;
        o1_2 scope = composer.A();
        if (scope == null) {
            return;
        }
        final class LocalizedRecomposer extends Lambda implements Function2 {

            public LocalizedRecomposer() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                n0.g_2 nestedComposer = (n0.g_2) composerArg;
                ((Number) changedArg).intValue();
                // Same rerun rule as the three-language form: changed gets its lowest bit set, and
                // defaults is passed unchanged, so bit 16 blanks the region again.
                WeekdayLabels.showLocalizedWeekday(calendarDay, largeLayout, rowModifier, languageCode, regionName, nestedComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.a(new LocalizedRecomposer());
    }

    // Malaysia and Singapore get the three-language label, other regions the localized one.
    public static final void showRegionalWeekday(boolean isLargeLayout, final CalendarDay calendarDay, y0.g_2 weekdayLabelModifier, final String languageCode, String region, n0.g_2 depth, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(calendarDay, "data");
        Intrinsics.checkNotNullParameter(weekdayLabelModifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        n0.g_2 composer = depth.q(-877588455);
        // In this method bit 1 resets isLargeLayout, and bit 16 supplies "malaysia" as the region.
        // A caller that leaves region out therefore gets the three-language form.
        if ((defaults & 1) != 0) {
            isLargeLayout = false;
        }
        String regionName = (defaults & 16) != 0 ? "malaysia" : region;
        // The test is a case-sensitive substring search: "west-malaysia" and "singapore" qualify,
        // while "Malaysia" does not and goes to the localized form.
        if (StringsKt.contains(regionName, "malaysia", false) || StringsKt.contains(regionName, "singapore", false)) {
            composer.e(-877588198);
            // (changed << 3) & 112 moves bits 1 to 3 up to bits 4 to 6, bits 7 to 9 stay in place,
            // (changed >> 3) & 7168 moves bits 13 to 15 down to 10 to 12, and 8 is always set; for
            // example changed = 2 gives 16 | 8 = 24. defaults is 0, so the callee uses the values
            // passed to it.
            showThreeLanguageWeekdays(calendarDay, isLargeLayout, weekdayLabelModifier, regionName, composer, ((changed << 3) & 112) | 8 | (changed & 896) | ((changed >> 3) & 7168), 0);
            composer.M();
        } else {
            composer.e(-877588011);
            // For the localized call, bits 1 to 3 again move to 4 to 6, and bits 7 to 15 keep
            // their places through masks 896, 7168 and 57344, with 8 set; changed = 2 also gives
            // 24 here.
            showLocalizedWeekday(calendarDay, isLargeLayout, weekdayLabelModifier, languageCode, regionName, composer, 8 | ((changed << 3) & 112) | (changed & 896) | (changed & 7168) | (changed & 57344), 0);
            composer.M();
        }
        // The resolved flag and region are captured so the rerun sends the same branch choice,
        // although bit 16 in defaults would supply "malaysia" again.
        final boolean largeLayout = isLargeLayout;
        final String capturedRegion = regionName;
        o1_2 scope = composer.A();
        if (scope == null) {
            return;
        }
        final class RegionalRecomposer extends Lambda implements Function2 {

            public RegionalRecomposer() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                n0.g_2 nestedComposer = (n0.g_2) composerArg;
                ((Number) changedArg).intValue();
                // The rerun keeps the argument order of this method, not of the callee, and sets
                // bit 1 of changed.
                WeekdayLabels.showRegionalWeekday(largeLayout, calendarDay, weekdayLabelModifier, languageCode, capturedRegion, nestedComposer, 1 | changed, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.a(new RegionalRecomposer());
    }

    // Sundays use the holiday color, and so do Saturdays in Taiwan or Russia.
    public static final long weekdayColor(int dayOfWeek, String region, n0.g_2 depth, int defaults) {
        long color;
        depth.e(-1014749775);
        // Bit 2 of defaults blanks the region, which leaves Saturday with the ordinary color
        // unless the caller passes one.
        if ((defaults & 2) != 0) {
            region = "";
        }
        // Day 1 always gets getHolidayColor. Days 2 through 6, and any value outside 1 to 7, get
        // getDayOfMonthColor. Only day 7 depends on the region.
        switch(dayOfWeek) {
            case 1: depth.e(-1014749650); color = CalendarUtils.getHolidayColor(depth); depth.M(); break;
            case 2: depth.e(-1014749619); color = CalendarUtils.getDayOfMonthColor(depth); depth.M(); break;
            case 3: depth.e(-1014749585); color = CalendarUtils.getDayOfMonthColor(depth); depth.M(); break;
            case 4: depth.e(-1014749551); color = CalendarUtils.getDayOfMonthColor(depth); depth.M(); break;
            case 5: depth.e(-1014749517); color = CalendarUtils.getDayOfMonthColor(depth); depth.M(); break;
            case 6: depth.e(-1014749483); color = CalendarUtils.getDayOfMonthColor(depth); depth.M(); break;
            case 7: depth.e(-1014749449);
                // The condition groups as (not blank and contains "taiwan") or contains "russia",
                // both case-sensitive. For example "taiwan" or "russia-east" gives Saturday the
                // holiday color, while "Taiwan" gives the ordinary color.
                if ((!StringsKt.isBlank(region) && StringsKt.contains(region, "taiwan", false)) || StringsKt.contains(region, "russia", false)) {
                    depth.e(-1014749331); color = CalendarUtils.getHolidayColor(depth); depth.M();
                } else {
                    depth.e(-1014749276); color = CalendarUtils.getDayOfMonthColor(depth); depth.M();
                }
                depth.M();
                break;
            // Every branch, including this one, assigns color before the outer M() call, so the
            // method always returns a value.
            default: depth.e(-1014749197); color = CalendarUtils.getDayOfMonthColor(depth); depth.M(); break;
        }
        depth.M();
        return color;
    }
}

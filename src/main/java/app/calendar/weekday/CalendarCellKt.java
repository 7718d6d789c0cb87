package app.calendar.weekday;

import a2.h_2;

import app.calendar.model.CalendarCellData;

import com.velrobex.calendardatamodel.model.HindiDate;

import d0.a1_2;
import d0.l0_2;
import d0.u0_2;

import d1.n0_2;

import i.j_2;
import i.n_2;

import i0.h3_2;
import i0.n1_2;
import i0.w_2;

import j2.i_2;

import java.util.Collection;
import java.util.Objects;

import k0.l_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import n0.e2_2;
import n0.o1_2;
import n0.q1_2;

import o1.p_2;
import o1.t_2;

import app.util.CalendarUtils;
import app.util.ComposeColors;
import app.util.ComposeShapes;
import app.util.ComposeUnits;

import q1.d0_2;
import q1.o0_2;

// Composables that draw one day cell of the month calendar: the day number, lunar/Hijri/Hindi labels and badge icons.
public final class CalendarCellKt {

    // Day-of-month number at the top of the cell.
    public static final void renderDayNumber(boolean isLargeScreen, CalendarCellData calendarCellData, String dayTextColorTag, n0.g_2 parentComposer, final int $changed, final int $default) {
        // A null data argument throws here, before any layout work, which matters because every
        // later step reads calendarCellData.date.
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        // Every later call in this method goes through the object returned for this method's fixed
        // key, never through parentComposer directly.
        n0.g_2 composer = parentComposer.q(526479330);
        // $default has one bit per parameter that can take a default: bit 1 resets isLargeScreen
        // to false and bit 4 empties the colour tag. For example, $default = 5 applies both, while
        // 0 keeps what the caller passed.
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        // colorTag exists because Restart must capture the value after defaulting, not the raw
        // dayTextColorTag argument.
        String colorTag;
        if (($default & 4) != 0) {
            colorTag = "";
        } else {
            colorTag = dayTextColorTag;
        }
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 columnModifier = i.c_2.p(a1_2.f(modifierCompanion, 0.0F, 1), 2);
        y0.a_2.c_2 horizontalAlignment = y0.a_2.a_3.i;
        // The arrangement c and alignment i chosen here are what distinguish this column from the
        // weighted variant, which uses b and h.
        d0.d_2.d_3 verticalArrangement = d0.d_2.c;
        composer.e(-1989997546);
        // The measure policy is built from the arrangement and alignment just chosen, so changing
        // either one moves the day number inside its column.
        t_2 measurePolicy = u0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        composer.e(1376089335);
        // density and layoutDirection are read now because they are written into the new node
        // below, next to the measure policy.
        j2.b_2 density = composer.v(d0_2.e_4);
        i_2 layoutDirection = composer.v(d0_2.i_4);
        Objects.requireNonNull(p1.a_2.m0);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(columnModifier);
        // Precondition: composer.y() must be an n0.d_2. Otherwise i.e_2.i() is called and, if it
        // returns, `throw null` raises a NullPointerException.
        if (!(composer.y() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.t();
        // composer.n() decides whether the node comes fresh from nodeFactory through composer.s or
        // goes through composer.G(); either way, the same three values are written afterwards.
        if (composer.n()) {
            composer.s(nodeFactory);
        } else {
            composer.G();
        }
        composer.w();
        // The measure policy, density and layout direction are written in this fixed order, each
        // under its own key from p1.a_2.a_3.
        e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
        composer.h();
        q1_2 updater = new q1_2<>(composer);
        Integer changedFlags = 0;
        ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
        // This method makes four composer.e calls and four composer.M calls, with one composer.t
        // paired with the composer.N further down. A new e call needs its M in the same branch.
        composer.e(2058660585);
        composer.e(-326682743);
        y0.g_2 textModifier = a1_2.m(modifierCompanion, null, false, 3);
        // The text is only the day number, with no leading zero; day 7 shows as "7".
        String dayText = String.valueOf(calendarCellData.date.getDay());
        // The colour comes from the weekday number and the colour tag, so the same digits can show
        // in different colours in different weekday columns.
        long textColor = WeekdayLabels.weekdayColor(calendarCellData.date.getDayOfWeek(), colorTag, composer, 0);
        // Large screens use 26 sp and all others use 13 sp.
        long fontSize = ComposeUnits.sp(isLargeScreen ? 26 : 13, composer);
        h_2 fontWeight = h_2.i;
        f2.c_2 textAlign = new f2.c_2(6);
        String restartColorTag = colorTag;
        // Drawn with weight h_2.i and alignment f2.c_2(6). lineHeight is left at 0L here, unlike
        // the lunar label.
        h3_2.c(dayText, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, null, null, composer, 1073741872, 64, 64976);
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // composer.A() may return null. A Restart is registered only when it returns an object.
        o1_2 scope = composer.A();
        if (scope != null) {
            // The copy is needed because isLargeScreen may be reassigned above, and a local class
            // can capture only final or effectively final variables.
            boolean restartLarge = isLargeScreen;
            // Restart calls renderDayNumber again with the captured values and the same $default,
            // setting bit 0 of $changed. The second invoke argument is read as a number and
            // otherwise ignored.
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellKt.renderDayNumber(restartLarge, calendarCellData, restartColorTag, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                /**
                 * super(2) gives the lambda an arity of two, which matches Function2.
                 */
                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Day-of-month number taking the remaining height of the column.
    public static final void renderDayNumberWeighted(boolean isLargeScreen, CalendarCellData calendarCellData, String dayTextColorTag, n0.g_2 parentComposer, final int $changed, final int $default) {
        // The checks and defaults are the same as in renderDayNumber. Only the arrangement, the
        // weight, the font sizes and the alignment differ.
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        n0.g_2 composer = parentComposer.q(855889600);
        // The bit meanings match renderDayNumber: bit 1 is isLargeScreen and bit 4 is the colour
        // tag.
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        String colorTag;
        if (($default & 4) != 0) {
            colorTag = "";
        } else {
            colorTag = dayTextColorTag;
        }
        y0.g_2 modifierCompanion = y0.g_2.a_2.a;
        // Unlike renderDayNumber, the column modifier is not wrapped in i.c_2.p(..., 2), and
        // arrangement b with alignment h replaces c and i.
        y0.g_2 columnModifier = a1_2.f(modifierCompanion, 0.0F, 1);
        y0.a_2.c_2 horizontalAlignment = y0.a_2.a_3.h;
        composer.e(-1989997546);
        t_2 measurePolicy = u0_2.a(d0.d_2.b, horizontalAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 density = composer.v(d0_2.e_4);
        i_2 layoutDirection = composer.v(d0_2.i_4);
        p1.a_2.a_3 companion = p1.a_2.m0;
        Objects.requireNonNull(companion);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(columnModifier);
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
        // These checkNotNullParameter and requireNonNull calls on composer and companion only
        // assert that the values are non-null. They write nothing into the node.
        Intrinsics.checkNotNullParameter(composer, "composer");
        Objects.requireNonNull(companion);
        e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(companion);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(companion);
        e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
        composer.h();
        Intrinsics.checkNotNullParameter(composer, "composer");
        q1_2 updater = new q1_2<>(composer);
        Integer changedFlags = 0;
        ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
        composer.e(2058660585);
        composer.e(-326682743);
        // The expression is constant: 2 & 2 is 2, so fill is always true.
        boolean fill = (2 & 2) != 0;
        Intrinsics.checkNotNullParameter(modifierCompanion, "<this>");
        // The weight is the literal 1.0F, so the test passes. For a value of zero or less it would
        // throw IllegalArgumentException with the "invalid weight ...; must be greater than zero"
        // message.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        l0_2 weightModifier = new l0_2(1.0F, fill, o0_2.b);
        modifierCompanion.N(weightModifier);
        // The text modifier is built from weightModifier rather than from modifierCompanion, so
        // the weight with fill set carries into the text.
        y0.g_2 textModifier = a1_2.g(weightModifier, 0.0F, 1);
        String dayText = String.valueOf(calendarCellData.date.getDay());
        long textColor = WeekdayLabels.weekdayColor(calendarCellData.date.getDayOfWeek(), colorTag, composer, 0);
        // These sizes are twice those of renderDayNumber: 52 sp on large screens and 26 sp
        // otherwise.
        long fontSize = ComposeUnits.sp(isLargeScreen ? 52 : 26, composer);
        h_2 fontWeight = h_2.i;
        // Alignment value 3 is used here, against 6 in renderDayNumber.
        f2.c_2 textAlign = new f2.c_2(3);
        String restartColorTag = colorTag;
        h3_2.c(dayText, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, null, null, composer, 1073741824, 64, 64976);
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // restartColorTag holds the colour tag after defaulting, so a rerun with bit 4
                    // set in $default still sees an empty string.
                    CalendarCellKt.renderDayNumberWeighted(restartLarge, calendarCellData, restartColorTag, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Lunar date label: Thai style for Thailand/general, Korean for South Korea, otherwise Chinese with the 1st and 15th highlighted.
    public static final void renderLunarLabel(boolean isLargeScreen, CalendarCellData calendarCellData, boolean whiteTextSelected, String calendarType, String holidaySubtype, n0.g_2 parentComposer, final int $changed, final int $default) {
        // Only data is null-checked. calendarType and holidaySubtype are read through
        // StringsKt.isBlank below, so they are expected to be non-null once defaults are applied.
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        n0.g_2 composer = parentComposer.q(-1869026392);
        // Bits 1, 4, 8 and 16 of $default reset isLargeScreen, whiteTextSelected, calendarType and
        // holidaySubtype. Bit 2 belongs to data, which has no default. For example, $default =
        // 0x18 empties both strings, which sends the method to the Chinese branch.
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        if (($default & 4) != 0) {
            whiteTextSelected = false;
        }
        String country;
        if (($default & 8) != 0) {
            country = "";
        } else {
            country = calendarType;
        }
        String subtype;
        if (($default & 0x10) != 0) {
            subtype = "";
        } else {
            subtype = holidaySubtype;
        }
        composer.e(758483601);
        // Triple of label text, label colour and whether the label is highlighted
        Triple label;
        // The Thai branch needs both strings to be non-blank, country to contain "thailand" and
        // subtype to contain "general". Matching is case-sensitive because ignoreCase is false, so
        // "Thailand" falls through to the later tests.
        if (!StringsKt.isBlank(country) && StringsKt.contains(country, "thailand", false) && !StringsKt.isBlank(subtype) && StringsKt.contains(subtype, "general", false)) {
            composer.e(758484000);
            String thailandStyleDisplayText = calendarCellData.date.getChineseLunarDate().getThailandStyleDisplayText();
            long labelColor;
            // In the Thai branch whiteTextSelected swaps the lunar colour resource for the white
            // text colour, and the highlight flag stays false whatever the date.
            if (whiteTextSelected) {
                composer.e(758484120);
                labelColor = CalendarUtils.getCalendarWhiteTextColor(composer);
            } else {
                composer.e(758484153);
                composer.e(-1646997075);
                labelColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorThailandChineseLunarDate, composer);
                composer.M();
            }
            composer.M();
            // The colour long is wrapped in d1.q_2 so it can sit in the untyped Triple; it is read
            // back through field a when drawing.
            d1.q_2 color = new d1.q_2(labelColor);
            Boolean highlighted = Boolean.FALSE;
            label = new Triple<>(thailandStyleDisplayText, color, highlighted);
            composer.M();
        } else if (!StringsKt.isBlank(country) && StringsKt.contains(country, "southkorea", false)) {
            composer.e(758484300);
            String displayText = calendarCellData.date.getKoreanLunarDate().getDisplayText();
            long labelColor;
            if (whiteTextSelected) {
                composer.e(758484406);
                labelColor = CalendarUtils.getCalendarWhiteTextColor(composer);
            } else {
                composer.e(758484439);
                composer.e(-199734104);
                labelColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorKoreanLunarDate, composer);
                composer.M();
            }
            composer.M();
            d1.q_2 color = new d1.q_2(labelColor);
            Boolean highlighted = Boolean.FALSE;
            label = new Triple<>(displayText, color, highlighted);
            composer.M();
        } else {
            // Any other country lands here, including a blank one or a Thai country whose subtype
            // lacks "general".
            composer.e(758484505);
            boolean firstOrFifteenth;
            // Only lunar days 1 and 15 count. Day 15 sets firstOrFifteenth, and day 16 does not.
            if (calendarCellData.date.getChineseLunarDate().getIntLunarDayOfMonth() != 1
                    && calendarCellData.date.getChineseLunarDate().getIntLunarDayOfMonth() != 15) {
                firstOrFifteenth = false;
            } else {
                firstOrFifteenth = true;
            }
            String verticalDisplayText = calendarCellData.date.getChineseLunarDate().getVerticalDisplayText();
            long labelColor;
            // The first/fifteenth colour is tested before whiteTextSelected, so those days keep
            // their accent colour even when white text is requested.
            if (firstOrFifteenth) {
                composer.e(758484795);
                composer.e(2095784535);
                labelColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorChineseFirstOrFifteenDate, composer);
                composer.M();
            } else if (whiteTextSelected) {
                composer.e(758484858);
                labelColor = CalendarUtils.getCalendarWhiteTextColor(composer);
            } else {
                composer.e(758484891);
                composer.e(263370497);
                labelColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorChineseLunarDate, composer);
                composer.M();
            }
            composer.M();
            d1.q_2 color = new d1.q_2(labelColor);
            // The highlight flag simply mirrors firstOrFifteenth; no other branch sets it to true.
            Boolean highlighted = firstOrFifteenth;
            label = new Triple<>(verticalDisplayText, color, highlighted);
            composer.M();
        }
        composer.M();
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 columnModifier = a1_2.f(modifierCompanion, 0.0F, 1);
        // The alignment repeats the branch tests: Thai-general or Korean labels use alignment g,
        // and the Chinese label uses h. This test must stay in step with the branch conditions
        // above.
        y0.a_2.c_2 horizontalAlignment = !StringsKt.isBlank(country) && StringsKt.contains(country, "thailand", false) && !StringsKt.isBlank(subtype)
                && StringsKt.contains(subtype, "general", false) || !StringsKt.isBlank(country) && StringsKt.contains(country, "southkorea", false)
                ? y0.a_2.a_3.g : y0.a_2.a_3.h;
        composer.e(-1989997546);
        t_2 measurePolicy = u0_2.a(d0.d_2.b, horizontalAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 density = composer.v(d0_2.e_4);
        i_2 layoutDirection = composer.v(d0_2.i_4);
        Objects.requireNonNull(p1.a_2.m0);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(columnModifier);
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
        e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
        composer.h();
        q1_2 updater = new q1_2<>(composer);
        Integer changedFlags = 0;
        ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
        composer.e(2058660585);
        composer.e(-326682743);
        y0.g_2 textModifier;
        // The third of the label triple is its highlight flag. Only the Chinese branch can set it, and
        // only on lunar days 1 and 15.
        if ((Boolean) label.getThird()) {
            composer.e(1196018713);
            // The highlighted label stacks these layers: a background from
            // colorChineseFirstOrFifteenBackground in a shape of radius 2, then a 0.4 edge in the
            // first/fifteenth colour on the same shape, then i.c_2.p with 1.5.
            y0.g_2 wrapModifier = a1_2.m(modifierCompanion, null, false, 3);
            long backgroundColor = ComposeColors.groupedColor(composer, 1768329436,
                    com.velrobex.newyorkcalendar.R.color.colorChineseFirstOrFifteenBackground, composer);
            float cornerRadius = 2;
            textModifier = i.c_2.p(a0.d_2.a(m.a_2.g(wrapModifier, backgroundColor, f0.g_2.a(cornerRadius)), (float) 0.4,
                    ComposeColors.groupedColor(composer, 2095784535, com.velrobex.newyorkcalendar.R.color.colorChineseFirstOrFifteenDate,
                    composer), f0.g_2.a(cornerRadius)), (float) 1.5);
            composer.M();
        } else {
            composer.e(1196019229);
            composer.M();
            textModifier = a1_2.m(modifierCompanion, null, false, 3);
        }
        String labelText = (String) label.getFirst();
        // Field a unwraps the colour long from its d1.q_2 holder, which reverses the wrapping done
        // in each branch.
        long labelColor = ((d1.q_2) label.getSecond()).a;
        // The font size follows the same branch test. Thai-general and Korean labels use 22 or 9
        // sp, and the Chinese vertical text uses 20 or 8 sp; for example, a small-screen Korean
        // label gets 9.
        long fontSize = ComposeUnits.sp(!StringsKt.isBlank(country) && StringsKt.contains(country, "thailand", false) && !StringsKt.isBlank(subtype)
                && StringsKt.contains(subtype, "general", false) || !StringsKt.isBlank(country) && StringsKt.contains(country, "southkorea", false)
                ? isLargeScreen ? 22 : 9 : isLargeScreen ? 20 : 8, composer);
        h_2 fontWeight = h_2.g;
        // The line height is 22 or 9 sp in every branch, so the smaller Chinese text keeps the
        // same row height as the other labels.
        long lineHeight = ComposeUnits.sp(isLargeScreen ? 22 : 9, composer);
        f2.c_2 textAlign = new f2.c_2(5);
        // Restart captures these copies so a rerun sees the strings as they were after defaulting.
        String restartSubtype = subtype;
        String restartCountry = country;
        h3_2.c(labelText, textModifier, labelColor, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight, 0, false, 0, null, null, composer, 1073741824, 64, 63952);
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            boolean restartWhiteText = whiteTextSelected;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellKt.renderLunarLabel(restartLarge, calendarCellData, restartWhiteText, restartCountry, restartSubtype, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Copyright line shown in a few cells of the month.
    public static final void renderCopyright(boolean isLargeScreen, n0.g_2 parentComposer, final int $changed, final int $default) {
        // dirty starts as $changed and gains bits for isLargeScreen. It decides below whether the
        // body runs at all.
        int dirty = $changed;
        n0.g_2 composer = parentComposer.q(1060298958);
        int largeDefaulted = $default & 1;
        if (largeDefaulted != 0) {
            // When isLargeScreen takes its default, 6 (bits 1 and 2) is ORed in, whatever value
            // was passed.
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.c(isLargeScreen) ? 4 : 2) | $changed;
        }
        // The body is skipped, and composer.C() called instead, only when dirty & 0xb is exactly 2
        // and composer.u() is true. With $changed 0 and c false, dirty is 2 and 2 ^ 2 = 0, so the
        // result depends on u. With c true, 4 & 0xb = 0 and 2 ^ 0 = 2, so it draws. A Restart sets
        // bit 0, so the masked value is odd and never skips.
        if ((2 ^ (dirty & 0xb)) == 0 && composer.u()) {
            composer.C();
        } else {
            // The default is applied only on the drawing path. On the skip path, isLargeScreen
            // keeps the passed value, and the Restart below captures that value.
            if (largeDefaulted != 0) {
                isLargeScreen = false;
            }
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            y0.g_2 columnModifier = a1_2.f(modifierCompanion, 0.0F, 1);
            y0.a_2.c_2 horizontalAlignment = y0.a_2.a_3.i;
            composer.e(-1989997546);
            t_2 measurePolicy = u0_2.a(d0.d_2.b, horizontalAlignment, composer, 0);
            composer.e(1376089335);
            j2.b_2 density = composer.v(d0_2.e_4);
            i_2 layoutDirection = composer.v(d0_2.i_4);
            p1.a_2.a_3 companion = p1.a_2.m0;
            Objects.requireNonNull(companion);
            Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(columnModifier);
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
            // The node writes here go through the helpers i0.b_2.a and g0.i_2.a. The layout
            // direction write and the updater both come from the single g0.i_2.a call.
            i0.b_2.a(composer, composer, "composer", companion);
            e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
            Objects.requireNonNull(companion);
            e2_2.b(composer, density, p1.a_2.a_3.d_5);
            Objects.requireNonNull(companion);
            q1_2 updater = g0.i_2.a(composer, layoutDirection, p1.a_2.a_3.f, composer, "composer", composer);
            Integer changedFlags = 0;
            ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
            composer.e(2058660585);
            composer.e(-326682743);
            y0.g_2 textModifier = a1_2.l(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3);
            // The text is the calendar_copyright string resource read through j_2.t.
            String copyright = j_2.t(com.velrobex.newyorkcalendar.R.string.calendar_copyright, composer);
            // At 6 sp normally and 12 sp on large screens, this is the smallest text in the cell.
            long fontSize = ComposeUnits.sp(isLargeScreen ? 12 : 6, composer);
            // The colour comes from colorDayOfMonth with alignment 3. Font weight stays null and
            // the line height stays 0L.
            h3_2.c(copyright, textModifier, i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorDayOfMonth, composer), fontSize, null, null,
                    null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073741872, 64, 65008);
            i0.k_2.a(composer);
        }
        // This runs after both the skip path and the drawing path, so a Restart is registered
        // either way.
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellKt.renderCopyright(restartLarge, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Hijri and/or Javanese date label; the first day of the Hijri month is highlighted.
    public static final void renderHijriLabel(boolean isLargeScreen, CalendarCellData calendarCellData, boolean whiteTextSelected, boolean showHijri, boolean showJawa, String calendarType, n0.g_2 parentComposer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        n0.g_2 composer = parentComposer.q(-1456875274);
        // The $default bits 1, 4, 8, 0x10 and 0x20 reset isLargeScreen, whiteTextSelected,
        // showHijri, showJawa and calendarType in turn.
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        if (($default & 4) != 0) {
            whiteTextSelected = false;
        }
        if (($default & 8) != 0) {
            showHijri = false;
        }
        if (($default & 0x10) != 0) {
            showJawa = false;
        }
        // labelText stays empty when neither showHijri nor showJawa is set. The column is still
        // laid out and an empty string is drawn.
        String labelText = "";
        String country = ($default & 0x20) != 0 ? "" : calendarType;
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 columnModifier = a1_2.f(modifierCompanion, 0.0F, 1);
        y0.a_2.c_2 horizontalAlignment = y0.a_2.a_3.g;
        d0.d_2.d_3 verticalArrangement = d0.d_2.c;
        composer.e(-1989997546);
        t_2 measurePolicy = u0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 density = composer.v(d0_2.e_4);
        i_2 layoutDirection = composer.v(d0_2.i_4);
        Objects.requireNonNull(p1.a_2.m0);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(columnModifier);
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
        e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
        composer.h();
        q1_2 updater = new q1_2<>(composer);
        Integer changedFlags = 0;
        ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
        // i0.g_2.a receives the same two keys that other methods pass to composer.e after the
        // node, plus a third key for this label block.
        i0.g_2.a(composer, 2058660585, -326682743, 1189388407);
        // With both flags set, the Javanese day, pasaran and Hijri day number are joined by single
        // spaces; Javanese day 12, pasaran P and Hijri day 3 give "12 P 3". Hijri alone uses its
        // display text, and Javanese alone omits the Hijri number.
        if (showHijri && showJawa) {
            labelText = calendarCellData.date.getJawaDate().getJawaDayOfMonth() + " " + calendarCellData.date.getJawaDate().getJawaPasaran() + " "
                    + calendarCellData.date.getHijriDate().getIntLunarDayOfMonth();
        } else if (showHijri) {
            labelText = calendarCellData.date.getHijriDate().getDisplayText();
        } else if (showJawa) {
            labelText = calendarCellData.date.getJawaDate().getJawaDayOfMonth() + " " + calendarCellData.date.getJawaDate().getJawaPasaran();
        }
        // Triple of label text, label colour and whether the label is highlighted
        Triple label;
        // Highlighting needs showHijri and Hijri day 1, so day 1 is not highlighted when only
        // Javanese is shown. This colour also ignores whiteTextSelected.
        if (showHijri && calendarCellData.date.getHijriDate().getIntLunarDayOfMonth() == 1) {
            composer.e(1189389184);
            composer.e(-866526070);
            long firstDayColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorHijriFirstDayDate, composer);
            composer.M();
            d1.q_2 color = new d1.q_2(firstDayColor);
            Boolean highlighted = Boolean.TRUE;
            label = new Triple<>(labelText, color, highlighted);
            composer.M();
        } else {
            composer.e(1189389253);
            long labelColor;
            // On other days whiteTextSelected swaps colorHijriDate for the white text colour.
            if (whiteTextSelected) {
                composer.e(1189389298);
                labelColor = CalendarUtils.getCalendarWhiteTextColor(composer);
            } else {
                composer.e(1189389331);
                composer.e(-467741552);
                labelColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorHijriDate, composer);
                composer.M();
            }
            composer.M();
            d1.q_2 color = new d1.q_2(labelColor);
            Boolean highlighted = Boolean.FALSE;
            label = new Triple<>(labelText, color, highlighted);
            composer.M();
        }
        composer.M();
        y0.g_2 textModifier;
        // Highlighted text gets a colorHijriFirstDayBackground background, a 0.4 edge in
        // colorHijriFirstDayDate with radius 2, and a final i.c_2.p of 1, where the lunar
        // highlight uses 1.5.
        if ((Boolean) label.getThird()) {
            composer.e(-374669526);
            y0.g_2 wrapModifier = a1_2.n(a1_2.l(modifierCompanion, null, false, 3), null, false, 3);
            composer.e(-28770624);
            long backgroundColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorHijriFirstDayBackground, composer);
            composer.M();
            float cornerRadius = 2;
            textModifier = i.c_2
                    .p(a0.d_2.a(m.a_2.g(wrapModifier, backgroundColor, f0.g_2.a(cornerRadius)), (float) 0.4,
                    ComposeColors.groupedColor(composer, -866526070, com.velrobex.newyorkcalendar.R.color.colorHijriFirstDayDate, composer),
                    f0.g_2.a(cornerRadius)), 1);
            composer.M();
        } else {
            composer.e(-374669005);
            composer.M();
            // Unhighlighted text keeps the same two wrap modifiers but has no background or edge
            // layers.
            textModifier = a1_2.n(a1_2.l(modifierCompanion, null, false, 3), null, false, 3);
        }
        String text = (String) label.getFirst();
        long textColor = ((d1.q_2) label.getSecond()).a;
        // The sizes are 20 sp on large screens and 8 sp normally, the same as the Chinese lunar
        // and Hindi labels.
        long fontSize = ComposeUnits.sp(isLargeScreen ? 20 : 8, composer);
        // Drawn with alignment 6 and weight h_2.g, with lineHeight left at 0L.
        h3_2.c(text, textModifier, textColor, fontSize, null, h_2.g, null, 0L, null, new f2.c_2(6), 0L, 0, false, 0, null, null, composer,
                1073741824, 64, 64976);
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            boolean restartWhiteText = whiteTextSelected;
            boolean restartShowHijri = showHijri;
            boolean restartShowJawa = showJawa;
            // Every value Restart needs is copied after defaulting, so a rerun repeats the same
            // label choice.
            String restartCountry = country;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellKt.renderHijriLabel(restartLarge, calendarCellData, restartWhiteText, restartShowHijri, restartShowJawa, restartCountry, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Hindi date label, drawn only when the day has a Hindi date.
    public static final void renderHindiLabel(boolean isLargeScreen, CalendarCellData calendarCellData, boolean whiteTextSelected, String calendarType, n0.g_2 parentComposer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        n0.g_2 composer = parentComposer.q(-142676488);
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        // The drawn colour comes from colorHindiDate alone. whiteText and country travel only into
        // the Restart call.
        boolean whiteText = ($default & 4) != 0 ? false : whiteTextSelected;
        String country = ($default & 8) != 0 ? "" : calendarType;
        HindiDate hindiDate = calendarCellData.date.getHindiDate();
        // A null Hindi date draws nothing: only the e call with key -127998220 runs. The single
        // composer.M after the if runs on both paths and pairs with whichever e opened.
        if (hindiDate == null) {
            composer.e(-127998220);
        } else {
            composer.e(-142676307);
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            y0.g_2 columnModifier = a1_2.f(modifierCompanion, 0.0F, 1);
            y0.a_2.c_2 horizontalAlignment = y0.a_2.a_3.g;
            composer.e(-1989997546);
            t_2 measurePolicy = u0_2.a(d0.d_2.b, horizontalAlignment, composer, 0);
            composer.e(1376089335);
            j2.b_2 density = composer.v(d0_2.e_4);
            i_2 layoutDirection = composer.v(d0_2.i_4);
            p1.a_2.a_3 companion = p1.a_2.m0;
            Objects.requireNonNull(companion);
            Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(columnModifier);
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
            i0.b_2.a(composer, composer, "composer", companion);
            e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
            Objects.requireNonNull(companion);
            e2_2.b(composer, density, p1.a_2.a_3.d_5);
            Objects.requireNonNull(companion);
            q1_2 updater = g0.i_2.a(composer, layoutDirection, p1.a_2.a_3.f, composer, "composer", composer);
            Integer changedFlags = 0;
            ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
            composer.e(2058660585);
            composer.e(-326682743);
            // Unlike the other labels, this text also goes through a1_2.g with 0.0F and mask 1 on
            // top of the wrap modifier.
            y0.g_2 textModifier = a1_2.g(a1_2.l(modifierCompanion, null, false, 3), 0.0F, 1);
            String displayText = hindiDate.getDisplayText();
            long textColor = ComposeColors.groupedColor(composer, -1626584552, com.velrobex.newyorkcalendar.R.color.colorHindiDate, composer);
            long fontSize = ComposeUnits.sp(isLargeScreen ? 20 : 8, composer);
            h_2 fontWeight = h_2.g;
            // checkNotNullExpressionValue throws if getDisplayText returns null, rather than
            // passing null to the text call.
            Intrinsics.checkNotNullExpressionValue(displayText, "displayText");
            h3_2.c(displayText, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, new f2.c_2(5), 0L, 0, false, 0, null, null, composer,
                    1073741872, 64, 64976);
            i0.k_2.a(composer);
        }
        // This M runs whether or not a Hindi date exists, matching the e call made in either
        // branch above.
        composer.M();
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            boolean restartWhiteText = whiteText;
            String restartCountry = country;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellKt.renderHindiLabel(restartLarge, calendarCellData, restartWhiteText, restartCountry, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Row of badges for birthdays, moon phase, notes and events; drawn only in the small layout.
    public static final void renderEventIcons(boolean isLargeScreen, CalendarCellData calendarCellData, boolean showChineseLunar, boolean isThaiGeneral, boolean showHijri, boolean showHindi, n0.g_2 parentComposer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        n0.g_2 composer = parentComposer.q(-680778297);
        // Only bit 1 of $default is checked; the other five parameters have no defaults.
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        // Badges are drawn only when isLargeScreen is false, and a large-screen call draws
        // nothing. Inside this branch each isLargeScreen ? 34 : 16 therefore yields 16, and the
        // note text size is 11 sp.
        if (!isLargeScreen) {
            composer.e(-680778064);
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            // The first row value is 6 only in the plain Chinese lunar case: lunar shown, not Thai
            // general, and no Hindi. Every other combination uses 0; for example, adding showHindi
            // drops it to 0.
            y0.g_2 rowModifier = i.c_2.t(a1_2.f(modifierCompanion, 0.0F, 1), !isThaiGeneral && !showHindi && showChineseLunar ? (float) 6 : 0, 0.0F, 0.0F, 0.0F, 14);
            y0.a_2.c_2 verticalAlignment = y0.a_2.a_3.g;
            d0.d_2.d_3 horizontalArrangement;
            // Without Thai-general or Hindi labels the row uses d0.d_2.b. With either of them,
            // showHijri picks d0.d_2.f over d0.d_2.c.
            if (!isThaiGeneral && !showHindi) {
                horizontalArrangement = d0.d_2.b;
            } else if (showHijri) {
                horizontalArrangement = d0.d_2.f;
            } else {
                horizontalArrangement = d0.d_2.c;
            }
            composer.e(-1989997546);
            t_2 measurePolicy = u0_2.a(horizontalArrangement, verticalAlignment, composer, 0);
            composer.e(1376089335);
            j2.b_2 density = composer.v(d0_2.e_4);
            i_2 layoutDirection = composer.v(d0_2.i_4);
            Objects.requireNonNull(p1.a_2.m0);
            Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(rowModifier);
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
            e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
            e2_2.b(composer, density, p1.a_2.a_3.d_5);
            e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
            composer.h();
            q1_2 updater = new q1_2<>(composer);
            Integer changedFlags = 0;
            ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
            composer.e(2058660585);
            composer.e(-326682743);
            // A null or empty birthdays collection skips the badge. Either way, one composer.e/M
            // pair runs for this slot.
            Collection birthdays = calendarCellData.birthdays;
            if (birthdays != null && !birthdays.isEmpty()) {
                composer.e(-1010737435);
                // The birthday badge is size 16 with a circular colorBirthday background and a 0.4
                // edge in d1.q_2.e on the same circle. Its icon is tinted with
                // CalendarUtils.getIconColor.
                h1.d_2 birthdayIcon = k0.d_2.a(j0.a_2.a);
                y0.g_2 sizeModifier = a1_2.i(modifierCompanion, isLargeScreen ? 34 : 16);
                f0.f_2 circle = f0.g_2.a;
                composer.e(-1132573397);
                long birthdayColor = i.c_2.h(com.velrobex.newyorkcalendar.R.color.colorBirthday, composer);
                composer.M();
                y0.g_2 backgroundModifier = m.a_2.g(sizeModifier, birthdayColor, circle);
                n1_2.b(birthdayIcon, "", i.c_2.p(a0.d_2.a(backgroundModifier, (float) 0.4, d1.q_2.e, circle), 2), CalendarUtils.getIconColor(composer), composer, 48, 0);
                composer.M();
            } else {
                composer.e(-1010736977);
                composer.M();
            }
            // A null or blank moonPhase draws no moon icon.
            String moonPhase = calendarCellData.moonPhase;
            if (moonPhase != null && !StringsKt.isBlank(moonPhase)) {
                composer.e(-1010736888);
                String phase = calendarCellData.moonPhase;
                h1.d_2 moonIcon;
                if (phase != null) {
                    // Four exact, case-sensitive phase names map to their own icons. Any other
                    // non-blank value falls back to the k0.h_2 icon instead of failing.
                    switch (phase) {
                        case "MoonThirdQuarter":
                            moonIcon = wr.d_2.a(vr.a_2.a);
                            break;
                        case "MoonNew":
                            moonIcon = wr.a_2.a(vr.a_2.a);
                            break;
                        case "MoonFull":
                            moonIcon = wr.c_2.a(vr.a_2.a);
                            break;
                        case "MoonFirstQuarter":
                            moonIcon = wr.b_2.a(vr.a_2.a);
                            break;
                        default:
                            moonIcon = k0.h_2.a(j0.a_2.a);
                            break;
                    }
                } else {
                    moonIcon = k0.h_2.a(j0.a_2.a);
                }
                // The tint is chosen by exact equality with "MoonNew": the new moon gets one fixed
                // colour value, and every other phase, including the fallback, gets the other.
                long moonTint = Intrinsics.areEqual(calendarCellData.moonPhase, "MoonNew") ? m.a_2.d(4283782485L) : m.a_2.d(4294688813L);
                // The moon icon is drawn at size 16 with no background or edge, unlike the other
                // badges.
                n1_2.b(moonIcon, "", a1_2.i(modifierCompanion, isLargeScreen ? 34 : 16), moonTint, composer, 48, 0);
                composer.M();
            } else {
                composer.e(-1010735975);
                composer.M();
            }
            String notesIconText = calendarCellData.notesIconText;
            // A null or blank notesIconText draws no note badge.
            if (notesIconText != null && !StringsKt.isBlank(notesIconText)) {
                composer.e(-1010735894);
                // Only the exact text "{mdi-note-text}" selects the drawn note icon. Any other
                // text is itself drawn inside a small circle.
                if (calendarCellData.notesIconText.equals("{mdi-note-text}")) {
                    composer.e(-1010735826);
                    // The icon is shared through field l_2.a. It is built the first time that
                    // field is null and reused on later calls.
                    h1.d_2 notesIcon = l_2.a;
                    if (notesIcon == null) {
                        // Builds and caches the filled text-snippet vector icon
                        h1.d_2.a_2 iconBuilder = new h1.d_2.a_2("Filled.TextSnippet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                96);
                        long black = d1.q_2.c;
                        n0_2 fill = new n0_2(black, null);
                        // The path commands below trace the icon in the 24 by 24 space given to
                        // the builder, so changing any coordinate reshapes the icon.
                        h1.e_2 path = new h1.e_2(0);
                        path.h(20.41F, 8.41F);
                        path.g(-4.83F, -4.83F);
                        path.b(15.21F, 3.21F, 14.7F, 3.0F, 14.17F, 3.0F);
                        path.d(5.0F);
                        path.b(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        path.l(14.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(9.83F);
                        path.b(21.0F, 9.3F, 20.79F, 8.79F, 20.41F, 8.41F);
                        path.a();
                        path.h(7.0F, 7.0F);
                        path.e(7.0F);
                        path.l(2.0F);
                        path.d(7.0F);
                        path.k(7.0F);
                        path.a();
                        path.h(17.0F, 17.0F);
                        path.d(7.0F);
                        path.l(-2.0F);
                        path.e(10.0F);
                        path.k(17.0F);
                        path.a();
                        path.h(17.0F, 13.0F);
                        path.d(7.0F);
                        path.l(-2.0F);
                        path.e(10.0F);
                        path.k(13.0F);
                        path.a();
                        // The finished path is added to the builder with the black fill and alpha
                        // values of 1.0F, and iconBuilder.e() then produces the icon that is
                        // stored.
                        h1.d_2.a_2.c(iconBuilder, path.a, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                        notesIcon = iconBuilder.e();
                        l_2.a = notesIcon;
                    }
                    y0.g_2 sizeModifier = a1_2.i(modifierCompanion, isLargeScreen ? 34 : 16);
                    f0.f_2 circle = f0.g_2.a;
                    // The note badge background comes from the w_2.a_5 value read from the
                    // composer through h(), not from a fixed colour resource as the birthday badge
                    // does.
                    y0.g_2 backgroundModifier = m.a_2.g(sizeModifier, composer.v(w_2.a_5).h(), circle);
                    n1_2.b(notesIcon, "", i.c_2.p(a0.d_2.a(backgroundModifier, (float) 0.4, d1.q_2.e, circle), 2), CalendarUtils.getIconColor(composer), composer, 48,
                            0);
                    composer.M();
                } else {
                    composer.e(-1010735313);
                    // Text notes wrap their content instead of taking the fixed size 16, so longer
                    // text makes the circle wider.
                    y0.g_2 wrapModifier = a1_2.m(modifierCompanion, null, false, 3);
                    f0.f_2 circle = f0.g_2.a;
                    y0.g_2 backgroundModifier = m.a_2.g(wrapModifier, composer.v(w_2.a_5).h(), circle);
                    y0.g_2 textModifier = i.c_2.p(a0.d_2.a(backgroundModifier, (float) 0.4, d1.q_2.e, circle), 1);
                    String iconText = calendarCellData.notesIconText;
                    // The note text uses the white text colour at 11 sp with alignment 3.
                    long textColor = CalendarUtils.getCalendarWhiteTextColor(composer);
                    long fontSize = ComposeUnits.sp(isLargeScreen ? 24 : 11, composer);
                    // checkNotNullExpressionValue throws if the field has been set to null since
                    // the check above, rather than drawing null.
                    Intrinsics.checkNotNullExpressionValue(iconText, "notesIconText");
                    h3_2.c(iconText, textModifier, textColor, fontSize, null, null, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer,
                            1073741824, 64, 65008);
                    composer.M();
                }
                composer.M();
            } else {
                composer.e(-1010734657);
                composer.M();
            }
            Collection events = calendarCellData.events;
            // A null or empty events collection skips the event badge.
            if (events != null && !events.isEmpty()) {
                composer.e(-1010734568);
                h1.d_2 eventIcon = k0.g_2.a;
                // Like the note icon, this icon is shared through k0.g_2.a and built only while
                // that field is null.
                if (eventIcon == null) {
                    // Builds and caches the filled event vector icon
                    h1.d_2.a_2 iconBuilder = new h1.d_2.a_2("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    long black = d1.q_2.c;
                    n0_2 fill = new n0_2(black, null);
                    h1.e_2 path = new h1.e_2(0);
                    path.h(17.0F, 12.0F);
                    path.e(-5.0F);
                    path.l(5.0F);
                    path.e(5.0F);
                    path.l(-5.0F);
                    path.a();
                    path.h(16.0F, 1.0F);
                    path.l(2.0F);
                    path.f(8.0F, 3.0F);
                    path.f(8.0F, 1.0F);
                    path.f(6.0F, 1.0F);
                    path.l(2.0F);
                    path.f(5.0F, 3.0F);
                    path.c(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.f(3.0F, 19.0F);
                    path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.e(14.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.f(21.0F, 5.0F);
                    path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.e(-1.0F);
                    path.f(18.0F, 1.0F);
                    path.e(-2.0F);
                    path.a();
                    path.h(19.0F, 19.0F);
                    path.f(5.0F, 19.0F);
                    path.f(5.0F, 8.0F);
                    path.e(14.0F);
                    path.l(11.0F);
                    path.a();
                    h1.d_2.a_2.c(iconBuilder, path.a, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    eventIcon = iconBuilder.e();
                    k0.g_2.a = eventIcon;
                }
                y0.g_2 sizeModifier = a1_2.i(modifierCompanion, isLargeScreen ? 34 : 16);
                f0.f_2 circle = f0.g_2.a;
                // The background colour comes from the first event's getColor through m.a_2.c, so
                // later events do not change the badge.
                y0.g_2 backgroundModifier = m.a_2.g(sizeModifier, m.a_2.c(calendarCellData.events.get(0).getColor()), circle);
                n1_2.b(eventIcon, "", i.c_2.p(a0.d_2.a(backgroundModifier, (float) 0.4, d1.q_2.e, circle), 2), CalendarUtils.getIconColor(composer), composer, 48, 0);
                composer.M();
            } else {
                composer.e(-1010734006);
                composer.M();
            }
            // This branch opened five composer.e calls and one composer.t, and these five M calls
            // and one N close them.
            composer.M();
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            composer.M();
        } else {
            // On large screens only this empty e/M pair runs, so the row node is never created.
            composer.e(-680773959);
            composer.M();
        }
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellKt.renderEventIcons(restartLarge, calendarCellData, showChineseLunar, isThaiGeneral, showHijri, showHindi, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Whole day cell: day number, the enabled date labels, badges and, on some days, the copyright line.
    public static final void renderDayCell(boolean isLargeScreen, CalendarCellData calendarCellData, y0.g_2 modifier, boolean showChineseLunar, boolean showHijriDate, boolean showJawaDate, boolean showHindiDate, String calendarType,
            String holidaySubtype, boolean highlightSchoolHolidays, n0.g_2 parentComposer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        n0.g_2 composer = parentComposer.q(79835579);
        // The $default bits 1, 8, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200 reset isLargeScreen
        // through highlightSchoolHolidays in order, and data and modifier (bits 2 and 4) have
        // none. For example, $default = 0x3f8 keeps only isLargeScreen, data and modifier as
        // passed.
        if (($default & 1) != 0) {
            isLargeScreen = false;
        }
        if (($default & 8) != 0) {
            showChineseLunar = false;
        }
        if (($default & 0x10) != 0) {
            showHijriDate = false;
        }
        if (($default & 0x20) != 0) {
            showJawaDate = false;
        }
        if (($default & 0x40) != 0) {
            showHindiDate = false;
        }
        String country;
        if (($default & 0x80) != 0) {
            country = "";
        } else {
            country = calendarType;
        }
        String subtype;
        if (($default & 0x100) != 0) {
            subtype = "";
        } else {
            subtype = holidaySubtype;
        }
        if (($default & 0x200) != 0) {
            highlightSchoolHolidays = false;
        }
        // The caller's modifier first gets ComposeShapes.CELL through n_2.p, then the colour from
        // resolveCellBackground, then i.c_2.p with 2 on large screens and 0.8 otherwise.
        y0.g_2 boxModifier = i.c_2
                .p(m.a_2.h(n_2.p(modifier, ComposeShapes.CELL), resolveCellBackground(highlightSchoolHolidays, calendarCellData.date.isSchoolHoliday(), composer), null, 2),
                isLargeScreen ? (float) 2 : (float) 0.8);
        composer.e(-1990474327);
        // The box uses alignment y0.a_2.a_3.b. The children are added to it in the call order
        // below.
        t_2 measurePolicy = d0.g_2.d(y0.a_2.a_3.b, false, composer, 0);
        composer.e(1376089335);
        j2.b_2 density = composer.v(d0_2.e_4);
        i_2 layoutDirection = composer.v(d0_2.i_4);
        p1.a_2.a_3 companion = p1.a_2.m0;
        Objects.requireNonNull(companion);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = p_2.b(boxModifier);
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
        Objects.requireNonNull(companion);
        e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(companion);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(companion);
        e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
        composer.h();
        Intrinsics.checkNotNullParameter(composer, "composer");
        q1_2 updater = new q1_2<>(composer);
        Integer changedFlags = 0;
        ((u0.b_2) (Object) materializer).x(updater, composer, changedFlags);
        composer.e(2058660585);
        composer.e(-1253629305);
        // largeFlags keeps bits 1-3 of $changed, the isLargeScreen bits, which every child takes
        // for its own first argument. largeAndDataFlags adds the fixed bit 6 (0x40) in the data
        // argument's bits.
        int largeFlags = $changed & 0xe;
        int largeAndDataFlags = largeFlags | 0x40;
        // ($changed >> 15) & 0x380 moves bits 22-24, the calendarType bits, to bits 7-9, where the
        // child keeps its third argument, here country passed as dayTextColorTag. A $default of 0
        // means the child applies no defaults.
        renderDayNumberWeighted(isLargeScreen, calendarCellData, country, composer, largeAndDataFlags | ($changed >> 15) & 0x380, 0);
        if (showChineseLunar) {
            composer.e(1968350614);
            int shifted = $changed >> 12;
            // shifted moves the calendarType bits (22-24) to 10-12 and the holidaySubtype bits
            // (25-27) to 13-15, lining up with the child's fourth and fifth arguments. 0x1c0 sets
            // fixed bits 6-8 for data and for whiteTextSelected, which is passed as the constant
            // false.
            renderLunarLabel(isLargeScreen, calendarCellData, false, country, subtype, composer, largeFlags | 0x1c0 | shifted & 0x1c00 | shifted & 0xe000, 0);
            composer.M();
        } else {
            composer.e(1968350765);
            composer.M();
        }
        // The Hijri/Javanese column is drawn when either flag is set, and the child builds its
        // text from the pair.
        if (!showHijriDate && !showJawaDate) {
            composer.e(1968350972);
            composer.M();
        } else {
            composer.e(1968350809);
            int shifted = $changed >> 3;
            // $changed >> 3 moves showHijriDate (13-15) to 10-12 and showJawaDate (16-18) to
            // 13-15. ($changed >> 6) & 0x70000 moves calendarType (22-24) to 16-18, matching the
            // child's fourth to sixth arguments.
            renderHijriLabel(isLargeScreen, calendarCellData, false, showHijriDate, showJawaDate, country, composer, largeFlags | 0x1c0 | shifted & 0x1c00 | shifted & 0xe000 | ($changed >> 6) & 0x70000, 0);
            composer.M();
        }
        if (showHindiDate) {
            composer.e(1968351000);
            // ($changed >> 12) & 0x1c00 moves the calendarType bits 22-24 to 10-12, the child's
            // fourth argument.
            renderHindiLabel(isLargeScreen, calendarCellData, false, country, composer, largeFlags | 0x1c0 | ($changed >> 12) & 0x1c00, 0);
            composer.M();
        } else {
            composer.e(1968351110);
            composer.M();
        }
        boolean isThaiGeneral;
        // isThaiGeneral needs showChineseLunar plus the same case-sensitive "thailand" and
        // "general" test that renderLunarLabel uses for its Thai branch, so the badge row lines up
        // with the label actually drawn.
        if (showChineseLunar && !StringsKt.isBlank(country)
                && (StringsKt.contains(country, "thailand", false) && !StringsKt.isBlank(subtype) && StringsKt.contains(subtype, "general", false))) {
            isThaiGeneral = true;
        } else {
            isThaiGeneral = false;
        }
        int shifted = $changed >> 3;
        String restartSubtype = subtype;
        String restartCountry = country;
        // For the icon row, showChineseLunar (10-12) moves to 7-9, showHijriDate stays at 13-15
        // through $changed & 0xe000, and showHindiDate (19-21) moves to 16-18. The computed
        // isThaiGeneral gets no bits in 10-12.
        renderEventIcons(isLargeScreen, calendarCellData, showChineseLunar, isThaiGeneral, showHijriDate, showHindiDate, composer, largeAndDataFlags | shifted & 0x380 | $changed & 0xe000 | shifted & 0x70000, 0);
        // First Monday of the month, or the fourth Thursday
        if (calendarCellData.date.getDayOfWeek() == 2 && calendarCellData.date.getDay() <= 7
                || calendarCellData.date.getDayOfWeek() == 5 && calendarCellData.date.getDay() > 21 && calendarCellData.date.getDay() <= 28) {
            // As a worked check, dayOfWeek 2 on day 5 qualifies, and so does dayOfWeek 5 on day
            // 24. dayOfWeek 5 on day 21 or day 29 does not, because the second range is days 22 to
            // 28 inclusive.
            composer.e(1968351658);
            // Only the isLargeScreen bits are forwarded, and $default 0 means the child keeps the
            // value given.
            renderCopyright(isLargeScreen, composer, largeFlags, 0);
            composer.M();
        } else {
            composer.e(1968351706);
            composer.M();
        }
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        o1_2 scope = composer.A();
        if (scope != null) {
            boolean restartLarge = isLargeScreen;
            boolean restartShowChineseLunar = showChineseLunar;
            boolean restartShowHijri = showHijriDate;
            boolean restartShowJawa = showJawaDate;
            boolean restartShowHindi = showHindiDate;
            boolean restartHighlight = highlightSchoolHolidays;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 restartComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // calendarCellData and modifier are captured directly, and the rest come from
                    // effectively final copies made after defaulting.
                    CalendarCellKt.renderDayCell(restartLarge, calendarCellData, modifier, restartShowChineseLunar, restartShowHijri, restartShowJawa, restartShowHindi, restartCountry, restartSubtype, restartHighlight, restartComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    // Cell background: the school-holiday colour when highlighting is on and the day is a school holiday, else the normal background.
    public static final long resolveCellBackground(boolean highlightSchoolHolidays, boolean isSchoolHoliday, n0.g_2 composer) {
        // This runs inside its own e/M pair, so a caller can use it while building a modifier, as
        // renderDayCell does.
        composer.e(1058689684);
        int branch;
        // branch is 1 only when highlighting is on and the day is a school holiday. Highlighting
        // off on a holiday, or on for a normal day, gives 0 and the normal background.
        if (highlightSchoolHolidays && isSchoolHoliday) {
            branch = 1;
        } else {
            branch = 0;
        }
        long color;
        if (branch == 1) {
            // Each colour resource is read through groupedColor with its own key next to the
            // resource id.
            color = ComposeColors.groupedColor(composer, 1058689855, com.velrobex.newyorkcalendar.R.color.colorSchoolHoliday, composer);
        } else {
            // The assignment above sets branch only to 0 or 1, so this throw is reached only if
            // another value is ever introduced.
            if (branch != 0) {
                composer.e(1058674005);
                composer.M();
                throw new NoWhenBranchMatchedException();
            }
            color = ComposeColors.groupedColor(composer, 1058689914, com.velrobex.newyorkcalendar.R.color.colorCalendarCellBackground, composer);
        }
        // This M runs on both colour paths and pairs with the e call at the start of the method.
        composer.M();
        return color;
    }
}

package rv;

import kotlin.text.StringsKt;

/** Stand-in for kotlin-stdlib's StringsKt.contains$default (substring test) under the code's name. */
public class k_2 {

    public static boolean I(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

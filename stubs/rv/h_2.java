package rv;

import kotlin.text.StringsKt;

/** Stand-in for kotlin-stdlib's StringsKt.isBlank under the code's name. */
public class h_2 {

    public static boolean B(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

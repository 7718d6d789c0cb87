/*
 * Parses JSON into the given class with a fresh default Gson on each call.
 */
package gsonutil;

import com.google.gson.Gson;

public class GsonHelper {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}

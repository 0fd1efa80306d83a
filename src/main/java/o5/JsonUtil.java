/*
 * Parses JSON into an instance of the given class, using a new Gson for each call.
 */
package o5;

import com.google.gson.Gson;

public class JsonUtil {
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}

/*
 * Turns JSON text into an object of the given class, using one shared Gson.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonParser {
    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

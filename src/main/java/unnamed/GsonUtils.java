/*
 * Wraps one shared Gson instance, built once when the class loads, to turn streams and JSON trees
 * into objects and objects into trees. The tree-based methods catch JsonFailure and return null,
 * while the stream method lets IOException reach the caller.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GsonUtils {

    private static final Gson gson;

    static {
        Gson gson1;
        try {
            gson1 = new GsonBuilder().create();
        } catch (JsonFailure ignored) {
            gson1 = null;
        }
        gson = gson1;
    }

    public static <T> T fromJsonStream(InputStream inputStream, Class<T> clazz) throws IOException {
        // Closing this reader also closes the caller's stream, and it decodes bytes with the
        // platform default charset.
        try (InputStreamReader reader = new InputStreamReader(inputStream)) {
            return gson.fromJson(reader, clazz);
        }
    }

    public static <T> T fromJsonElement(JsonElement element, Class<T> clazz) {
        try {
            return gson.fromJson(element, clazz);
        } catch (JsonFailure ignored) {
            return null;
        }
    }

    public static JsonElement toJsonTree(Object object) {
        try {
            return gson.toJsonTree(object);
        } catch (JsonFailure ignored) {
            return null;
        }
    }

}

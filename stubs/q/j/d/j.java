// Thin class under the shrinker's name for Gson's Gson: hands each call on to a real Gson.
package q.j.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class j {
    private final Gson gson = new Gson();

    /** Reads the JSON text as the type (fromJson). */
    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Writes the object, as the type, to JSON text (toJson). */
    public String f(Object value, Type type) {
        return gson.toJson(value, type);
    }
}

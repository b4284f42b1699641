// Thin class under the shrinker's name for Gson's TypeToken: the subclass's type argument, read by the real TypeToken, is kept in b.
package q.j.d.d0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a<T> extends TypeToken<T> {
    /** The represented type (getType). */
    public final Type b = getType();

    protected a() {
        super();
    }
}

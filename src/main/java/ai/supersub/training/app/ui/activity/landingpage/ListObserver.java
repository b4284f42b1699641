/*
 * A stateless observer shared through the static INSTANCE; on each change it casts the value to a
 * List and, when that is non-null, asks only whether it is empty.
 */
package ai.supersub.training.app.ui.activity.landingpage;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

public final class ListObserver<T> implements Observer {
    public static final ListObserver INSTANCE = new ListObserver<>();

    // Only inspects the list; the result is not used
    @Override
    public void onChanged(Object o) {
        Collection collection = (List) o;
        if (collection != null) {
            collection.isEmpty();
        }
    }
}

// Stand-in for Play Core's result receiver of the review flow under the shrinker's name; Play Core's review service is replaced by a local stand-in here.
package q.j.a.f.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import q.j.a.f.a.i.n_2;

/** Completes the flow's task when the dialog wrapper activity reports back. */
public final class b extends ResultReceiver {
    private final n_2<Void> taskSource;

    public b(Handler handler, n_2<Void> taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.b(null);
    }
}

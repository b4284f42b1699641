// Stand-in for Google Fit's subscribe call (Recording API) under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.i.k;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import q.j.a.d.e.m.d_2;
import q.j.a.d.h.f.g;

/** Starts recording the subscription's steps on this device. */
public final class y0 extends d_2.Call<Status> {
    public y0(d_2 client, g subscription) {
    }

    @Override
    protected Status run(Context context) {
        // Ignores the subscription's data type and always starts recording steps.
        if (!LocalSteps.record(context)) {
            throw new IllegalStateException("This device has no step detector to record steps with.");
        }
        return Status.RESULT_SUCCESS;
    }
}

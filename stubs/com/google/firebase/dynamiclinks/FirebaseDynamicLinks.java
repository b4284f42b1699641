// Stand-in for Firebase Dynamic Links, which can't run without Firebase's servers: a link that
// opened the app is read back from the intent itself.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The link the intent was opened with, or a null result when it carries none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return Tasks.forResult(null);
        }
        // Any intent data is returned unchanged, while Firebase resolves a short link to the deep
        // link behind it.
        return Tasks.forResult(new PendingDynamicLinkData(intent.getData()));
    }

    /** Starts a link to share. */
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}

// Stand-in for the Facebook SDK's CallbackManager under the shrinker's name; Facebook login is replaced by a local stand-in here.
package q.h;

import android.content.Intent;

/** Hands an activity result to the login callback waiting for it. */
public interface g {
    /** onActivityResult: true when a callback took the result. */
    boolean a(int requestCode, int resultCode, Intent data);
}

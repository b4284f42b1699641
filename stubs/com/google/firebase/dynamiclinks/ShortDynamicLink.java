// Stand-in for Firebase Dynamic Links' ShortDynamicLink, which can't be made without Firebase's servers: the short link is made on the device.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    /** The short link to share. */
    Uri getShortLink();

    /** The link of the short link's preview page. */
    Uri getPreviewLink();
}

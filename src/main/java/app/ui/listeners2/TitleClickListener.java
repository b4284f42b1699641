/*
 * One-method callback passing a View together with a String title.
 */
package app.ui.listeners2;

import android.view.View;

public interface TitleClickListener {
    void onTitleClick(View view, String title);
}

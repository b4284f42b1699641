/*
 * Callback taking an int and a VideoIdListItem, the type that DrillsLoadObserver inserts.
 */
package app.ui.listeners2;

import app.data.dao.VideoIdListItem;

public interface VideoSelectListener {
    void onVideoSelected(int i, VideoIdListItem videoIdListItem);
}

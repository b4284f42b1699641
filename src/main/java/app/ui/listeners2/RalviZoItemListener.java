/*
 * Callback whose one method takes a LearnTheBasicsItem plus an int.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.learnfrombasics.LearnTheBasicsItem;

public interface RalviZoItemListener {
    void onLearnItemClick(LearnTheBasicsItem learnTheBasicsItem, int i);
}

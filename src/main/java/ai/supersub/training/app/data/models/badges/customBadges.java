/*
 * Groups badge items under a title. The one-argument constructor leaves the list null, so callers
 * should check getSingleItemArrayList or set a list first. The list reference is stored as given,
 * so later changes made through the caller's reference show up here.
 */
package ai.supersub.training.app.data.models.badges;

import java.util.ArrayList;

public final class customBadges {
    public ArrayList<BadgesItem> singleItemArrayList;
    public String title;

    public customBadges(String title) {
        super();
        this.title = title;
    }

    public customBadges(String title, ArrayList<BadgesItem> singleItemModelArrayList) {
        super();
        this.title = title;
        this.singleItemArrayList = singleItemModelArrayList;
    }

    public final ArrayList<BadgesItem> getSingleItemArrayList() {
        return this.singleItemArrayList;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setSingleItemArrayList(ArrayList<BadgesItem> singleItemModelArrayList) {
        this.singleItemArrayList = singleItemModelArrayList;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Comparator over Categories, used to order the fetched category list. Both elements are cast to
 * Categories, so any other element type throws ClassCastException.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.data.models.Categories;

import java.util.Comparator;

public final class CategoryEnabledComparator<T> implements Comparator<T> {
    // Orders categories by their enabled flag
    @Override
    public final int compare(T first, T second) {
        return q.j.a.d.e.s.k.L(!((Categories) first).getEnabled(), !((Categories) second).getEnabled());
    }
}

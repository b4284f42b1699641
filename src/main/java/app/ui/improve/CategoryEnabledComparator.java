/*
 * Comparator for Categories items whose order comes only from each item's getEnabled flag, negated
 * and passed to k.L.
 */
package app.ui.improve;

import ai.supersub.training.app.data.models.Categories;

import java.util.Comparator;

import q.j.a.d.e.s.k;

public final class CategoryEnabledComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return k.L(!((Categories) t).getEnabled(), !((Categories) t2).getEnabled());
    }
}

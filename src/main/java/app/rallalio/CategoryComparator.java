/*
 * Compares two items, cast to Categories, by passing their negated enabled flags to
 * q.j.a.d.e.s.k.L.
 */
package app.rallalio;

import ai.supersub.training.app.data.models.Categories;

import java.util.Comparator;

public final class CategoryComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return q.j.a.d.e.s.k.L(!((Categories) t).getEnabled(), !((Categories) t2).getEnabled());
    }
}

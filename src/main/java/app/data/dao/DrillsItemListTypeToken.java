/*
 * Subclass of a whose type argument is a list of DrillsItem values.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.trackprogress.DrillsItem;

import java.util.List;

public final class DrillsItemListTypeToken extends q.j.d.d0.a<List<? extends DrillsItem>> {
}

/*
 * Wraps a single list of Event entries with no other data.
 */
package ai.supersub.training.app.data.models.supercalendar

data class ItemsForDate(val events: List<Event>)

/*
 * Pairs a name with a float rating; data-class equality compares both.
 */
package ai.supersub.training.app.data.models

data class DummyRating(val name: String, val rating: Float)

/*
 * Pairs a name with an integer thumbnail value; equality compares both fields.
 */
package ai.supersub.training.app.data.models

data class DummyReviewedImages(val name: String, val thumbnail: Int)

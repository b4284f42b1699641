/*
 * Wraps one Superworkouts value together with a message string.
 */
package ai.supersub.training.app.data.models.checking

data class TestData(
    val message: String,
    val superworkouts: Superworkouts
)

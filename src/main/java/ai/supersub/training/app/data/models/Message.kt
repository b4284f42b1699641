/*
 * Wraps a single message string in a data class with value equality.
 */
package ai.supersub.training.app.data.models

data class Message(
    val message: String,
)

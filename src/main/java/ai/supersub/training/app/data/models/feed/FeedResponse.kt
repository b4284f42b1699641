/*
 * Wraps a required Feed together with a message from the response.
 */
package ai.supersub.training.app.data.models.feed

data class FeedResponse(
    val feed: Feed,
    val message: String = ""
)

/*
 * Groups nullable video and tag lists, both without defaults, with id, category, name and
 * description.
 */
package ai.supersub.training.app.data.models.learnfrompros

data class LearnFromTheProsItem(
    val videos: List<VideosItem>?,
    val _id: String = "",
    val category: String = "",
    val name: String = "",
    val description: String = "",
    val tags: List<String>?
)

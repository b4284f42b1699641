/*
 * Describes one video by thumbnail, id, title, url and srt, each empty by default.
 */
package ai.supersub.training.app.data.models.learnfrompros

data class VideosItem(
    val thumbnail: String = "",
    val _id: String = "",
    val title: String = "",
    val url: String = "",
    val srt: String = ""
)

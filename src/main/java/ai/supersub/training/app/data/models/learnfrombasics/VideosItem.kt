/*
 * Describes one video by its thumbnail, Id, title and url, each of which may be left out.
 */
package ai.supersub.training.app.data.models.learnfrombasics

data class VideosItem(
    val thumbnail : String = "",
    val Id:String = "",
    val title : String = "",
    val url : String = "",
)

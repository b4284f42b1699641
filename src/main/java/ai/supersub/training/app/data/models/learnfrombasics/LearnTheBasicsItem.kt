/*
 * One titled group of videos, where data may be null and title may be absent.
 */
package ai.supersub.training.app.data.models.learnfrombasics

data class LearnTheBasicsItem(
    val data : List<VideosItem>?,
    val title :String = ""
)

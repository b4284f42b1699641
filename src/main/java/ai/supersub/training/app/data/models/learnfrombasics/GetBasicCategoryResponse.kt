/*
 * Response body where Gson fills ralviZo from the JSON field learnTheBasics, a nullable list of
 * videos.
 */
package ai.supersub.training.app.data.models.learnfrombasics

import com.google.gson.annotations.SerializedName

data class GetBasicCategoryResponse(
    @SerializedName("learnTheBasics")
    val ralviZo : List<VideosItem>?,
    val message : String = "",
)

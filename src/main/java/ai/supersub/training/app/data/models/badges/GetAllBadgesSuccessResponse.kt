/*
 * Wraps the decoded badges response. The badges and lastThreeBadges lists are nullable, so callers
 * must handle their absence. A missing message stays empty.
 */
package ai.supersub.training.app.data.models.badges

import ai.supersub.training.app.data.models.earnedMedals
import com.google.gson.annotations.SerializedName

data class GetAllBadgesSuccessResponse(
    @SerializedName("badges")
    val badges: List<BadgesItem>?,
    @SerializedName("earnedMedals")
    val earnedMedals: earnedMedals,
    @SerializedName("lastThreeBadges")
    val lastThreeBadges: List<lastThreeBadges>?,
    @SerializedName("message")
    val message: String = ""
)

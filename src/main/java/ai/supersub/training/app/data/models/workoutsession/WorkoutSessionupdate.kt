package ai.supersub.training.app.data.models.workoutsession

import ai.supersub.training.app.data.models.activity.SessionReport

import com.google.gson.annotations.SerializedName

/**
 * This is data class where we structure API requests for session update
 * @property sessionReport This is the type of session report used to update the workout
 */
data class WorkoutSessionupdate(
    @SerializedName("sessionReport") val sessionReport: SessionReport
)

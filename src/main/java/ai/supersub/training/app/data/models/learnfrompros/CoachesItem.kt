/*
 * Holds a coach's name, id, image and enabled flag, defaulting to blank or false.
 */
package ai.supersub.training.app.data.models.learnfrompros

data class CoachesItem(
    val name: String = "",
    val enabled: Boolean = false,
    val _id: String = "",
    val profileImage: String = ""
)

/*
 * Pairs a list of calendar Event entries with a message string.
 */
package ai.supersub.training.app.data.models.supercalendar

data class GetSuperCalendarSuccessResponse(
    val events: List<Event>,
    val message: String
)

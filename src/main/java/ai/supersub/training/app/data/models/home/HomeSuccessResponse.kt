/*
 * Groups the home screen's programs, banners and missions; each list and each list item may be
 * null.
 */
package ai.supersub.training.app.data.models.home

data class HomeSuccessResponse(
    val activeTrainingPrograms: List<ActiveTrainingProgramsItem?>?,
    val referralBanner: BannersItem?,
    val askACoachBanner: CoachBanner?,
    val dailyMissions: List<DailyMissionsItem?>?,
    val message: String = ""
)

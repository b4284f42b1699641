/*
 * Response carrying a submissionId and a message, both empty by default.
 */
package ai.supersub.training.app.data.models.askacoach

data class PostAnalysisResponse(
	val submissionId: String ="",
	val message: String =""
)

/*
 * Pairs a message with a Warmup value, which has no default and so must always be supplied.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class GetWarmUpSuccess(
    val message: String = "",
    val warmup: Warmup,

)

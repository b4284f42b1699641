/*
 * Wraps exactly one Config object in a single-field holder.
 */
package ai.supersub.training.app.data.models.config

data class configSuccess(
    val config: Config
)

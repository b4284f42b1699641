/*
 * Groups an optional numeric code, a request-package User and a verification string.
 */
package ai.supersub.training.app.data.models.verify

data class VerifyOneTimePasswordRequestBody(
     var code: Int? = null,
    var user: ai.supersub.training.app.data.models.verify.request.User? = null,
    var verification: String? = null
)

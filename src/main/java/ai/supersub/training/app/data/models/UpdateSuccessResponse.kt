/*
 * Holds Gson-parsed updateCount and message; because every parameter has a default, missing JSON
 * keys keep those defaults.
 */
package ai.supersub.training.app.data.models

import com.google.gson.annotations.SerializedName

data class UpdateSuccessResponse(

    @SerializedName("updateCount")
    val updateCount: Int = 0,

    @SerializedName("message")
    val message: String = ""
)

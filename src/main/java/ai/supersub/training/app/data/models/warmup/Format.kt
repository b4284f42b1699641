/*
 * A named warm-up format with a type, parsed from JSON, where the server's "_id" key fills Id.
 */
package ai.supersub.training.app.data.models.warmup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so missing keys leave empty strings.
 */
@Parcelize
data class Format(

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("_id")
    val Id: String = "",

    @field:SerializedName("type")
    val type: String = ""
) : Parcelable

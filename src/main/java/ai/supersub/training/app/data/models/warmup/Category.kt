/*
 * A warm-up category read from JSON and passable between Android components as a Parcelable.
 */
package ai.supersub.training.app.data.models.warmup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(

    @field:SerializedName("_id")
    val Id: String = "",

    @field:SerializedName("type")
    val type: String = ""
) : Parcelable

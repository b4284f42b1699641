/*
 * Parcelable video entry with url, thumbnail, duration and views; difficulty and isSelect are
 * mutable and take defaults when omitted.
 */
package ai.supersub.training.app.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Video(
    val _id: String,
    val url: String,
    val thumbnail: String,
    val duration: Int,
    val views: Int,
    var difficulty: String?="",
    var isSelect: Boolean=false
):Parcelable

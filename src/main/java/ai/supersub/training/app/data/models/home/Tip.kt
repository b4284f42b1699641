/*
 * Holds a tip; @Parcelize generates the Parcelable code so it can travel in Android bundles.
 */
package ai.supersub.training.app.data.models.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tip(
    val category: String = "",
    val title: String = "",
    val body: String = ""
) : Parcelable

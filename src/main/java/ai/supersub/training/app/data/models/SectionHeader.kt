/*
 * Stores id, name, image URL, parent id and type; @Parcelize generates its Parcelable code.
 */
package ai.supersub.training.app.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SectionHeader(
    val _id: String,
    val name: String,
    val imageUrl: String,
    val parentId: String,
    val type: String
) : Parcelable

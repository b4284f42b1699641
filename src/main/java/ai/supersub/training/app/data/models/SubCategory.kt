/*
 * Has the same five string fields as SectionHeader, made Parcelable through @Parcelize.
 */
package ai.supersub.training.app.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubCategory(
    val _id: String,
    val name: String,
    val imageUrl: String,
    val parentId: String,
    val type: String
) : Parcelable

/*
 * Holds a full drill record whose JSON keys map to properties through Gson's SerializedName, and
 * makes it Parcelable. Nested objects write themselves into the same parcel and are read back
 * through their own creators. Each creator consumes only its own data, so the Parcel constructor
 * must take values in exactly the sequence writeToParcel produces. A field added on one side must
 * go at the same position on the other.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Drills(
    val _id: String,
    var isSelect: Boolean? = false,
    @SerializedName("category")
    val category: Category,
    @SerializedName("subcategory")
    var subCategory: SubCategory,
    @SerializedName("illustrations")
    val illustrations: List<illustrations>,
    @SerializedName("equipments")
    val equipments: List<equipments>,
    val title: String,
    val description: String,
    @SerializedName("sectionHeader")
    val sectionHeader: SectionHeader? = null,
    @SerializedName("exercise")
    val excercise: exercise,
    @SerializedName("video")
    val video: Video,
    @SerializedName("format")
    val format: format,
    @SerializedName("targetZone")
    val targetZone: targetZone,
    val duration: Int,
    val challenge: String,
    val challengePurpose: String,
    @SerializedName("keyPoints")
    val keyPoints: List<String>
) : Parcelable {
    /**
     * Nested objects are rebuilt inline from the shared parcel, so each creator call must line up
     * with the matching writeToParcel call below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        Category.CREATOR.createFromParcel(parcel),
        parcelableCreator<SubCategory>().createFromParcel(parcel),
        parcel.readInt().let { listSize ->
            mutableListOf<illustrations>().apply {
                // The list size read just before this loop sets how many elements follow; a size
                // of 0 yields an empty list.
                repeat(listSize) {
                    add(ai.supersub.training.app.data.models.illustrations.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { listSize ->
            mutableListOf<equipments>().apply {
                repeat(
                    listSize
                ) {
                    add(ai.supersub.training.app.data.models.equipments.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) parcelableCreator<SectionHeader>().createFromParcel(parcel) else null },
        exercise.CREATOR.createFromParcel(parcel),
        parcelableCreator<Video>().createFromParcel(parcel),
        ai.supersub.training.app.data.models.format.CREATOR.createFromParcel(parcel),
        ai.supersub.training.app.data.models.targetZone.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,

        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // A present isSelect takes two ints, so true becomes 1, 1. A null isSelect is a single 0,
        // which the constructor reads back as null.
        isSelect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        category.writeToParcel(parcel, 0)
        subCategory.writeToParcel(parcel, 0)
        // The size goes before the elements so the reader knows how many to consume. For example,
        // two illustrations give 2 followed by each one's own fields.
        parcel.writeInt(illustrations.size)
        illustrations.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(equipments.size)
        equipments.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(title)
        parcel.writeString(description)
        // A null sectionHeader writes only the 0 flag. Otherwise the flag 1 precedes its data,
        // matching the check the constructor makes before calling the SectionHeader creator.
        sectionHeader?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        excercise.writeToParcel(parcel, 0)
        video.writeToParcel(parcel, 0)
        format.writeToParcel(parcel, 0)
        targetZone.writeToParcel(parcel, 0)
        parcel.writeInt(duration)
        parcel.writeString(challenge)
        parcel.writeString(challengePurpose)

        // Pairs with createStringArrayList in the constructor, which reads back the same
        // length-prefixed sequence of strings.
        parcel.writeStringList(keyPoints)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Drills> {
        override fun createFromParcel(parcel: Parcel): Drills = Drills(parcel)

        override fun newArray(size: Int): Array<Drills?> = arrayOfNulls(size)
    }
}

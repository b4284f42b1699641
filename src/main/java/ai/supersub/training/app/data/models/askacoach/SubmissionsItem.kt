package ai.supersub.training.app.data.models.askacoach

import android.os.Parcel
import android.os.Parcelable

/**
 * Only submissionForAnalysis may be null. Gson leaves a string that the reply lacks null (the class
 * has no no-arg constructor), so it is written as empty and reads back as empty.
 */
data class SubmissionsItem(
    val submissionForAnalysis: List<VideoSubmission>?,
    val question: String = "",
    val reviewStatus: String = "",
    val _id: String = "",
    val userId: String = "",
    val coachReviewId: String = "",
    val dateSubmitted: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering on one side
     * corrupts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The count written after the presence flag sizes the list; an empty list round-trips
            // as empty, not null.
            val size = parcel.readInt()
            val list = ArrayList<VideoSubmission>(size)
            for (i in 0 until size) {
                // Each item is read inline from the same parcel, so VideoSubmission must consume
                // exactly what it wrote.
                list.add(VideoSubmission.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    /**
     * The presence flag keeps a null list distinct from an empty one after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the submission list is present
        submissionForAnalysis?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(question ?: "")
        parcel.writeString(reviewStatus ?: "")
        parcel.writeString(_id ?: "")
        parcel.writeString(userId ?: "")
        parcel.writeString(coachReviewId ?: "")
        parcel.writeString(dateSubmitted ?: "")
    }

    companion object CREATOR : Parcelable.Creator<SubmissionsItem> {
        override fun createFromParcel(parcel: Parcel) = SubmissionsItem(parcel)
        override fun newArray(size: Int): Array<SubmissionsItem?> = arrayOfNulls(size)
    }
}

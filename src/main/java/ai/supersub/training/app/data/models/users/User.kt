/*
 * Holds one user's profile, progress and session data, read from JSON through Gson, where the
 * "_id" key fills userId, and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Nullable numbers and nested objects are stored
 * as a presence flag and then the value, so a null costs one int. Lists carry their own length, so
 * the reader knows how many items follow.
 */
package ai.supersub.training.app.data.models.users

import ai.supersub.training.app.data.models.verify.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The only non-null fields are userId, skillsProgress, areaOfInterest and referredUsers; every
 * other field may be null in the JSON and in the Parcel.
 */
data class User (

    val FCMToken: String?,
    @SerializedName("_id") val userId: String,
    val countryCode: String?,
    val dateJoined: String?,
    val dateLastAccessed: String?,
    val dateLastPromptedForFeedback: String?,
    val dateSubmittedFeedback: String?,
    val deviceId: String?,
    val deviceName: String?,
    val firstName: String?,
    val languageSelected: String?,
    val email: String?,
    val socialId: String?,
    val lastName: String?,
    val dateOfBirth: String?,
    val location: Location?,
    val lastReadTipOfTheDay: String?,
    val phoneNumber: String?,
    val profileImage: String?,
    val signupStrategy: String?,
    val skillsProgress: List<SkillsProgress>,
    val streaks: Streaks?,
    val supercoins: Int?,
    val token: String?,
    val tokenExpiry: String?,
    val referralCode: String?,
    val totalPoints: Int?,
    val currentLevel: Int?,
    val totalXP: Int?,
    val dailyXP: dailyXP?,
    val areaOfInterest: List<String>,
    val referredUsers: List<String>,
    val feedLastUpdated: String?,
    val gender: String?,
    val height: Int?,
    val weight: Int?,
    val profileCompletion: Int?
) : Parcelable {
    /**
     * Reads values in the same order that writeToParcel writes them, because a Parcel has no field
     * names. userId and both string lists are asserted non-null with !!, so a Parcel without them
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) as Location else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<SkillsProgress>().apply {
            // The count comes from the size that writeToParcel writes first. For example, a stored
            // 2 makes this loop build two SkillsProgress objects from the data that follows.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SkillsProgress.CREATOR.createFromParcel(parcel) as SkillsProgress)
            }
        },
        if (parcel.readInt() != 0) Streaks.CREATOR.createFromParcel(parcel) as Streaks else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ai.supersub.training.app.data.models.users.dailyXP.CREATOR.createFromParcel(parcel) as ai.supersub.training.app.data.models.users.dailyXP else null,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        ) {
    }

    /**
     * Any field that is added, removed or moved must change here and in the Parcel constructor at
     * the same position, or every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FCMToken)
        parcel.writeString(userId)
        parcel.writeString(countryCode)
        parcel.writeString(dateJoined)
        parcel.writeString(dateLastAccessed)
        parcel.writeString(dateLastPromptedForFeedback)
        parcel.writeString(dateSubmittedFeedback)
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(firstName)
        parcel.writeString(languageSelected)
        parcel.writeString(email)
        parcel.writeString(socialId)
        parcel.writeString(lastName)
        parcel.writeString(dateOfBirth)
        // Flag 1 is followed by the nested Location's own fields; flag 0 means null, and the
        // reader then skips createFromParcel entirely.
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lastReadTipOfTheDay)
        parcel.writeString(phoneNumber)
        parcel.writeString(profileImage)
        parcel.writeString(signupStrategy)
        // The size goes first so the reader can loop; an empty list writes only 0.
        parcel.writeInt(skillsProgress.size)
        // Each item writes its own fields one after another, with no per-item flag, so no list
        // item may be null.
        skillsProgress.forEach { it.writeToParcel(parcel, 0) }
        if (streaks != null) {
            parcel.writeInt(1)
            streaks.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // For supercoins = 50 this writes the ints 1 and 50; for null it writes only 0, and the
        // reader then returns null without reading a second int.
        if (supercoins != null) {
            parcel.writeInt(1)
            parcel.writeInt(supercoins)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(token)
        parcel.writeString(tokenExpiry)
        parcel.writeString(referralCode)
        if (totalPoints != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints)
        } else {
            parcel.writeInt(0)
        }
        if (currentLevel != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentLevel)
        } else {
            parcel.writeInt(0)
        }
        if (totalXP != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalXP)
        } else {
            parcel.writeInt(0)
        }
        if (dailyXP != null) {
            parcel.writeInt(1)
            dailyXP.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList stores the length and then the strings, which matches
        // createStringArrayList in the constructor.
        parcel.writeStringList(areaOfInterest)
        parcel.writeStringList(referredUsers)
        parcel.writeString(feedLastUpdated)
        parcel.writeString(gender)
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
        if (weight != null) {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        } else {
            parcel.writeInt(0)
        }
        if (profileCompletion != null) {
            parcel.writeInt(1)
            parcel.writeInt(profileCompletion)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 tells Android that this object holds no special contents, such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild a User from a Parcel. newArray returns an array of the
     * requested size that holds only nulls.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}

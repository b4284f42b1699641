/*
 * Carries a list of Categories with a message and converts both to and from a Parcel. The writer
 * emits the list length, then each category in turn, then the message, and createFromParcel must
 * read them back in exactly that order.
 */
package ai.supersub.training.app.data.models.customschedule.categorylist

import ai.supersub.training.app.data.models.Categories
import android.os.Parcel
import android.os.Parcelable

data class CategorySuccessResponse(
    val categories: List<Categories>,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many Categories entries to read before the message.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategorySuccessResponse> {
        override fun createFromParcel(parcel: Parcel): CategorySuccessResponse{
            val categoriesLength=parcel.readInt()
            val categories = ArrayList<Categories>(categoriesLength)
            for (i in 0 until categoriesLength){
                categories.add(Categories.createFromParcel(parcel))
            }
            val message = parcel.readString()

            // The !! throws if the parcel holds a null string at this position.
            return CategorySuccessResponse(categories,message!!)
        }

        override fun newArray(size: Int): Array<CategorySuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}

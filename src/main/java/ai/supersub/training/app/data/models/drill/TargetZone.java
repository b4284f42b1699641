/*
 * Gson fills title and imageUrl from the SerializedName keys through the empty constructor, and
 * the getters only read them. writeToParcel and the Parcel constructor move the two strings in the
 * same order, title first; CREATOR is what Android calls to rebuild one.
 */
package ai.supersub.training.app.data.models.drill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The zone a drill's shots or deliveries aim at: its name and picture; imageUrl may be empty.
 */
public final class TargetZone implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    public TargetZone() {
    }

    protected TargetZone(Parcel in) {
        // readString returns null where writeString wrote null, so a missing title or imageUrl
        // stays null.
        title = in.readString();
        imageUrl = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TargetZone> CREATOR = new Creator<TargetZone>() {
        @Override
        public TargetZone createFromParcel(Parcel in) {
            return new TargetZone(in);
        }

        @Override
        public TargetZone[] newArray(int size) {
            return new TargetZone[size];
        }
    };
}

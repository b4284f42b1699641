/*
 * Gson reads a Video from JSON through the empty constructor and the SerializedName keys, and it
 * is then passed on inside a Drill parcel. writeToParcel writes three strings and then duration as
 * an int, and the Parcel constructor reads them back in that order. Reordering either side would
 * shift every later field.
 */
package ai.supersub.training.app.data.models.drill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A drill's video: its stream url and thumbnail; duration is in seconds.
 */
public final class Video implements Parcelable {

    @SerializedName("_id")
    private String _id;

    @SerializedName("url")
    private String url;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * A primitive int, so an absent duration stays 0 rather than null.
     */
    @SerializedName("duration")
    private int duration;

    public Video() {
    }

    protected Video(Parcel in) {
        _id = in.readString();
        url = in.readString();
        thumbnail = in.readString();
        duration = in.readInt();
    }

    public String get_id() {
        return _id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(url);
        dest.writeString(thumbnail);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Drill's parcel rebuilds this class through readParcelable, which looks up this field.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}

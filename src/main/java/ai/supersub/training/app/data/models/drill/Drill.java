/*
 * Gson fills the private fields through the SerializedName keys, starting from the empty
 * constructor, and the getters expose them read-only. For navigation a Drill is flattened by
 * writeToParcel, nesting Exercise, TargetZone and Video as Parcelables, and rebuilt by CREATOR
 * through the Parcel constructor. Both sides must keep the same field order. keyPoints and
 * illustrations may be missing in the JSON, and their getters cover that.
 */
package ai.supersub.training.app.data.models.drill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One drill as the drill endpoint sends it; Parcelable so it can travel in navigation arguments.
 * duration is in seconds and only drives the timer of "timer" format drills.
 */
public final class Drill implements Parcelable {

    @SerializedName("_id")
    private String _id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("sectionHeader")
    private String sectionHeader;

    @SerializedName("format")
    private String format;

    @SerializedName("categoryname")
    private String categoryname;

    @SerializedName("duration")
    private int duration;

    @SerializedName("exercise")
    private Exercise exercise;

    @SerializedName("targetZone")
    private TargetZone targetZone;

    @SerializedName("video")
    private Video video;

    @SerializedName("keyPoints")
    private List<String> keyPoints;

    @SerializedName("illustrations")
    private List<String> illustrations;

    /**
     * Gson uses this constructor, so a key absent from the JSON leaves its field null, or 0 for
     * duration.
     */
    public Drill() {
    }

    // Fields are read in exactly the order writeToParcel writes them.
    protected Drill(Parcel in) {
        _id = in.readString();
        title = in.readString();
        description = in.readString();
        sectionHeader = in.readString();
        format = in.readString();
        categoryname = in.readString();
        duration = in.readInt();
        // writeParcelable writes the class name before the contents, or a null marker, and
        // readParcelable loads the class with this loader, so a missing exercise, targetZone or
        // video comes back null.
        exercise = in.readParcelable(Exercise.class.getClassLoader());
        targetZone = in.readParcelable(TargetZone.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        // writeStringList writes a null list as a marker, for which createStringArrayList returns
        // null, so a missing list stays null after the trip and the getters still cover it.
        keyPoints = in.createStringArrayList();
        illustrations = in.createStringArrayList();
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public String getFormat() {
        return format;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public int getDuration() {
        return duration;
    }

    public Exercise getExercise() {
        return exercise;
    }

    public TargetZone getTargetZone() {
        return targetZone;
    }

    public Video getVideo() {
        return video;
    }

    /** Never null: an absent list reads as empty. */
    public List<String> getKeyPoints() {
        // When the field is null a fresh list is made on each call, so items added to the returned
        // list are not kept.
        return keyPoints != null ? keyPoints : new ArrayList<>();
    }

    /** Never null: an absent list reads as empty. */
    public List<String> getIllustrations() {
        return illustrations != null ? illustrations : new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(sectionHeader);
        dest.writeString(format);
        dest.writeString(categoryname);
        dest.writeInt(duration);
        dest.writeParcelable(exercise, flags);
        dest.writeParcelable(targetZone, flags);
        dest.writeParcelable(video, flags);
        dest.writeStringList(keyPoints);
        dest.writeStringList(illustrations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a Drill from a Parcel.
     */
    public static final Creator<Drill> CREATOR = new Creator<Drill>() {
        @Override
        public Drill createFromParcel(Parcel in) {
            return new Drill(in);
        }

        @Override
        public Drill[] newArray(int size) {
            return new Drill[size];
        }
    };
}

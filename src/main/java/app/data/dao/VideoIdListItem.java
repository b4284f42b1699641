/*
 * Immutable value for one video entry (id, thumbnail, URL, description, difficulty, title and an
 * editingMode flag) that can travel in an Android Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the seven fields in the same order. equals and
 * hashCode compare the same seven fields, so any field that is added or reordered must change in
 * all four places.
 */
package app.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class VideoIdListItem implements Parcelable {

    /**
     * Android finds this public static CREATOR to rebuild instances from a Parcel. It uses the raw
     * Creator type, so createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * Any field may be null. equals, hashCode, toString and the parcel code all accept null, and
     * Parcel.readString gives null back for a written null.
     */
    public final String videoId;
    public final String videoThumbnail;
    public final String videoUrl;
    public final String videoDescription;
    public final String difficulty;
    public final boolean  editingMode;
    public final String videoTitle;

    public VideoIdListItem(String videoId, String videoThumbnail, String videoUrl, String videoDescription,
            String difficulty, boolean editingMode, String videoTitle) {
        this.videoId = videoId;
        this.videoThumbnail = videoThumbnail;
        this.videoUrl = videoUrl;
        this.videoDescription = videoDescription;
        this.difficulty = difficulty;
        this.editingMode = editingMode;
        this.videoTitle = videoTitle;
    }

    // Bit 0x20 of defaultsMask makes editingMode fall back to its default, false
    public VideoIdListItem(String videoId, String videoThumbnail, String videoUrl, String videoDescription,
            String difficulty, boolean editingMode, String videoTitle, int defaultsMask) {
        // Example: a mask of 0x21 still forces false, because only bit 0x20 is tested. A mask of
        // 0x1F keeps the caller's editingMode.
        this(videoId, videoThumbnail, videoUrl, videoDescription, difficulty,
                (defaultsMask & 0x20) != 0 ? false : editingMode, videoTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. A null or non-VideoIdListItem argument fails
        // instanceof and returns false.
        if (this != other) {
            if (other instanceof VideoIdListItem) {
                VideoIdListItem item = (VideoIdListItem) other;
                if (Objects.equals(videoId, item.videoId) && Objects.equals(videoThumbnail, item.videoThumbnail)
                        && Objects.equals(videoUrl, item.videoUrl)
                        && Objects.equals(videoDescription, item.videoDescription)
                        && Objects.equals(difficulty, item.difficulty) && editingMode == item.editingMode
                        && Objects.equals(videoTitle, item.videoTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash (0 for null) and multiplies by 31. Example: with
        // all strings null and editingMode true, the result stays 0 through difficulty, becomes (0
        // + 1) * 31 = 31, and 31 + 0 for the title returns 31.
        int result = (videoId != null ? videoId.hashCode() : 0) * 31;
        result = (result + (videoThumbnail != null ? videoThumbnail.hashCode() : 0)) * 31;
        result = (result + (videoUrl != null ? videoUrl.hashCode() : 0)) * 31;
        result = (result + (videoDescription != null ? videoDescription.hashCode() : 0)) * 31;
        result = (result + (difficulty != null ? difficulty.hashCode() : 0)) * 31;
        result = (result + (editingMode ? 1 : 0)) * 31;
        return result + (videoTitle != null ? videoTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoIdListItem(videoId=" + videoId + ", videoThumbnail=" + videoThumbnail + ", videoUrl=" + videoUrl
                + ", videoDescription=" + videoDescription + ", difficulty=" + difficulty + ", editingMode="
                + editingMode + ", videoTitle=" + videoTitle + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(videoId);
        parcel.writeString(videoThumbnail);
        parcel.writeString(videoUrl);
        parcel.writeString(videoDescription);
        parcel.writeString(difficulty);
        // Written as 1 or 0 because it is read back with readInt() != 0.
        parcel.writeInt(editingMode ? 1 : 0);
        parcel.writeString(videoTitle);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read consumes the next value in the
            // order writeToParcel wrote them.
            return new VideoIdListItem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() != 0, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new VideoIdListItem[size];
        }
    }
}

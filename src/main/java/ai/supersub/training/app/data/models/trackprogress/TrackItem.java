/*
 * Describes one track entry by category id, title, format, duration and section header id. Setters
 * write every field, and format is the only field with a getter, so the rest are read from the
 * public fields.
 */
package ai.supersub.training.app.data.models.trackprogress;

public final class TrackItem {

    public String categoryId;
    public String title;
    public String format;
    public Integer duration;
    public String sectionHeaderId;

    public final String getformat() {
        return format;
    }

    public final void setcategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setduration(Integer duration) {
        this.duration = duration;
    }

    public final void setformat(String format) {
        this.format = format;
    }

    public final void setsectionHeaderId(String sectionHeaderId) {
        this.sectionHeaderId = sectionHeaderId;
    }

    public final void settitle(String title) {
        this.title = title;
    }
}

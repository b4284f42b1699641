/*
 * Plain holder for one note: id, title, body, creation date and owning user id are all kept as
 * strings with matching getters and setters, with no checks. Any field may therefore be null or
 * empty, and the creation date is never parsed or validated here.
 */
package ai.supersub.training.app.data.models.notes;

public final class NotesItem {
    public String _id;
    public String body;
    public String dateCreated;
    public String title;
    public String userId;


    public final String getBody() {
        return this.body;
    }


    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String get_id() {
        return this._id;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }
}

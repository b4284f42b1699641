/*
 * Holds one drill result: id, drill type, duration, and hit and miss counts. Every field is
 * written through a setter, and with no getters the values are read from the public fields.
 */
package ai.supersub.training.app.data.models.trackprogress;

public final class Drill {

    public String _id;
    public String drillType;
    public Integer duration;
    public Integer hits;
    public Integer misses;

    public final void setHits(Integer hits) {
        this.hits = hits;
    }

    public final void setMisses(Integer misses) {
        this.misses = misses;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }

    public final void setdrillType(String drillType) {
        this.drillType = drillType;
    }

    public final void setduration(Integer duration) {
        this.duration = duration;
    }
}

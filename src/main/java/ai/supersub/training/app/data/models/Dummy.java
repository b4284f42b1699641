/*
 * Holds one drill result (drill id, duration, hits and misses) with plain setters and no getters;
 * the fields are boxed, so any of them may be null.
 */
package ai.supersub.training.app.data.models;

public final class Dummy {
    public String drillId;
    public Integer duration;
    public Integer hits;
    public Integer misses;

    public final void setdrillId(String drillId) {
        this.drillId = drillId;
    }

    public final void setduration(Integer duration) {
        this.duration = duration;
    }

    public final void sethits(Integer hits) {
        this.hits = hits;
    }

    public final void setmisses(Integer misses) {
        this.misses = misses;
    }
}

package ai.supersub.training.app.data.models.activity;

import q.j.d.b0.b;

public final class SessionReport {
    @b("drillId")
    public String drillId;
    @b("duration")
    public Integer duration;
    @b("hits")
    public Integer hits;
    @b("misses")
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

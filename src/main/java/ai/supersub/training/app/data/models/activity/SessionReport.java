/*
 * Carries one drill session's result for Gson: each field maps to the JSON key of the same name,
 * and a field whose key is absent in parsed JSON stays null.
 */
package ai.supersub.training.app.data.models.activity;

import com.google.gson.annotations.SerializedName;

public final class SessionReport {
    @SerializedName("drillId")
    public String drillId;
    @SerializedName("duration")
    public Integer duration;
    @SerializedName("hits")
    public Integer hits;
    @SerializedName("misses")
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

/*
 * Holds one steps record (id, date string, step count, coins earned and a coins-claimed flag) with
 * a plain getter and setter per field; StepsUpdateRequest groups these records in a list.
 */
package ai.supersub.training.app.data.models.steps;

public final class StepsItem {

    public String _id;
    public String date;
    /**
     * Boxed types leave each value null until it is set, so unboxing steps or coinsEarned needs a
     * null check first.
     */
    public Integer steps;
    public Integer coinsEarned;
    public Boolean coinsClaimed;

    public final Boolean getCoinsClaimed() {
        return coinsClaimed;
    }

    public final Integer getCoinsEarned() {
        return coinsEarned;
    }

    public final String getDate() {
        return date;
    }

    public final Integer getSteps() {
        return steps;
    }

    public final String get_id() {
        return _id;
    }

    public final void setCoinsClaimed(Boolean coinsClaimed) {
        this.coinsClaimed = coinsClaimed;
    }

    public final void setCoinsEarned(Integer coinsEarned) {
        this.coinsEarned = coinsEarned;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setSteps(Integer steps) {
        this.steps = steps;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }
}

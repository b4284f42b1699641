package app.rallalio;

import ai.supersub.training.app.data.models.users.Streaks;
import ai.supersub.training.app.data.models.users.User;

import android.util.Log;

import java.util.List;

import v.n.b.g;

/**
 *  Copies the first observed user and its streaks and supercoins into the sheet.
 */
public final class UserDataObserver<T> implements p.p.q_2 {
    @Override
    public void a(Object data) {
        List it = (List)data;
        boolean empty;
        if(it != null && !it.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }
        // Runs only on a non-null, non-empty list; only the first user is read and the rest are
        // ignored.
        if(empty ^ true) {
            TipBottomSheet sheet = this.viewModel;
            User first = (User)it.get(0);
            g.e(first, "<set-?>");
            sheet.userData = first;
            sheet = this.viewModel;
            Streaks streaks = ((User)it.get(0)).getStreaks();
            Integer streak;
            if(streaks !=null){
                streak = streaks.getCurrentStreak();
            }else{
                streak = null;
            }
            // A user without streaks, or with no current or longest streak, keeps the sheet's
            // previous streak values.
            if(streak != null) {
                sheet.currentStreak = streak;
            }
            sheet = this.viewModel;
            streaks = ((User)it.get(0)).getStreaks();
            if(streaks!=null){
                streak = streaks.getLongestStreak();
            }else{
                streak = null;
            }
            if(streak != null) {
                sheet.longestStreak = streak;
            }
            sheet = this.viewModel;
            Integer coins = ((User)it.get(0)).getSupercoins();
            // A user without supercoins keeps the sheet's previous value, as for the streaks.
            if(coins != null) {
                sheet.superCoins = coins;
            }
            User userData = this.viewModel.userData;
            if(userData == null){
                g.m("userData");
                throw null;
            }
            Log.d("userdata", userData.toString());
        }

    }

    public UserDataObserver(TipBottomSheet viewModel) {
        this.viewModel = viewModel;
    }
    public final TipBottomSheet viewModel;
}

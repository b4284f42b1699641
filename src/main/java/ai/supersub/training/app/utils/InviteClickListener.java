package ai.supersub.training.app.utils;

import ai.supersub.training.app.ui.activity.navigationscreens.InviteFriendsActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The "invite friends" choice of the invite popup: closes the popup and opens the invite screen.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public InviteClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        context.startActivity(new Intent(context, InviteFriendsActivity.class));
    }
}

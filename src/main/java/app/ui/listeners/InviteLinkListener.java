/*
 * Builds the invite message once the short-link task completes. On success it combines an invite
 * sentence and the short link with a referral sentence that carries the activity's saved referral
 * code. It stores the result in the activity's referralCode field and logs both links. On failure
 * it only logs the task's exception and leaves referralCode unchanged.
 */
package app.ui.listeners;

import ai.supersub.training.app.ui.activity.navigationscreens.InviteFriendsActivity;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import v.n.b.g;

public final class InviteLinkListener implements OnCompleteListener<ShortDynamicLink> {
    public final InviteFriendsActivity activity;

    public InviteLinkListener(InviteFriendsActivity inviteFriendsViewController) {
        this.activity = inviteFriendsViewController;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        Uri shortLink;
        Uri flowchartLink;
        String referralText;
        g.e(task, "task");
        if (task.isSuccessful()) {
            // getResult is read once for each link. A null result leaves that link null, and
            // String.valueOf then turns it into the text "null".
            ShortDynamicLink shortLinkResult = task.getResult();
            if (shortLinkResult != null) {
                shortLink = shortLinkResult.getShortLink();
            } else {
                shortLink = null;
            }
            ShortDynamicLink flowchartLinkResult = task.getResult();
            if (flowchartLinkResult != null) {
                flowchartLink = flowchartLinkResult.getPreviewLink();
            } else {
                flowchartLink = null;
            }
            String shortLinkText = String.valueOf(shortLink);
            StringBuilder builder = q.d.b.a.a
                .A(" Don't forget to use my referral code to earn Supercoins: ");
            String code = this.activity.savedReferralCode;
            // Without a saved referral code, nothing is stored and the method throws.
            if (code != null) {
                builder.append(code);
                referralText = builder.toString();
                String invite = q.d.b.a.a.o("Hi there! I've an invite for you to join Supersub, the cricket training platform. You may install the app here:", shortLinkText);
                this.activity.referralCode = q.d.b.a.a.o(invite, referralText);
                Log.d("short link", String.valueOf(shortLink));
                Log.d("flowchartLink", String.valueOf(flowchartLink));
                Log.d("ShareLink", referralText + invite);
                return;
            }
            g.m("referalCode");
            throw null;
        }
        // A null exception is logged as the text "null".
        Exception h = task.getException();
        Log.e("shortlinkerror", String.valueOf(h));
    }
}

package app.ui.listeners;

import ai.supersub.training.app.ui.activity.navigationscreens.InviteFriendsActivity;

import android.net.Uri;
import android.util.Log;

import q.j.a.d.n.d_2;
import q.j.a.d.n.i;

import v.n.b.g;

/**
 * Builds the share text from the generated short link and the user's saved referral code.
 */
public final class InviteLinkListener<TResult> implements d_2<q.j.c.t.c> {
    public final InviteFriendsActivity activity;

    public InviteLinkListener(InviteFriendsActivity inviteFriendsViewController) {
        this.activity = inviteFriendsViewController;
    }

    @Override
    public final void a(i<q.j.c.t.c> task) {
        Uri shortLink;
        Uri flowchartLink;
        String referralText;
        g.e(task, "task");
        if (task.l()) {
            q.j.c.t.c shortLinkResult = task.i();
            if (shortLinkResult != null) {
                // A null result leaves the link null, and String.valueOf then puts "null" in the
                // text.
                shortLink = shortLinkResult.U();
            } else {
                shortLink = null;
            }
            q.j.c.t.c flowchartLinkResult = task.i();
            if (flowchartLinkResult != null) {
                flowchartLink = flowchartLinkResult.q0();
            } else {
                flowchartLink = null;
            }
            String shortLinkText = String.valueOf(shortLink);
            StringBuilder builder = q.d.b.a.a
                .A(" Don't forget to use my referral code to earn Supercoins: ");
            // savedReferralCode must be loaded before the link task finishes; if it is null, this
            // throws.
            String code = this.activity.savedReferralCode;
            if (code != null) {
                builder.append(code);
                referralText = builder.toString();
                String invite = q.d.b.a.a.o("Hi there! I've an invite for you to join Supersub, the cricket training platform. You may install the app here:", shortLinkText);
                // The order is greeting, then install link, then referral sentence; the logged
                // ShareLink puts the referral sentence first.
                this.activity.referralCode = q.d.b.a.a.o(invite, referralText);
                Log.d("short link", String.valueOf(shortLink));
                Log.d("flowchartLink", String.valueOf(flowchartLink));
                Log.d("ShareLink", referralText + invite);
                return;
            }
            g.m("referalCode");
            throw null;
        }
        // On failure the error is only logged and referralCode keeps its previous value.
        Exception h = task.h();
        Log.e("shortlinkerror", String.valueOf(h));
    }
}

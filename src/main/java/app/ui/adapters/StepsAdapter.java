/*
 * Shows one row per StepsItem with its date, step count, expiry label, coins earned and a claim or
 * claimed label, and wires the claim area to StepClaimClickHandler. onCreateViewHolder stores the
 * parent's Context and rebuilds the expiry labels from it, and onBindViewHolder reads both, so the
 * labels built in the constructor, before any context exists, are replaced before the first row is
 * bound. Callers refill stepsList in place and then call notifyDataSetChanged.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.steps.StepsItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.StepClaimListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import q.j.a.d.e.s.k;

import v.n.b.g;

public final class StepsAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first onCreateViewHolder; texts read through it fall back to null before
     * then.
     */
    public Context context;
    /**
     * Indexed by row position in onBindViewHolder.
     */
    public List<String> expiryLabels;
    public final StepClaimListener listener;
    /**
     * Final, so callers change rows by clearing and refilling this same list, as
     * StepsFetchCallback and ClaimCoinsCallback do.
     */
    public final ArrayList<StepsItem> stepsList;

    public static final class StepsViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public StepsViewHolder(View view2) {
            super(view2);
            g.e(view2, "view");
            this.view = view2;
        }
    }

    // Entries are null while no context is known yet
    private static List<String> buildExpiryLabels(Context context) {
        // Seven resource strings in fixed order, from exp_in_oneweek down to exp_in_24, handed to
        // k.d1.
        String[] labels = new String[7];
        labels[0] = context != null ? context.getString(R.string.exp_in_oneweek) : null;
        labels[1] = context != null ? context.getString(R.string.exp_in_sixdays) : null;
        labels[2] = context != null ? context.getString(R.string.exp_in_fivedays) : null;
        labels[3] = context != null ? context.getString(R.string.exp_in_fourdays) : null;
        labels[4] = context != null ? context.getString(R.string.exp_in_threedays) : null;
        labels[5] = context != null ? context.getString(R.string.exp_in_48) : null;
        labels[6] = context != null ? context.getString(R.string.exp_in_24) : null;
        return k.d1(labels);
    }

    @Override
    public int getItemCount() {
        return this.stepsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StepsViewHolder stepsViewHolder = (StepsViewHolder) viewHolder;
        g.e(stepsViewHolder, "holder");
        // Any exception while binding is caught and printed, leaving the fields not yet set
        // showing whatever the holder showed before.
        try {
            Object obj = this.stepsList.get(i);
            g.d(obj, "stepsList[position]");
            StepsItem stepsItem = (StepsItem) obj;
            TextView textView = (TextView) stepsViewHolder.view.findViewById(ResourceIds.textViewDate);
            g.d(textView, "holder.view.textViewDate");
            String date = stepsItem.getDate();
            String formattedDate = "";
            try {
                // Converts yyyy-MM-dd text to dd-MMM-yyyy with US month abbreviations; a null or
                // unparsable date throws into the inner catch.
                Date parsedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
                Calendar calendar = Calendar.getInstance();
                g.d(calendar, "calendar");
                g.d(parsedDate, "parsedDate");
                calendar.setTimeInMillis(parsedDate.getTime());
                formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
            } catch (Exception ignored) {
                // An unparsable date is shown as empty text
            }
            textView.setText(formattedDate);
            ((TextView) stepsViewHolder.view.findViewById(ResourceIds.textViewSteps)).setText(String.valueOf(stepsItem.getSteps()) + " " + (this.context != null ? this.context.getString(R.string.steps) : null));
            TextView textView2 = (TextView) stepsViewHolder.view.findViewById(ResourceIds.textViewExpires);
            g.d(textView2, "holder.view.textViewExpires");
            // A position beyond the label list throws, and the outer catch then skips the coins
            // and claim parts of this row.
            textView2.setText(this.expiryLabels.get(i));
            TextView textView3 = (TextView) stepsViewHolder.view.findViewById(ResourceIds.textViewClaimCoins);
            g.d(textView3, "holder.view.textViewClaimCoins");
            textView3.setText(String.valueOf(stepsItem.getCoinsEarned()));
            Boolean coinsClaimed = stepsItem.getCoinsClaimed();
            g.c(coinsClaimed);
            // Only the label text depends on the claim state; the click handler below is attached
            // either way.
            if (coinsClaimed.booleanValue()) {
                TextView textView4 = (TextView) stepsViewHolder.view.findViewById(ResourceIds.textViewclaim);
                g.d(textView4, "holder.view.textViewclaim");
                textView4.setText(this.context != null ? this.context.getString(R.string.claimed) : null);
            } else {
                TextView textView5 = (TextView) stepsViewHolder.view.findViewById(ResourceIds.textViewclaim);
                g.d(textView5, "holder.view.textViewclaim");
                textView5.setText(this.context != null ? this.context.getString(R.string.claim) : null);
            }
            // A holder that a claim tap disabled is enabled again for the day it now shows; the
            // handler ignores taps on days already claimed.
            ((LinearLayout) stepsViewHolder.view.findViewById(ResourceIds.layoutClaim)).setEnabled(true);
            ((LinearLayout) stepsViewHolder.view.findViewById(ResourceIds.layoutClaim)).setOnClickListener(new StepClaimClickHandler(this, stepsItem, stepsViewHolder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g.e(viewGroup, "parent");
        // Stored here because the adapter has no context of its own; each new holder refreshes it
        // and the labels.
        this.context = viewGroup.getContext();
        this.expiryLabels = buildExpiryLabels(this.context);
        View view = q.d.b.a.a.V(viewGroup, R.layout.row_steps, viewGroup, false, "LayoutInflater.from(pare…row_steps, parent, false)");
        return new StepsViewHolder(view);
    }

    public StepsAdapter(ArrayList<StepsItem> arrayList, StepClaimListener stepClaimListener) {
        g.e(arrayList, "stepsList");
        g.e(stepClaimListener, "listner");
        this.stepsList = arrayList;
        this.listener = stepClaimListener;
        // context is still null here, so each label string passed to k.d1 is null.
        this.expiryLabels = buildExpiryLabels(this.context);
    }
}

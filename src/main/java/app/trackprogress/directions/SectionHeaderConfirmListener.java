/*
 * Confirms the drill choice in the subcategory sheet: it closes the dialog, writes the drill name
 * into the drill field, stores the drill id, and shows the input fields that fit the drill's
 * format. It reads fragment.selectedSubheader, which SectionHeaderItemClickListener sets when a
 * row is tapped. With no row selected it only closes the dialog. customText is the free-text field
 * used for the "Other" row.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.SectionHeaderSearchItem;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Locale;
import java.util.Objects;

/**
 * Dialog positive click listener for subcategory bottomsheet.
 *
 */
public final class SectionHeaderConfirmListener implements View.OnClickListener {
    public final p.b.k.g dialog;

    public SectionHeaderConfirmListener(AddTrackProgressFragment fragment,
            p.b.k.g dialog,
            EditText customText) {

        this.fragment = fragment;
        this.dialog = dialog;
        this.customText = customText;
    }

    public final AddTrackProgressFragment fragment;

    public final EditText customText;

    @Override
    public final void onClick(View it) {
        // Dismissed first, so the dialog closes even when nothing was selected.
        dialog.dismiss();
        SectionHeaderSearchItem item = fragment.selectedSubheader;
        if (item == null) {
            return;
        }
        // For "Other" the typed custom text becomes the drill name, while drillId still takes the
        // "Other" item's own id.
        if (Objects.equals(item.getTitle(), "Other")) {
            fragment.getEtDrill().setText(v.s.i.a(customText.getText()
                            .toString(),
                    Locale.getDefault()));
        } else {
            fragment.getEtDrill().setText(v.s.i.a(item.getTitle(), Locale.getDefault()));
        }
        fragment.drillId = item.get_id();
        fragment.getEtDrill().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
        ViewGroup formatLayout = fragment.formatLayout;
        formatLayout.setVisibility(View.VISIBLE);
        // Show the input fields that match the drill format
        String format = item.getFormat();
        // Three exact format strings are handled. "timer" shows the timer row and links
        // minutesLabel to WeightPickerClickListener, "open" shows one hits field hinted as total
        // reps with slash and miss hidden, and "setsReps" shows hits, slash and miss. Any other
        // format leaves these layouts as they were.
        if (Objects.equals(format, "timer")) {
            fragment.timerLayout.setVisibility(View.VISIBLE);
            fragment.targetHitsLayout.setVisibility(View.GONE);
            fragment.tvFormatTitle.setText(fragment.a0(R.string.how_long_did_you_take_for_workout));
            fragment.minutesLabel.setOnClickListener(new WeightPickerClickListener(fragment));
        } else if (Objects.equals(format, "open")) {
            fragment.timerLayout.setVisibility(View.GONE);
            fragment.targetHitsLayout.setVisibility(View.VISIBLE);
            fragment.slashLabel.setVisibility(View.GONE);
            fragment.etMiss.setVisibility(View.GONE);
            fragment.etHits.setHint(fragment.a0(R.string.total_reps));
        } else if (Objects.equals(format, "setsReps")) {
            fragment.timerLayout.setVisibility(View.GONE);
            fragment.targetHitsLayout.setVisibility(View.VISIBLE);
            fragment.slashLabel.setVisibility(View.VISIBLE);
            fragment.etMiss.setVisibility(View.VISIBLE);
        }
    }
}

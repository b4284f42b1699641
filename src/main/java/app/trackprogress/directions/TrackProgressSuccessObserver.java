/*
 * Applies a GetTrackProgressSuccess response to the fields and views of a
 * TrackYourProgressFragment. It stores the response id on the fragment, where
 * SubmitProgressClickListener and RewardsResponseCallback later read it. It then splits the drills
 * into four lists by category id, refreshes the notes list and hands each drill list to its
 * category adapter. Finally it enables or disables the editing controls depending on whether the
 * response carries an evaluation date. All state it changes lives in the fragment.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.trackprogress.DrillsItem;
import ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess;
import ai.supersub.training.app.data.models.trackprogress.Notes;
import ai.supersub.training.app.ui.fragments.trackyourprogress.TrackYourProgressFragment;
import app.trackprogress.adapters.NotesAdapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final  class TrackProgressSuccessObserver<T> implements p.p.q_2 {
    public final TrackYourProgressFragment fragment;
    @Override
    public void a(Object t) {
        // The cast assumes every value passed to a is a GetTrackProgressSuccess; anything else
        // fails with ClassCastException.
        GetTrackProgressSuccess response = (GetTrackProgressSuccess) t;

        ArrayList<DrillsItem> battingDrill = new ArrayList<>();
        ArrayList<DrillsItem> bowlingDrill = new ArrayList<>();
        ArrayList<DrillsItem> fitnessDrill = new ArrayList<>();
        ArrayList<DrillsItem> fieldingDrill = new ArrayList<>();

        TrackYourProgressFragment fragment = this.fragment;
        String progressId = response.get_id();
        // A missing id becomes an empty string, so this method never leaves trackProgressId null.
        if (progressId == null) {
            progressId = "";
        }
        if (fragment == null) {
            throw null;
        }
        v.n.b.g.e(progressId, "<set-?>");
        fragment.trackProgressId = progressId;

        // Sort the drills into one list per category id.
        List<DrillsItem> drill = response.getDrills();
        // Drills are matched in an else-if chain, so each one lands in at most one list. A drill
        // whose category id equals none of the four strings is dropped, and a null drill list
        // leaves all four lists empty.
        if (drill != null) {
            Iterator iterator = drill.iterator();

            while(iterator.hasNext()) {
                DrillsItem drillItem = (DrillsItem)iterator.next();
                if (v.n.b.g.a((Object)drillItem.getCategoryId(), (Object)"5f37636ba045e78a95d0b29f")) {
                    battingDrill.add(drillItem);
                } else if (v.n.b.g.a((Object)drillItem.getCategoryId(), (Object)"5f37636ba045e78a95d0b2a0")) {
                    bowlingDrill.add(drillItem);
                } else if (v.n.b.g.a((Object)drillItem.getCategoryId(), (Object)"5f37636ba045e78a95d0b2a3")) {
                    fitnessDrill.add(drillItem);
                } else if (v.n.b.g.a((Object)drillItem.getCategoryId(), (Object)"5f37636ba045e78a95d0b2a1")) {
                    fieldingDrill.add(drillItem);
                }
            }
        }

        List<Notes> notes = response.getNotes();
        // A null notes list leaves the layout and adapter untouched. An empty list hides the
        // layout (8 is View.GONE), and a non-empty list shows it (0 is VISIBLE) and replaces the
        // adapter contents.
        if (notes != null) {
            if (notes.size() > 0) {
                this.fragment.getNotesLayout().setVisibility(0);
                NotesAdapter notesAdapter = this.fragment.notesAdapter;
                if (notesAdapter == null) {
                    throw null;
                }
                v.n.b.g.e(notes, "newlist");
                // Clearing before addAll replaces the adapter's list instead of appending to it,
                // and notifyDataSetChanged makes the list redraw with the new contents.
                notesAdapter.notes.clear();
                notesAdapter.notes.addAll(notes);
                notesAdapter.notifyDataSetChanged();
            } else {
                this.fragment.getNotesLayout().setVisibility(8);
            }
        }


        // n is called on all four adapters even with empty lists, so a category with no drills in
        // this response gets an empty list rather than being skipped.
        this.fragment.battingAdapter.n(battingDrill);
        this.fragment.bowlingAdapter.n(bowlingDrill);
        this.fragment.fitnessAdapter.n(fitnessDrill);
        this.fragment.fieldingAdapter.n(fieldingDrill);
        // With no evaluation date, submit, add-notes, the four category views and the notes layout
        // are enabled and llBottom is shown; with a date set, the same views are disabled and
        // llBottom is hidden. Each view is null-checked in order, and the first null one throws
        // before the rest are updated.
        if (response.getDateEvaluated() == null) {
            TextView tvSubmit = this.fragment.tvSubmit;
            if (tvSubmit == null) {
                v.n.b.g.m("tvSubmit");
                throw null;
            }
            tvSubmit.setEnabled(true);
            TextView tvAddNotes = this.fragment.tvAddNotes;
            if (tvAddNotes == null) {
                v.n.b.g.m("tvAddNotes");
                throw null;
            }
            tvAddNotes.setEnabled(true);
            TextView tvBatting = this.fragment.tvBatting;
            if (tvBatting == null) {
                v.n.b.g.m("tvBatting");
                throw null;
            }
            tvBatting.setEnabled(true);
            TextView tvBowling = this.fragment.tvBowling;
            if (tvBowling == null) {
                v.n.b.g.m("tvBowling");
                throw null;
            }
            tvBowling.setEnabled(true);
            TextView tvFitness = this.fragment.tvFitness;
            if (tvFitness == null) {
                v.n.b.g.m("tvFitness");
                throw null;
            }
            tvFitness.setEnabled(true);
            TextView tvFielding = this.fragment.tvFielding;
            if (tvFielding == null) {
                v.n.b.g.m("tvFielding");
                throw null;
            }
            tvFielding.setEnabled(true);
            this.fragment.getNotesLayout().setEnabled(true);
            LinearLayout llBottom = this.fragment.llBottom;
            if (llBottom == null) {
                v.n.b.g.m("llBottom");
                throw null;
            }
            llBottom.setVisibility(0);
        } else {
            TextView tvSubmit = this.fragment.tvSubmit;
            if (tvSubmit == null) {
                v.n.b.g.m("tvSubmit");
                throw null;
            }
            tvSubmit.setEnabled(false);
            TextView tvAddNotes = this.fragment.tvAddNotes;
            if (tvAddNotes == null) {
                v.n.b.g.m("tvAddNotes");
                throw null;
            }
            tvAddNotes.setEnabled(false);
            TextView tvBatting = this.fragment.tvBatting;
            if (tvBatting == null) {
                v.n.b.g.m("tvBatting");
                throw null;
            }
            tvBatting.setEnabled(false);
            TextView tvBowling = this.fragment.tvBowling;
            if (tvBowling == null) {
                v.n.b.g.m("tvBowling");
                throw null;
            }
            tvBowling.setEnabled(false);
            TextView tvFitness = this.fragment.tvFitness;
            if (tvFitness == null) {
                v.n.b.g.m("tvFitness");
                throw null;
            }
            tvFitness.setEnabled(false);
            TextView tvFielding = this.fragment.tvFielding;
            if (tvFielding == null) {
                v.n.b.g.m("tvFielding");
                throw null;
            }
            tvFielding.setEnabled(false);
            this.fragment.getNotesLayout().setEnabled(false);
            LinearLayout llBottom = this.fragment.llBottom;
            if (llBottom == null) {
                v.n.b.g.m("llBottom");
                throw null;
            }
            llBottom.setVisibility(8);
        }
    }

    public TrackProgressSuccessObserver(TrackYourProgressFragment fragment) {
        this.fragment = fragment;
    }
}

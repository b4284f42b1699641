/*
 * Lists top-pick drills as cards showing title, section header, difficulty and a thumbnail. The
 * textViewPro label's visibility depends on the drill's difficulty and a referral count kept in
 * STMPreference. Each bind makes sure the STMPreference singleton exists, reads the stored count,
 * and attaches a DrillClickHandler holding this adapter and the row's drill. The list and listener
 * come only from the constructor.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.listeners2.DrillSelectListener;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Locale;

public final class TopPicksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder; no method here replaces it or notifies
     * the RecyclerView.
     */
    public List<DrillList> drillList;
    /**
     * Not called inside this class; the adapter itself is handed to each DrillClickHandler.
     */
    public final DrillSelectListener listener;

    public TopPicksAdapter(List<DrillList> resultsList, DrillSelectListener topPicksListner){
        drillList = resultsList;
        listener = topPicksListner;
    }

    /**
     * Holds no view references, so every bind looks its child views up from itemView.
     */
    public final static class TopPicksViewHolder extends RecyclerView.ViewHolder {

        public TopPicksViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return drillList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowsearchdrills, parent, false);
        return new TopPicksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopPicksViewHolder holder2 = (TopPicksViewHolder) holder;
        DrillList drill = drillList.get(position);

        // Create the preference singleton on first use; init must have been called before
        if (STMPreference.instance == null) {
            // STMPreference.init must have set the static context first; without it, binding any
            // row throws PreferenceException.
            if (STMPreference.context == null) {
                throw new PreferenceException("Sample Coaching Library Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // Double-checked: the lock and the second null test stop two threads that both saw a
            // null instance from each creating one.
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    // Built with a null argument and stored statically, so later binds skip
                    // creation and reuse it.
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference stmPreference = STMPreference.instance;
        // The count is read on every bind under the key userreferalsize, with 0 passed as the
        // default.
        Integer referalSize = stmPreference != null ? stmPreference.getInt("userreferalsize", 0) : null;
        int referal_size = referalSize;

        // The same value, with null as 0, also feeds setDifficulty below.
        int difficulty = drill.getDifficulty() != null ? drill.getDifficulty() : 0;
        // Example: difficulty 8 with 2 referrals shows the label; difficulty 8 with 3, or
        // difficulty 7, hides it. A null difficulty counts as 0 and hides it.
        if (difficulty > 7 &&  referal_size < 3) {
            TextView textViewPro = holder2.itemView.findViewById(ResourceIds.textViewPro);
            textViewPro.setVisibility(View.VISIBLE);
        } else {
            TextView textViewPro = holder2.itemView.findViewById(ResourceIds.textViewPro);
            textViewPro.setVisibility(View.GONE);
        }

        TextView tv_drilltitle = holder2.itemView.findViewById(ResourceIds.tv_drilltitle);
        String title = drill.getTitle();
        String titleText = null;
        if (title != null) {
            Locale locale = Locale.getDefault();
            titleText = v.s.i.a(title, locale);
        }
        // The text from the title step is shown with " |" after it; the section header goes in the
        // separate subtitle view.
        tv_drilltitle.setText(titleText + " |");

        TextView tv_drillsubtitle = holder2.itemView.findViewById(ResourceIds.tv_drillsubtitle);
        String sectionheader = drill.getSectionHeader();
        String sectionText = null;
        // A null section header skips the call and leaves the subtitle empty.
        if (sectionheader != null) {
            Locale locale2 = Locale.getDefault();
            sectionText = v.s.i.a(sectionheader, locale2);
        }
       tv_drillsubtitle.setText(sectionText);

        TextView tv_drilldifficulty = holder2.itemView.findViewById(ResourceIds.tv_drilldifficulty);
        int difficulty1 = difficulty;
        TextView tv_drilldifficulty2 = holder2.itemView.findViewById(ResourceIds.tv_drilldifficulty);
        // setDifficulty gets the same difficulty view as its first and third argument, with the
        // value used for the label check.
        NavigationHelper.setDifficulty(tv_drilldifficulty,difficulty1,tv_drilldifficulty2);


        ShapeableImageView im_drillimage = holder2.itemView.findViewById(ResourceIds.im_drillimage);
        String thumbnail = drill.getThumbnail();
        ShapeableImageView im_drillimage1 = holder2.itemView.findViewById(ResourceIds.im_drillimage);
        Context context = im_drillimage1.getContext();
        // The thumbnail URL and a placeholder built from the image's context go to
        // NavigationHelper.loadImage.
        NavigationHelper.loadImage(im_drillimage, thumbnail, NavigationHelper.createPlaceholder(context));
        CardView drillClick = holder2.itemView.findViewById(ResourceIds.drillClick);
        // A new handler per bind keeps the click tied to the drill this row shows after recycling.
        drillClick.setOnClickListener(new DrillClickHandler(this, drill));
    }

}

/*
 * Lists language names with a flag image, a background colour and a checkbox on each row. Flags
 * and colours are picked by position modulo their array lengths, so with two of each the rows
 * alternate. A row shows as checked and selected only when its position equals selectedPosition,
 * which starts at -1 so that no row is checked. Row clicks go to the optional
 * OnLanguageClickListener through a LanguageClickListener built at bind time.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public OnLanguageClickListener listener;
    public List<String> datas;
    /**
     * Only compared during bind; after changing it, rows need a notify call to redraw their
     * checked state.
     */
    public int selectedPosition;

    public final int[] flags;

    public String[] colors;

    public LanguageAdapter(Context context, List<String> datas) {
        super();
        this.datas = datas;
        selectedPosition = -1;
        // Creates the shared STMPreference instance lazily with double-checked locking, and throws
        // PreferenceException when STMPreference.prefs is unset, so the adapter cannot be built
        // before preference initialization.
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Fieldwise Coaching Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preferences = STMPreference.instance;
        if (preferences != null) {
            preferences.getString("SelectedLanguage", "");
        }
        flags = new int[]{R.drawable.language_english_new, R.drawable.language_hindi_new};
        colors = new String[]{"#9f41c7", "#4cdc6e"};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_row_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        String tvName = datas.get(position);
        holder.nameText.setText(tvName);
        // For example, position 3 gives 3 % 2 = 1, the second flag; the same rule picks the colour
        // on the next lines.
        int tempPos = position % flags.length;
        holder.flagImage.setImageResource(flags[tempPos]);
        int tempPos1 = position % colors.length;
        // Color.parseColor takes the #RRGGBB strings in colors and throws IllegalArgumentException
        // on a malformed entry.
        holder.background.setBackgroundColor(Color.parseColor(colors[tempPos1]));
        boolean b = selectedPosition == position;
        holder.checkBox.setChecked(b);
        holder.itemView.setSelected(b);
        // The handler is attached only if listener was set before this bind; rows bound earlier
        // get no handler until they are rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new LanguageClickListener(this, holder));
        }
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView flagImage;
        public ConstraintLayout background;
        public CheckBox checkBox;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            flagImage = (ImageView) itemView.findViewById(R.id.imageViewLanguage);
            background = (ConstraintLayout) itemView.findViewById(R.id.layout_background);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBoxLanguage);
        }
    }

    public interface OnLanguageClickListener {
        void onItemClick(View v, int position);
    }
}

/*
 * Binds rows of the explore drill list: section header, title, a difficulty band label, duration,
 * thumbnail and a pro tag. A tap hands the tapped drill to a DrillSelectListener. Like the section
 * drill cards, it needs STMPreference initialized: it creates the singleton on first bind, throws
 * PreferenceException otherwise, and reads the stored referral count to decide the pro tag.
 * Difficulty is turned into text by a local switch rather than by NavigationHelper, so this list
 * has its own wording and its own null handling.
 */
package app.ui.home;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractWorkoutRowBinding;
import app.ui.listeners2.DrillSelectListener;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import v.s.i;

public final class ExploreDrillAdapter extends RecyclerView.Adapter {

  public final ArrayList<DrillList> exploreList;

  /**
   * ExploreDrillClickListener calls this without a null check, so a null listener makes every tap
   * throw NullPointerException.
   */
  public final DrillSelectListener listener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {

    ExploreDrillViewHolder holder = (ExploreDrillViewHolder) baseHolder;
    DrillList item = exploreList.get(position);
    STMPreference preference = STMPreference.instance;

    // Lazily create the preference singleton once the preferences are initialized.
    if (preference == null) {
      if (STMPreference.prefs == null) {
        throw new PreferenceException("Acme Training " +
                "Module Preference must be initialized inside your application class by calling " +
                "STMPreference.init(getApplicationContext)");
      }

      // Re-testing instance inside the lock means concurrent first binds create only one
      // STMPreference.
      synchronized (STMPreference.class) {
        if (STMPreference.instance == null) {
          STMPreference.instance = new STMPreference(null);
        }
      }
    }

    STMPreference currentPreference = STMPreference.instance;

    Integer referalCount;
    if (currentPreference != null) {
      // A missing key yields 0 referrals.
      referalCount = currentPreference.getInt("userreferalsize", 0);
    } else {
      referalCount = null;
    }

    int referralSize = referalCount;

    TextView titleView = holder.binding.title;

    String sectionHeader = item.getSectionHeader();
    // String concatenation turns a null header into the word null, so the label then reads "null .
    // ".
    titleView.setText((sectionHeader != null ? i.a(sectionHeader, Locale.getDefault()) : null) + " . ");
    TextView subtitleView = holder.binding.subtitle;
    subtitleView.setText(item.getTitle());
    TextView difficultyView = holder.binding.difficulty;
    Number difficulty = item.getDifficulty();
    String difficultyText = null;
    // A null difficulty leaves difficultyText null and the label empty. Values 1 to 10 map to a
    // band name followed by " ."; for example, 5 gives the intermediate string.
    if (difficulty != null) {
      int level = difficulty.intValue();
      Context context = holder.binding.difficulty.getContext();
      switch (level) {
        case 1:
        case 2:
        case 3:
          difficultyText = new StringBuilder().append(context.getString(R.string.beginner)).append(" .").toString();

          break;

        case 4:
        case 5:
        case 6:
        case 7:
          difficultyText = new StringBuilder().append(context.getString(R.string.intermediate)).append(" .").toString();

          break;

        case 8:
        case 9:
        case 10:
          difficultyText = new StringBuilder().append(context.getString(R.string.expert)).append(" .").toString();

          break;

        // 0, negative values and anything above 10 show Not Defined without the trailing
        // separator.
        default:
          difficultyText = "Not Defined";
      }
    }
    difficultyView.setText(difficultyText);
    TextView durationView = holder.binding.duration;
    Integer duration = item.getDuration();
    // Unboxing a null duration throws NullPointerException.
    int durationValue = duration;
    TextView durationTarget = holder.binding.duration;
    NavigationHelper.setDuration(durationView, durationValue, durationTarget);
    ImageView iconView = holder.binding.icon;
    String thumbnail = item.getThumbnail();
    ImageView iconContextView = holder.binding.icon;
    Context iconContext = iconContextView.getContext();
    NavigationHelper.loadImage(iconView, thumbnail, NavigationHelper.createPlaceholder(iconContext));
    // The listener captures the drill itself, so a tap reports the item that was bound rather than
    // a position.
    holder.binding.root.setOnClickListener(new ExploreDrillClickListener(this, item));
    Integer proDifficulty = item.getDifficulty();
    // The pro tag marks hard drills for users with fewer than three referrals.
    TextView proView = holder.binding.proTag;
    // Shown only when difficulty is above 7 and referrals are below 3; for example difficulty 8
    // with 2 referrals shows it, 3 referrals hides it. A null difficulty hides it.
    if (!(proDifficulty != null && proDifficulty > 7 && referralSize < 3)) {
      proView.setVisibility(View.GONE);
    } else {
      proView.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AbstractWorkoutRowBinding view = (AbstractWorkoutRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_explore_drills, parent, false);

    return new ExploreDrillViewHolder(view);
  }

  public ExploreDrillAdapter(ArrayList<DrillList> exploreList,
                             DrillSelectListener topPicksListner) {
    super();
    this.exploreList = exploreList;
    this.listener = topPicksListner;
  }

  @Override
  public int getItemCount() {
    return exploreList.size();
  }


  /**
   * Keeps the row's binding, so onBindViewHolder reaches the labels, icon, pro tag and root
   * directly.
   */
  public static final class ExploreDrillViewHolder extends RecyclerView.ViewHolder {

    public AbstractWorkoutRowBinding binding;

    public ExploreDrillViewHolder(AbstractWorkoutRowBinding view) {

      super(view.getRoot());

      this.binding = view;
    }
  }

}

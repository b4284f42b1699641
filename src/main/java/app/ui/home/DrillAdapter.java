/*
 * Binds drill cards for a section's horizontal list: the section header and title fill the level
 * and subtitle labels, difficulty and duration go through NavigationHelper, thumbnails load with a
 * placeholder, and a pro tag is toggled. The referral count behind the tag comes from the
 * STMPreference singleton. This adapter creates that singleton on first bind if
 * STMPreference.prefs is set, and throws PreferenceException otherwise, so STMPreference.init must
 * run before any bind. Clicks go through a DrillRowClickListener, which reports the holder's
 * current position to the listener field.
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

import app.ui.binding.AbstractWorkoutCardBinding;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;

import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import v.s.i;

public final class DrillAdapter extends RecyclerView.Adapter {

  public final List<DrillList> drills;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    DrillViewHolder holder = (DrillViewHolder) viewHolder;
    DrillList item = drills.get(position);
    STMPreference preference = STMPreference.instance;

    // Lazily create the preference singleton once the preferences are initialized.
    if (preference == null) {
      if (STMPreference.prefs == null) {
        throw new PreferenceException("Acme Training " +
                "Module Preference must be initialized inside your application class by calling " +
                "STMPreference.init(getApplicationContext)");
      }

      // The lock re-tests instance, so two first binds racing each other still create only one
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
      // A missing key yields 0, so a user with no stored referral count is treated as having none.
      referalCount = currentPreference.getInt("userreferalsize", 0);
    } else {
      referalCount = null;
    }
    int referralSize = referalCount;

    TextView levelView = holder.binding.level;

    String sectionHeader = item.getSectionHeader();
    // A null header clears the label, because setText(null) shows empty text.
    levelView.setText(sectionHeader != null ? i.a(sectionHeader, Locale.getDefault()) : null);

    TextView subtitleView = holder.binding.subtitle;

    String title = item.getTitle();
    String subtitleText = null;
    if (title != null) {
      subtitleText = i.a(title, Locale.getDefault());

    }

    subtitleView.setText(subtitleText);

    TextView difficultyView = holder.binding.difficulty;

    Integer difficulty = item.getDifficulty();
    // Unlike the explore list, a missing difficulty counts as 0 and shows "Not Defined" instead of
    // an empty label.
    int difficultyValue = difficulty != null ? difficulty.intValue() : 0;
    TextView difficultyTarget = holder.binding.difficulty;

    NavigationHelper.setDifficulty(difficultyView, difficultyValue, difficultyTarget);
    TextView durationView = holder.binding.duration;
    Integer duration = item.getDuration();
    // Duration is unboxed without a null check, so a drill with no duration throws
    // NullPointerException here.
    int durationValue = duration.intValue();
    TextView durationTarget = holder.binding.duration;

    NavigationHelper.setDuration(durationView, durationValue, durationTarget);
    ImageView iconView = holder.binding.icon;

    String thumbnail = item.getThumbnail();
    ImageView iconContextView = holder.binding.icon;

    Context iconContext = iconContextView.getContext();
    NavigationHelper.loadImage(iconView, thumbnail, NavigationHelper.createPlaceholder(
            iconContext));
    // The listener keeps the holder rather than the position, so a row that has moved reports its
    // current position at click time.
    holder.binding.root.setOnClickListener(new DrillRowClickListener(this, holder));
    // The pro tag marks hard drills for users with fewer than three referrals.
    TextView proView = holder.binding.proTag;

    // Pro tag appears for difficulty above 7 with fewer than 3 referrals, e.g. difficulty 9 with 0
    // referrals. A null difficulty counts as 0 and hides it.
    if (!(difficultyValue > 7 && referralSize < 3)) {
      proView.setVisibility(View.GONE);

    } else {
      proView.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AbstractWorkoutCardBinding view = (AbstractWorkoutCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_explorecustom_drills, parent, false);

    return new DrillViewHolder(view);
  }

  public DrillAdapter(List<DrillList> drillList) {
    super();
    this.drills = drillList;
  }

  /**
   * Null until the owner assigns it, and clicks are ignored while it is null.
   */
  public DrillAdapter.OnDrillClickListener listener;

  @Override
  public int getItemCount() {
    return drills.size();
  }


  public static final class DrillViewHolder extends RecyclerView.ViewHolder {

    public AbstractWorkoutCardBinding binding;

    public DrillViewHolder(AbstractWorkoutCardBinding mView) {

      super(mView.getRoot());

      binding = mView;
    }
  }

  public interface OnDrillClickListener {
    void onDrillClick(View view, int position);
  }
}

/*
 * Binds a mixed list of CustomExerciseList items to a RecyclerView: items whose xmlType is 1
 * become selectable drill rows, and all others become header rows. getItemViewType turns xmlType
 * into view type 1 or 0, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it. A drill row reads the stored referral count from the lazily created
 * STMPreference singleton. It uses that count to show or hide the pro badge and hands it to a
 * DrillSelectClickListener, which flips the item's select flag and reports the item to
 * drillsClickListener. Selection lives on the items, so rebinding restores each checkbox.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.CustomExerciseList;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.listeners2.CustomExerciseListener;
import ai.supersub.training.app.util.SafeArgsHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

public final class DrillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final CustomExerciseListener drillsClickListener;
   /**
    * Set to 1 and compared against the literal 1 in getItemViewType, so both must change together.
    */
   public final int drillViewType;
   public List<CustomExerciseList> items;

   public DrillListAdapter(List<CustomExerciseList> eventList, CustomExerciseListener drillsclick) {
      super();
      Intrinsics.checkNotNullParameter(eventList, "eventList");
      Intrinsics.checkNotNullParameter(drillsclick, "drillsclick");
      this.items = eventList;
      this.drillsClickListener = drillsclick;
      this.drillViewType = 1;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      RecyclerView.ViewHolder viewHolder;
      // Type 1 gets row_exercisedrills with a DrillViewHolder. Any other type, which
      // getItemViewType only ever makes 0, gets row_exerciseheader with a DrillHeaderViewHolder.
      if (viewType == this.drillViewType) {
         View drillView = SafeArgsHelper.inflateRow(parent, R.layout.row_exercisedrills, parent, false, "LayoutInflater.from(pare\u2026isedrills, parent, false)");
         viewHolder = new DrillListAdapter.DrillViewHolder(drillView);
      } else {
         View headerView = SafeArgsHelper.inflateRow(parent, R.layout.row_exerciseheader, parent, false, "LayoutInflater.from(pare\u2026iseheader, parent, false)");
         viewHolder = new DrillListAdapter.DrillHeaderViewHolder(headerView);
      }

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      CustomExerciseList list = this.items.get(position);
      // The row is filled only when the item's xmlType and the holder's class agree. A type 1 item
      // in a header holder hits neither branch and is left as last bound.
      if (list.getXmlType() == this.drillViewType) {
         if (holder instanceof DrillListAdapter.DrillViewHolder) {
            DrillListAdapter.DrillViewHolder drillHolder = (DrillListAdapter.DrillViewHolder)holder;
            Intrinsics.checkNotNullParameter(list, "list");
            // Creates the shared STMPreference lazily. The unsynchronised read skips locking once
            // an instance exists, and the second null check inside the lock stops two threads from
            // each building one.
            STMPreference existing = STMPreference.instance;
            String capitalizedTitle = null;
            if (existing == null) {
               if (STMPreference.context == null) {
                  // Thrown when no instance exists and STMPreference.context was never set, so
                  // binding a drill row needs that setup done first.
                  throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
               }
               synchronized (STMPreference.class) {
                  if (STMPreference.instance == null) {
                     STMPreference.instance = new STMPreference(null);
                  }
               }
            }
            STMPreference stmPreference = STMPreference.instance;
            // 0 is the default passed to getInt. If instance is still null, storedSize is null and
            // checkNotNull throws below.
            Integer storedSize = stmPreference != null ? stmPreference.getInt("userreferalsize", 0) : null;
            Intrinsics.checkNotNull(storedSize);
            int referalSize = storedSize.intValue();
            // Both the checkbox and the row's selected state come from the item, which resets a
            // recycled row that showed another item.
            drillHolder.selectCheckBox.setChecked(list.isSelect());
            View itemView = drillHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setSelected(list.isSelect());
            TextView textView = drillHolder.difficulty;
            String difficultyName = "";
            Integer level = list.getDrills().getDifficulty();
            // Maps difficulty to a label: 1 to 3 is Beginner, 4 to 7 Intermediate and 8 to 10
            // Expert. Null or any other value, such as 0 or 11, is Not Defined.
            if (level != null && level.intValue() == 1 || level != null && level.intValue() == 2 || level != null && level.intValue() == 3) {
               difficultyName = "Beginner";
            } else {
               // Leaving the block with break skips the Expert assignment. For 9, the 8 test sets
               // expert false and the 9 test sets it true, so control falls through to Expert. For
               // 11, all three tests fail and the break leaves Not Defined.
               resolved: {
                  if (level != null && level.intValue() == 4 || level != null && level.intValue() == 5 || level != null && level.intValue() == 6 || level != null && level.intValue() == 7) {
                     difficultyName = "Intermediate";
                  } else {
                     boolean expert;
                     if (level != null && level.intValue() == 8) {
                        expert = true;
                     } else {
                        expert = false;
                     }

                     if (!expert) {
                        if (level != null && level.intValue() == 9) {
                           expert = true;
                        } else {
                           expert = false;
                        }

                        if (!expert) {
                           if (level != null && level.intValue() == 10) {
                              expert = true;
                           } else {
                              expert = false;
                           }

                           if (!expert) {
                              difficultyName = "Not Defined";
                              break resolved;
                           }
                        }
                     }

                     difficultyName = "Expert";
                  }
               }
            }

            textView.setText((CharSequence)difficultyName);
            textView = drillHolder.title;
            String title = list.getDrills().getTitle();
            if (title != null) {
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
               capitalizedTitle = v.s.i.a(title, locale);
            }

            // A null title leaves capitalizedTitle null, and TextView shows null as empty text,
            // clearing any title from a recycled row.
            textView.setText((CharSequence)capitalizedTitle);
            ImageView thumbnailView = drillHolder.thumbnail;
            Context context = drillHolder.thumbnail.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imDrill.context");
            NavigationHelper.loadImage(thumbnailView, list.getDrills().getThumbnail(), NavigationHelper.createPlaceholder(context));
            // Like the label step, this accepts a missing difficulty. A null value counts as 0,
            // so the pro badge stays hidden.
            Integer difficulty = level != null ? level : Integer.valueOf(0);
            Intrinsics.checkNotNull(difficulty);
            // drills above difficulty 7 carry the pro badge while the referral count is below 3
            if (difficulty.intValue() > 7 && referalSize < 3) {
               // Difficulty 9 with a referral count of 2 shows the badge. The same drill with a
               // count of 3, or difficulty 7 with any count, hides it (8, GONE).
               drillHolder.proBadge.setVisibility(0);
            } else {
               drillHolder.proBadge.setVisibility(8);
            }

            // The third argument is the referral count. DrillSelectClickListener stores it in its
            // field named position, where it decides whether a newly selected drill above
            // difficulty 7 shows as checked.
            drillHolder.clickArea.setOnClickListener(new DrillSelectClickListener(drillHolder, list, referalSize));
         }
      } else if (holder instanceof DrillListAdapter.DrillHeaderViewHolder) {
         DrillListAdapter.DrillHeaderViewHolder headerHolder = (DrillListAdapter.DrillHeaderViewHolder)holder;
         Intrinsics.checkNotNullParameter(list, "list");
         TextView header = headerHolder.header;
         SafeArgsHelper.setTextForLocale("Locale.getDefault()", list.getTitle(), header);
      }

   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      int viewType;
      if (this.items.get(position).getXmlType() != 1) {
         viewType = 0;
      } else {
         viewType = this.drillViewType;
      }

      return viewType;
   }

   /**
    * Inner, not static, so each holder carries its adapter, which getAdapter returns. Views are
    * found once here and reused on every bind.
    */
   public final class DrillViewHolder extends RecyclerView.ViewHolder {
      public TextView title;
      public TextView difficulty;
      public ImageView thumbnail;
      public ConstraintLayout clickArea;
      public TextView proBadge;
      public CheckBox selectCheckBox;

      /**
       * Each lookup fails at once through checkNotNullExpressionValue if the inflated row lacks
       * that id.
       */
      public DrillViewHolder(View v) {
         super(v);
         Intrinsics.checkNotNullParameter(v, "v");
         View child = v.findViewById(R.id.tv_drilltitle);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.tv_drilltitle)");
         this.title = (TextView)child;
         child = v.findViewById(R.id.tv_drilldifficulty);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.tv_drilldifficulty)");
         this.difficulty = (TextView)child;
         child = v.findViewById(R.id.im_drillimage);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.im_drillimage)");
         this.thumbnail = (ImageView)child;
         child = v.findViewById(R.id.cb_selectdrill);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.cb_selectdrill)");
         this.selectCheckBox = (CheckBox)child;
         child = v.findViewById(R.id.textViewPro);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.textViewPro)");
         this.proBadge = (TextView)child;
         child = v.findViewById(R.id.drillClick);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.drillClick)");
         this.clickArea = (ConstraintLayout)child;
      }

      // the enclosing adapter, for click listeners built outside this class
      public DrillListAdapter getAdapter() {
         return DrillListAdapter.this;
      }
   }

   /**
    * Holds only the header text view, which binding sets from the item's title.
    */
   public final class DrillHeaderViewHolder extends RecyclerView.ViewHolder {
      public TextView header;

      public DrillHeaderViewHolder(View v) {
         super(v);
         Intrinsics.checkNotNullParameter(v, "v");
         View child = v.findViewById(R.id.tv_header);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.tv_header)");
         this.header = (TextView)child;
      }
   }
}

/*
 * Binds a mixed list of CustomExerciseList items for a feed: items whose xmlType is 1 become drill
 * rows with a start button, and all others become header rows. getItemViewType maps xmlType to
 * view type 1 or 0, onCreateViewHolder inflates rowfeedexercisedrills or row_exerciseheader to
 * match, and onBindViewHolder fills the row. Drill rows show a difficulty label, title and
 * thumbnail, plus a pro badge decided by the referral count from the STMPreference singleton.
 * There is no selection here: the start button's DrillStartClickListener passes the item's drill
 * to feedDrillListener.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.CustomExerciseList;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.listeners2.DrillClickListener;
import ai.supersub.training.app.util.SafeArgsHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

public final class FeedDrillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final DrillClickListener feedDrillListener;
   /**
    * Always 1, matching the literal 1 in getItemViewType.
    */
   public final int drillViewType;
   public List<CustomExerciseList> items;

   public FeedDrillListAdapter(List<CustomExerciseList> eventList, DrillClickListener feedDrillListner) {
      super();
      Intrinsics.checkNotNullParameter(eventList, "eventList");
      Intrinsics.checkNotNullParameter(feedDrillListner, "feedDrillListner");
      this.items = eventList;
      this.feedDrillListener = feedDrillListner;
      this.drillViewType = 1;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder viewHolder;
      // Type 1 gets the feed drill layout and FeedDrillViewHolder. Anything else gets the shared
      // header layout.
      if (viewType == this.drillViewType) {
         View drillView = SafeArgsHelper.inflateRow(parent, R.layout.rowfeedexercisedrills, parent, false, "LayoutInflater.from(pare\u2026isedrills, parent, false)");
         viewHolder = new FeedDrillListAdapter.FeedDrillViewHolder(drillView);
      } else {
         View headerView = SafeArgsHelper.inflateRow(parent, R.layout.row_exerciseheader, parent, false, "LayoutInflater.from(pare\u2026iseheader, parent, false)");
         viewHolder = new FeedDrillListAdapter.FeedHeaderViewHolder(headerView);
      }

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      CustomExerciseList list = this.items.get(position);
      // Both the xmlType and the holder class must agree. Otherwise neither branch binds and the
      // row keeps its old content.
      if (list.getXmlType() == this.drillViewType) {
         if (holder instanceof FeedDrillListAdapter.FeedDrillViewHolder) {
            FeedDrillListAdapter.FeedDrillViewHolder drillHolder = (FeedDrillListAdapter.FeedDrillViewHolder)holder;
            Intrinsics.checkNotNullParameter(list, "list");
            // Creates the STMPreference singleton on first use, with a second check inside the
            // class lock so concurrent binds build at most one. With no context set, it throws
            // instead.
            STMPreference existing = STMPreference.instance;
            String capitalizedTitle = null;
            if (existing == null) {
               if (STMPreference.context == null) {
                  throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
               }
               synchronized (STMPreference.class) {
                  if (STMPreference.instance == null) {
                     STMPreference.instance = new STMPreference(null);
                  }
               }
            }
            STMPreference stmPreference = STMPreference.instance;
            // 0 is the default passed to getInt. A still-null instance makes storedSize null, and
            // checkNotNull then throws.
            Integer storedSize = stmPreference != null ? stmPreference.getInt("userreferalsize", 0) : null;
            Intrinsics.checkNotNull(storedSize);
            int referalSize = storedSize.intValue();
            TextView textView = drillHolder.difficulty;
            Integer level = list.getDrills().getDifficulty();
            String difficultyName = "";
            // 1 to 3 reads Beginner, 4 to 7 Intermediate and 8 to 10 Expert. Null and anything
            // outside 1 to 10 read Not Defined.
            if (level != null && level.intValue() == 1 || level != null && level.intValue() == 2 || level != null && level.intValue() == 3) {
               difficultyName = "Beginner";
            } else {
               // break resolved jumps past the Expert assignment. Level 10 fails the 8 and 9
               // tests, passes the 10 test and reaches Expert. Level 0 fails all three and breaks
               // with Not Defined.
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

            // capitalizedTitle stays null when the drill has no title, and TextView shows that as
            // empty.
            textView.setText((CharSequence)capitalizedTitle);
            ImageView thumbnailView = drillHolder.thumbnail;
            Context context = drillHolder.thumbnail.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imDrill.context");
            // The placeholder is built from the thumbnail view's own context.
            NavigationHelper.loadImage(thumbnailView, list.getDrills().getThumbnail(), NavigationHelper.createPlaceholder(context));
            // A new listener on each bind captures this holder and item, so a tap starts the drill
            // last bound to the row.
            drillHolder.startButton.setOnClickListener(new DrillStartClickListener(drillHolder, list));
            // Like the label step, this accepts a missing difficulty. A null value counts as 0,
            // so the pro badge stays hidden.
            Integer difficulty = level != null ? level : Integer.valueOf(0);
            Intrinsics.checkNotNull(difficulty);
            // drills above difficulty 7 carry the pro badge while the referral count is below 3
            if (difficulty.intValue() > 7 && referalSize < 3) {
               // With difficulty 8, a referral count of 0 shows the badge and a count of 5 hides
               // it (8, GONE).
               drillHolder.proBadge.setVisibility(0);
            } else {
               drillHolder.proBadge.setVisibility(8);
            }
         }
      } else if (holder instanceof FeedDrillListAdapter.FeedHeaderViewHolder) {
         FeedDrillListAdapter.FeedHeaderViewHolder headerHolder = (FeedDrillListAdapter.FeedHeaderViewHolder)holder;
         Intrinsics.checkNotNullParameter(list, "list");
         TextView header = headerHolder.header;
         SafeArgsHelper.setTextForLocale("Locale.getDefault()", list.getTitle(), header);
      }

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
    * Counts headers and drills together, since both live in the one items list.
    */
   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Inner, so getAdapter can hand DrillStartClickListener the feedDrillListener of the adapter
    * that made this holder. Views are looked up once here.
    */
   public final class FeedDrillViewHolder extends RecyclerView.ViewHolder {
      public TextView title;
      public TextView difficulty;
      public ImageView thumbnail;
      public Button startButton;
      public TextView proBadge;

      /**
       * A missing id in the inflated row fails here through checkNotNullExpressionValue, not later
       * during binding.
       */
      public FeedDrillViewHolder(View v) {
         super(v);
         Intrinsics.checkNotNullParameter(v, "v");
         View child = v.findViewById(R.id.tv_drilltitle);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.tv_drilltitle)");
         this.title = (TextView)child;
         child = v.findViewById(R.id.tv_drilldifficulty);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.tv_drilldifficulty)");
         this.difficulty = (TextView)child;
         child = v.findViewById(R.id.textViewPro);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.textViewPro)");
         this.proBadge = (TextView)child;
         child = v.findViewById(R.id.im_drillimage);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.im_drillimage)");
         this.thumbnail = (ImageView)child;
         child = v.findViewById(R.id.buttonStartDrill);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.buttonStartDrill)");
         this.startButton = (Button)child;
      }

      // the enclosing adapter, for click listeners built outside this class
      public FeedDrillListAdapter getAdapter() {
         return FeedDrillListAdapter.this;
      }
   }

   /**
    * Only the header text view is kept, and binding fills it from the item's title.
    */
   public final class FeedHeaderViewHolder extends RecyclerView.ViewHolder {
      public TextView header;

      public FeedHeaderViewHolder(View v) {
         super(v);
         Intrinsics.checkNotNullParameter(v, "v");
         View child = v.findViewById(R.id.tv_header);
         Intrinsics.checkNotNullExpressionValue(child, "v.findViewById(R.id.tv_header)");
         this.header = (TextView)child;
      }
   }
}

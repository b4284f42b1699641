/*
 * Builds the home screen's daily-mission list, where each item's xmlType picks one of four row
 * layouts. getItemViewType maps xmlType to a view type, and onCreateViewHolder inflates the
 * matching layout into one of four holders. onBindViewHolder checks xmlType again and fills that
 * holder with the item's title, coins and image. The holders are inner classes so their click
 * listeners can reach this adapter's DailyMissionListener. Every row type reports a tap the same
 * way, by passing its item to onMissionClick.
 */
package d.a.a.a.f.home;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.home.DailyMissionsItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.listeners2.DailyMissionListener;
import app.ui.adapters.NavigationHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each view-type code equals the xmlType value it stands for, so xmlType can be compared with
     * these codes directly. TYPE_ONE also serves as the code for every unlisted xmlType.
     */
    public final int TYPE_FOUR = 4;
    public final int TYPE_ONE = 1;
    public final int TYPE_THREE = 3;
    public final int TYPE_TWO = 2;
    /**
     * A single callback for taps on all four row types. The click listeners read it through each
     * holder's getHomeAdapter().
     */
    public final DailyMissionListener listener;
    /**
     * Held as given. getItemCount, getItemViewType and onBindViewHolder all index into it, so each
     * position must be within this list's current size.
     */
    public List<DailyMissionsItem> items;

    /**
     * Row for xmlType 4, inflated from row_home_type_four, which finds its seven views once per
     * row. On bind, the description and progress views are hidden and the claim card is shown.
     * Taps are taken on stepsCard.
     */
    public final class TypeFourHolder extends RecyclerView.ViewHolder {
        public CardView claimCard;
        public ImageView imageView;
        public TextView stepsDescView;
        public ProgressBar stepsProgress;
        public CardView stepsCard;
        public TextView stepsView;
        public TextView coinsView;

        public TypeFourHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "v");
            // Each lookup is checked for null right away, so a layout that lacks an id fails at
            // inflation rather than on a later bind.
            View findViewById = view.findViewById(R.id.textViewSteps);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.textViewSteps)");
            this.stepsView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewCoins);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.textViewCoins)");
            this.coinsView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.textViewStepsdesc);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.textViewStepsdesc)");
            this.stepsDescView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.stepsprogress);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.stepsprogress)");
            this.stepsProgress = (ProgressBar) findViewById4;
            View findViewById5 = view.findViewById(R.id.imageViewSteps);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.imageViewSteps)");
            this.imageView = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.cardViewClaim);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.cardViewClaim)");
            this.claimCard = (CardView) findViewById6;
            View findViewById7 = view.findViewById(R.id.cardViewSteps);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "v.findViewById(R.id.cardViewSteps)");
            this.stepsCard = (CardView) findViewById7;
        }

        // Lets the click listeners reach the enclosing adapter.
        public HomeAdapter getHomeAdapter() {
            return HomeAdapter.this;
        }
    }

    /**
     * The default row, used for xmlType 1 and for any xmlType outside 2 to 4. The card is its tap
     * target.
     */
    public final class TypeOneHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ShapeableImageView imageView;
        public TextView titleView;

        public TypeOneHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "v");
            View findViewById = view.findViewById(R.id.imageViewLearnFromPros);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.imageViewLearnFromPros)");
            this.imageView = (ShapeableImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewLearnFromPros);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.textViewLearnFromPros)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.cardViewLearnFromPros);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.cardViewLearnFromPros)");
            this.cardView = (CardView) findViewById3;
        }

        // Lets the click listeners reach the enclosing adapter.
        public HomeAdapter getHomeAdapter() {
            return HomeAdapter.this;
        }
    }

    /**
     * Row for xmlType 3, with title, subtitle, coins and a tile image. The card with id
     * cardViewAddTrainingProgram is its tap target.
     */
    public final class TypeThreeHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ShapeableImageView imageView;
        public TextView coinsView;
        public TextView subtitleView;
        public TextView titleView;

        public TypeThreeHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "v");
            View findViewById = view.findViewById(R.id.textViewTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.textViewTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewSubTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.textViewSubTitle)");
            this.subtitleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.textViewCoins);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.textViewCoins)");
            this.coinsView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.imageViewTile);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.imageViewTile)");
            this.imageView = (ShapeableImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.cardViewAddTrainingProgram);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.cardViewAddTrainingProgram)");
            this.cardView = (CardView) findViewById5;
        }

        // Lets the click listeners reach the enclosing adapter.
        public HomeAdapter getHomeAdapter() {
            return HomeAdapter.this;
        }
    }

    /**
     * Row for xmlType 2, with title, coins and an image. Its lookups use the ids exactly as
     * written, textVieTitle and textViewcoins, which differ from the textViewCoins used by types
     * three and four.
     */
    public final class TypeTwoHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public TextView titleView;
        public TextView coinsView;

        public TypeTwoHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "v");
            View findViewById = view.findViewById(R.id.textVieTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.textVieTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewcoins);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.textViewcoins)");
            this.coinsView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imageViewDrillOftheDay);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.imageViewDrillOftheDay)");
            this.imageView = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.cardViewDrillOftheDay);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.cardViewDrillOftheDay)");
            this.cardView = (CardView) findViewById4;
        }

        // Lets the click listeners reach the enclosing adapter.
        public HomeAdapter getHomeAdapter() {
            return HomeAdapter.this;
        }
    }

    /**
     * Both arguments are kept by reference, and checkNotNullParameter throws if either is null.
     */
    public HomeAdapter(List<DailyMissionsItem> list, DailyMissionListener missionClickListener) {
        Intrinsics.checkNotNullParameter(list, "eventList");
        Intrinsics.checkNotNullParameter(missionClickListener, "listner");
        this.items = list;
        this.listener = missionClickListener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so neither getItemViewType nor any bind is called.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        int xmlType = this.items.get(i).getXmlType();
        // A nested ternary: 2, 3 and 4 map to their own types, and anything else maps to TYPE_ONE,
        // so every item gets a layout. Traced for xmlType 3: it is not 2, then it is 3, so the
        // result is TYPE_THREE. For xmlType 0 or 7, all three tests fail and the result is
        // TYPE_ONE.
        return xmlType != 2 ? xmlType != 3 ? xmlType != 4 ? this.TYPE_ONE : this.TYPE_FOUR : this.TYPE_THREE : this.TYPE_TWO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // i is the view type returned by getItemViewType, so the final else builds a
        // TypeOneHolder. Every layout is inflated with attachToRoot false because RecyclerView
        // attaches the row.
        if (i == this.TYPE_TWO) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_type_two, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…_type_two, parent, false)");
            return new TypeTwoHolder(inflate);
        } else if (i == this.TYPE_THREE) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_type_three, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "LayoutInflater.from(pare…ype_three, parent, false)");
            return new TypeThreeHolder(inflate2);
        } else if (i == this.TYPE_FOUR) {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_type_four, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "LayoutInflater.from(pare…type_four, parent, false)");
            return new TypeFourHolder(inflate3);
        } else {
            View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_type_one, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate4, "LayoutInflater.from(pare…_type_one, parent, false)");
            return new TypeOneHolder(inflate4);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DailyMissionsItem dailyMissionsItem = this.items.get(i);
        // xmlType is read again here rather than taken from the holder. Because it maps the same
        // way as getItemViewType, each branch meets the holder class the recycler created. The
        // instanceof checks leave a holder of another class untouched instead of throwing
        // ClassCastException.
        int xmlType = dailyMissionsItem.getXmlType();
        if (xmlType == this.TYPE_TWO) {
            if (viewHolder instanceof TypeTwoHolder) {
                TypeTwoHolder typeTwoHolder = (TypeTwoHolder) viewHolder;
                Intrinsics.checkNotNullParameter(dailyMissionsItem, "list");
                typeTwoHolder.titleView.setText(dailyMissionsItem.getTitle());
                // A "+" goes before the coin amount, so 50 shows as "+50".
                typeTwoHolder.coinsView.setText("+" + dailyMissionsItem.getSupercoins());
                ImageView imageView = typeTwoHolder.imageView;
                String imageUrl = dailyMissionsItem.getImageUrl();
                Context context = typeTwoHolder.imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "imCategory.context");
                NavigationHelper.loadImage(imageView, imageUrl, NavigationHelper.createPlaceholder(context));
                // A fresh listener on every bind ties the card to the current item, replacing the
                // listener from any earlier item shown in this recycled row.
                typeTwoHolder.cardView.setOnClickListener(new TypeTwoClickListener(typeTwoHolder, dailyMissionsItem));
            }
        } else if (xmlType == this.TYPE_THREE) {
            if (viewHolder instanceof TypeThreeHolder) {
                TypeThreeHolder typeThreeHolder = (TypeThreeHolder) viewHolder;
                Intrinsics.checkNotNullParameter(dailyMissionsItem, "list");
                ShapeableImageView shapeableImageView = typeThreeHolder.imageView;
                String imageUrl2 = dailyMissionsItem.getImageUrl();
                Context context2 = typeThreeHolder.imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "imCategory.context");
                // The placeholder is built from the image view's own context and passed together
                // with the item's image URL.
                NavigationHelper.loadImage(shapeableImageView, imageUrl2, NavigationHelper.createPlaceholder(context2));
                typeThreeHolder.titleView.setText(dailyMissionsItem.getTitle());
                typeThreeHolder.subtitleView.setText(dailyMissionsItem.getSubtitle());
                typeThreeHolder.coinsView.setText("+" + dailyMissionsItem.getSupercoins());
                typeThreeHolder.cardView.setOnClickListener(new TypeThreeClickListener(typeThreeHolder, dailyMissionsItem));
            }
        } else if (xmlType == this.TYPE_FOUR) {
            if (viewHolder instanceof TypeFourHolder) {
                TypeFourHolder typeFourHolder = (TypeFourHolder) viewHolder;
                Intrinsics.checkNotNullParameter(dailyMissionsItem, "list");
                ImageView imageView2 = typeFourHolder.imageView;
                String imageUrl3 = dailyMissionsItem.getImageUrl();
                Context context3 = typeFourHolder.imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "imCategory.context");
                NavigationHelper.loadImage(imageView2, imageUrl3, NavigationHelper.createPlaceholder(context3));
                typeFourHolder.stepsView.setText(dailyMissionsItem.getTitle());
                typeFourHolder.coinsView.setText("+" + dailyMissionsItem.getSupercoins());
                // 4 is View.INVISIBLE: the description and progress bar are hidden but keep their
                // space, so the row's layout does not shift between binds.
                typeFourHolder.stepsDescView.setVisibility(4);
                typeFourHolder.stepsProgress.setVisibility(4);
                dailyMissionsItem.getEnabled();
                // 0 is View.VISIBLE, so the claim card is shown on every type-four bind, including
                // for a recycled row.
                typeFourHolder.claimCard.setVisibility(0);
                // The listener goes on stepsCard, not claimCard, so it is the steps card that
                // reports this mission when tapped.
                typeFourHolder.stepsCard.setOnClickListener(new TypeFourClickListener(typeFourHolder, dailyMissionsItem));
            }
        } else if (viewHolder instanceof TypeOneHolder) {
            TypeOneHolder typeOneHolder = (TypeOneHolder) viewHolder;
            Intrinsics.checkNotNullParameter(dailyMissionsItem, "list");
            typeOneHolder.titleView.setText(dailyMissionsItem.getTitle());
            ShapeableImageView LFTPPro = typeOneHolder.imageView;
            String imageUrl4 = dailyMissionsItem.getImageUrl();
            Context context4 = typeOneHolder.imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "imLFTP.context");
            // Same pattern as the other rows: the placeholder comes from the image view's context,
            // and the item's image URL goes to NavigationHelper.
            NavigationHelper.loadImage(LFTPPro, imageUrl4, NavigationHelper.createPlaceholder(context4));
            typeOneHolder.cardView.setOnClickListener(new TypeOneClickListener(typeOneHolder, dailyMissionsItem));
        }
    }
}

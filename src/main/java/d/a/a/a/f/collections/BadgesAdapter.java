/*
 * Shows a list of badges in a RecyclerView, one row_badges row per badge, with its name and a tier
 * image. The adapter keeps the list it was given and reads it on every count and bind.
 * onCreateViewHolder inflates a row into a BadgeHolder, and onBindViewHolder fills that holder.
 * The earned-tier string decides two things: which tier's image is loaded, and whether the
 * viewDisabled cover is cleared to transparent or painted with the whitetrans colour. So a badge
 * with no recognised tier shows its bronze image under that cover.
 */
package d.a.a.a.f.collections;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.badges.BadgesItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BadgesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held as given, not copied, so a change the caller makes shows on the next count
     * or bind. This class calls no notify method when the list changes.
     */
    public List<BadgesItem> badges;

    public static final class BadgeHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after the super constructor, so itemView is already set to the
         * inflated row root when this copies it.
         */
        public View view = this.itemView;

        /**
         * The null check runs after super(view2), because in Java super must come first.
         */
        public BadgeHolder(View view2) {
            super(view2);
            Intrinsics.checkNotNullParameter(view2, "view");
        }
    }

    public BadgesAdapter(List<BadgesItem> list) {
        Intrinsics.checkNotNullParameter(list, "badgesList");
        this.badges = list;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no holder is created or bound.
        return this.badges.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets layout params that suit it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_badges, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…ow_badges, parent, false)");
        return new BadgeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast holds because there is one view type and onCreateViewHolder only builds
        // BadgeHolders.
        BadgeHolder badgeHolder = (BadgeHolder) viewHolder;
        BadgesItem badgesItem = this.badges.get(i);
        View view = badgeHolder.view;
        TextView textView = (TextView) view.findViewById(ResourceIds.textView);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.view.textView");
        textView.setText(badgesItem.getName());
        // areEqual is null-safe, so a null tier fails all three tests and lands in the last
        // branch. Matching is exact and case-sensitive: for example, "Bronze" or "platinum" also
        // fall through. Each branch sets the cover background because holders are recycled and
        // would otherwise keep the previous badge's cover. Example: "silver" gives a transparent
        // cover and the URL from tiers.silver.
        if (Intrinsics.areEqual((Object) badgesItem.getBadgeTierEarned(), (Object) "bronze")) {
            View view2 = badgeHolder.view;
            View findViewById = view2.findViewById(ResourceIds.viewDisabled);
            View view3 = badgeHolder.view;
            View findViewById2 = view3.findViewById(ResourceIds.viewDisabled);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "holder.view.viewDisabled");
            Context context = findViewById2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.view.viewDisabled.context");
            findViewById.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            View view4 = badgeHolder.view;
            ImageView imageView = (ImageView) view4.findViewById(ResourceIds.imageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.view.imageView");
            NavigationHelper.loadImage(imageView, badgesItem.getTiers().getBronze().getResourceUrl());
        } else if (Intrinsics.areEqual((Object) badgesItem.getBadgeTierEarned(), (Object) "silver")) {
            View view5 = badgeHolder.view;
            View findViewById3 = view5.findViewById(ResourceIds.viewDisabled);
            View view6 = badgeHolder.view;
            View findViewById4 = view6.findViewById(ResourceIds.viewDisabled);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "holder.view.viewDisabled");
            Context context2 = findViewById4.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "holder.view.viewDisabled.context");
            findViewById3.setBackgroundColor(context2.getResources().getColor(R.color.transparent));
            View view7 = badgeHolder.view;
            ImageView imageView2 = (ImageView) view7.findViewById(ResourceIds.imageView);
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.view.imageView");
            NavigationHelper.loadImage(imageView2, badgesItem.getTiers().getSilver().getResourceUrl());
        } else if (Intrinsics.areEqual((Object) badgesItem.getBadgeTierEarned(), (Object) "gold")) {
            View view8 = badgeHolder.view;
            View findViewById5 = view8.findViewById(ResourceIds.viewDisabled);
            View view9 = badgeHolder.view;
            View findViewById6 = view9.findViewById(ResourceIds.viewDisabled);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "holder.view.viewDisabled");
            Context context3 = findViewById6.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "holder.view.viewDisabled.context");
            findViewById5.setBackgroundColor(context3.getResources().getColor(R.color.transparent));
            View view10 = badgeHolder.view;
            ImageView imageView3 = (ImageView) view10.findViewById(ResourceIds.imageView);
            Intrinsics.checkNotNullExpressionValue(imageView3, "holder.view.imageView");
            NavigationHelper.loadImage(imageView3, badgesItem.getTiers().getGold().getResourceUrl());
        } else {
            View view11 = badgeHolder.view;
            ImageView imageView4 = (ImageView) view11.findViewById(ResourceIds.imageView);
            Intrinsics.checkNotNullExpressionValue(imageView4, "holder.view.imageView");
            // The fallback still loads the bronze image, so getTiers().getBronze() must be
            // non-null for every badge, whether or not a tier was earned.
            NavigationHelper.loadImage(imageView4, badgesItem.getTiers().getBronze().getResourceUrl());
            View view12 = badgeHolder.view;
            View findViewById7 = view12.findViewById(ResourceIds.viewDisabled);
            View view13 = badgeHolder.view;
            View findViewById8 = view13.findViewById(ResourceIds.viewDisabled);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "holder.view.viewDisabled");
            Context context4 = findViewById8.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "holder.view.viewDisabled.context");
            findViewById7.setBackgroundColor(context4.getResources().getColor(R.color.whitetrans));
        }
    }
}

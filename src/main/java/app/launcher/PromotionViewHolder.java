/*
 * Card view holder for promotion items in PurchaseAdapter's list: the constructor looks up the
 * title, description, countdown and image views once, and bind fills them from a PromotionItem.
 * The description and countdown views are hidden when their value is absent. When a countdown is
 * present, bind starts a CountdownExecutor coroutine in the adapter's scope and keeps its Job in
 * countdownJob, so the next bind can cancel it.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlinx.coroutines.Job;

public final class PromotionViewHolder extends BaseCardViewHolder {

    public final PurchaseAdapter owner;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView countdownView;

    public final ImageView imageView;

    public Job countdownJob;

    public PromotionViewHolder(PurchaseAdapter promotionOwner, View view) {
        super(view);
        this.owner = promotionOwner;
        this.titleView = (TextView) view.findViewById(R.id.promotion_title);
        this.descriptionView = (TextView) view.findViewById(R.id.promotion_description);
        this.countdownView = (TextView) view.findViewById(R.id.promotion_countdown);
        this.imageView = (ImageView) view.findViewById(R.id.promotion_image);
    }

    @Override
    public final void bind(PromotionState promotionState) {
        PromotionItem promotionItem = (PromotionItem) promotionState;
        TextView titleText = this.titleView;
        titleText.setText(promotionItem.title);
        CharSequence description = promotionItem.description;
        boolean hasDescription = description != null && description.length() != 0;
        // Uses View.VISIBLE (0) for non-empty text and View.GONE (8) otherwise, so an empty
        // description hides the view just as null does.
        int visibility = hasDescription ? 0 : 8;
        TextView descriptionText = this.descriptionView;
        descriptionText.setVisibility(visibility);
        if(hasDescription) {
            descriptionText.setText(description);
        }
        this.imageView.setImageDrawable(promotionItem.source);
        Long countdown = promotionItem.countdown;
        TextView countdownText = this.countdownView;
        countdownText.setVisibility(countdown == null ? 8 : 0);
        if(countdown != null) {
            long countdownValue = countdown.longValue();
            Job job = this.countdownJob;
            // Holders are reused for other items, so the countdown started by an earlier bind is
            // cancelled first; otherwise two coroutines would drive the same countdown view.
            if(job != null) {
                job.cancel(null);
            }
            PurchaseAdapter promotionOwner = this.owner;
            this.countdownJob = Coroutines.launch(promotionOwner.scope, null, new CountdownExecutor(countdownValue, promotionOwner, this, null), 3);
        }
    }
}

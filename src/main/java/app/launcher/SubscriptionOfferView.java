/*
 * Builds a purchase screen on top of ProductRepository, and the int mode picks one of two
 * behaviours. Mode 0 shows a cancelled subscription with an explanation, a resubscribe button
 * marked with an asterisk, an optional monthly offer, and an asterisked note from appendNotes.
 * Other modes show the yearly and lifetime plans from the request's offer. The lifetime label is
 * priced against the yearly plan only when showYearlyDiscount is set. The constructor sets the
 * flags that the enable checks read later.
 */
package app.launcher;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import dralalio.launcher.R;

public class SubscriptionOfferView extends ProductRepository {

    public final int mode;
    public boolean enabled;
    public boolean showYearlyDiscount;

    /**
     * Only mode 1 reads remote config, so with any other mode both flags stay at their default
     * false. A missing config value falls back to subscription availability alone. With no value
     * and subscriptions available, showYearlyDiscount is true. With a false value it is false even
     * when subscriptions are available.
     */
    public SubscriptionOfferView(PurchaseStateListener listener, PurchaseRequest2 request, PurchaseEnvironment environment, int n) {
        super(listener, request, environment);
        this.mode = n;
        switch(n) {
            case 1: {
                PurchaseConfig config = this.config;
                Boolean showDiscount = ((PreferenceReader)config.remoteConfig).getBoolean("show_yearly_sub_discount");
                if (showDiscount != null) {
                    this.showYearlyDiscount = showDiscount.booleanValue() && config.isSubscriptionAvailable();
                } else {
                    this.showYearlyDiscount = config.isSubscriptionAvailable();
                }
                this.enabled = true;
                return;
            }
        }
    }

    @Override
    public boolean isPrimaryEnabled() {
        // In mode 0 the primary slot follows showYearlyDiscount, which the constructor leaves
        // false for that mode, while every other mode uses enabled.
        switch(this.mode) {
            case 0: {
                return this.showYearlyDiscount;
            }
        }
        return this.enabled;
    }

    @Override
    public boolean isSecondaryEnabled() {
        switch(this.mode) {
            case 0: {
                return this.enabled;
            }
        }
        // Modes other than 0 return the inherited ITEM_KIND_PRIMARY constant rather than a field.
        return ITEM_KIND_PRIMARY;
    }

    @Override
    public void bindViews() {
        switch(this.mode) {
            case 0: {
                // The superclass binding runs first, and setVisibility(0) is View.VISIBLE, which
                // then shows each view filled here.
                super.bindViews();
                this.explanationView.setVisibility(0);
                this.explanationView.setText(R.string.purchase_sub_cancelled_explanation);
                this.actionView.setVisibility(0);
                String resubscribe = this.context.getString(R.string.sub_button_resubscribe);
                this.actionView.setText(this.context.getString(R.string.asterisk_at_the_end, new Object[]{resubscribe}));
                this.actionView.setOnClickListener(new SubscriptionClickListener(8, this));
                OfferResult offer = this.request.getOffer();
                // The monthly offer is optional, and without one the offer view is left as the
                // superclass bound it.
                PlanOffer monthly = offer != null ? (PlanOffer)offer.monthly : null;
                if (monthly != null) {
                    TextView offerView = this.offerView;
                    offerView.setVisibility(0);
                    offerView.setText(this.formatOffer(monthly, null));
                    offerView.setOnClickListener(new OfferClickListener(monthly, 9, this));
                }
                return;
            }
        }
        super.bindViews();
        OfferResult offer = this.request.getOffer();
        PlanOffer yearly = offer != null ? (PlanOffer)offer.yearly : null;
        if (yearly != null) {
            TextView secondaryView = this.secondaryView;
            secondaryView.setVisibility(0);
            secondaryView.setText(this.formatOffer(yearly, null));
            secondaryView.setOnClickListener(new PlanClickListener(yearly, 2));
        }
        PlanOffer lifetime = offer != null ? (PlanOffer)offer.lifetime : null;
        if (lifetime != null) {
            this.actionView.setVisibility(0);
            // the lifetime price is compared against the yearly one only when the discount is shown
            this.actionView.setText(this.formatOffer(lifetime, yearly != null && this.showYearlyDiscount ? yearly : null));
            this.actionView.setOnClickListener(new PlanClickListener(lifetime, 3));
        }
    }

    @Override
    public final void appendNotes(SpannableStringBuilder builder, ClientCallback callback) {
        switch(this.mode) {
            case 0: {
                String explanation = this.context.getString(R.string.purchase_sub_resubscribe_explanation);
                builder.append(this.context.getString(R.string.asterisk_at_the_beginning, new Object[]{explanation}));
                return;
            }
        }
        super.appendNotes(builder, callback);
    }

}

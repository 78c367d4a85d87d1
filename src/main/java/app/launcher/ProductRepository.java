package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A sheet of the purchase flow: its texts and buttons, the offers of its request, and what happens when an offer is
 * picked. Kinds of sheets choose which buttons they enable and add their own notes.
 */
public abstract class ProductRepository extends AnimatedPurchaseOverlay {
    public static final boolean ITEM_KIND_PRIMARY = false;

    public final Object listener;
    public final PurchaseRequest2 request;
    public final PurchaseConfig config;
    public final Context context;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView explanationView;
    public final TextView actionView;
    public final TextView actionButton;
    public final TextView secondaryView;
    public final TextView offerView;
    public Object store;

    public ProductRepository(PurchaseStateListener listener, PurchaseRequest2 request, PurchaseEnvironment environment) {
        this((Object) listener, request, environment);
    }

    public ProductRepository(SheetOwner owner, PurchaseRequest2 request, PurchaseEnvironment environment) {
        this((Object) owner, request, environment);
    }

    private ProductRepository(Object owner, PurchaseRequest2 request, PurchaseEnvironment environment) {
        super((PurchaseScreen) owner, (OverlayDispatcher) owner, R.layout.purchase_sheet_simple);
        this.listener = owner;
        this.request = request;
        this.config = environment instanceof PurchaseConfig ? (PurchaseConfig) environment : null;
        View root = getContentView();
        this.context = root.getContext();
        this.titleView = root.findViewById(R.id.header_text_view);
        this.messageView = root.findViewById(R.id.description_text_view);
        this.explanationView = root.findViewById(R.id.content_text_view);
        this.actionView = root.findViewById(R.id.button_primary);
        this.actionButton = root.findViewById(R.id.button_positive);
        this.secondaryView = root.findViewById(R.id.button_secondary);
        this.offerView = root.findViewById(R.id.bottom_button);
    }

    public boolean isPrimaryEnabled() {
        return true;
    }

    public boolean isSecondaryEnabled() {
        return false;
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean isClosable() {
        return false;
    }

    public boolean canProceed() {
        return request.getOffer() != null;
    }

    /** Shows the sheet's texts and the request's web shop plans (yearly, lifetime); the kinds add their buttons. */
    public void bindViews() {
        titleView.setVisibility(View.VISIBLE);
        actionView.setEnabled(isPrimaryEnabled());
        secondaryView.setEnabled(isSecondaryEnabled());
        OfferResult offer = request.getOffer();
        if (offer != null) {
            showWebPlan(secondaryView, (PlanOffer) offer.yearly, 2);
            showWebPlan(actionView, (PlanOffer) offer.lifetime, 3);
        }
    }

    private void showWebPlan(TextView button, PlanOffer plan, int kind) {
        if (plan == null || !(plan.price instanceof PlanPrice)) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setEnabled(true);
        button.setText(formatOffer(plan, null));
        button.setOnClickListener(new PlanClickListener(plan, kind));
    }

    public void onBind() {
        SpannableStringBuilder notes = new SpannableStringBuilder();
        appendNotes(notes, null);
        if (notes.length() > 0) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(notes);
        }
    }

    /** Adds the sheet's notes (fine print) to the text. */
    public void appendNotes(SpannableStringBuilder builder, ClientCallback callback) {
    }

    /** The store's prices could not be had: the sheet says so; without other plans its buttons buy nothing. */
    public void onLoadFailed() {
        if (request.getOffer() == null) {
            actionView.setEnabled(false);
            secondaryView.setEnabled(false);
        }
    }

    /** The text of a plan's offer: its price, and the price it is compared with. */
    public CharSequence formatOffer(PlanOffer offer, PlanOffer compared) {
        return buildText(offer, compared);
    }

    /** The plan's price after its free trial, then the price it replaces and the one it is compared with, struck. */
    public CharSequence buildText(PlanOffer offer, PlanOffer compared) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (offer.price instanceof PlanPrice && ((PlanPrice) offer.price).trial != null) {
            text.append(context.getString(R.string.purchase_price_after_trial, ((PlanPrice) offer.price).trial)).append(' ');
        }
        if (offer.price != null) {
            text.append(offer.price);
        }
        appendStruck(text, offer.alternativePrice);
        appendStruck(text, compared != null ? compared.price : null);
        return text;
    }

    private static void appendStruck(SpannableStringBuilder text, CharSequence price) {
        if (price != null) {
            int start = text.length();
            text.append(" (").append(price).append(')');
            text.setSpan(new android.text.style.StrikethroughSpan(), start, text.length(), 0);
        }
    }

    /** An offer was picked: the screen's presenter starts its purchase. */
    public void onOfferClicked(PlanOffer offer, int kind) {
        if (offer != null) {
            getPresenter().purchase(offer);
        }
    }

    @Override
    public void onLayoutReady() {
        bindViews();
        onBind();
        if (!canProceed()) {
            onLoadFailed();
        }
    }
}

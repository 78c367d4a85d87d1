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

    /** Shows the sheet's texts; the kinds add their buttons. */
    public void bindViews() {
        titleView.setVisibility(View.VISIBLE);
        actionView.setEnabled(isPrimaryEnabled());
        secondaryView.setEnabled(isSecondaryEnabled());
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

    /** The prices could not be loaded: the sheet says so. */
    public void onLoadFailed() {
        actionView.setEnabled(false);
        secondaryView.setEnabled(false);
    }

    /** The text of a plan's offer: its price, and the price it is compared with. */
    public CharSequence formatOffer(PlanOffer offer, PlanOffer compared) {
        return buildText(offer, compared);
    }

    public CharSequence buildText(PlanOffer offer, PlanOffer compared) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (offer.price != null) {
            text.append(offer.price);
        }
        if (compared != null && compared.price != null) {
            int start = text.length();
            text.append(" (").append(compared.price).append(')');
            text.setSpan(new android.text.style.StrikethroughSpan(), start, text.length(), 0);
        }
        return text;
    }

    /** An offer was picked: the listener starts its purchase. */
    public void onOfferClicked(PlanOffer offer, int kind) {
        if (listener instanceof PlanClickListener.Purchaser && offer != null) {
            ((PlanClickListener.Purchaser) listener).purchase(offer);
        }
    }

    @Override
    public void onLayoutReady() {
        bindViews();
        onBind();
    }
}

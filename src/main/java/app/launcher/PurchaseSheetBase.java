/*
 * Base for a purchase bottom sheet on the purchase_sheet_simple layout. The constructor resolves
 * the title, the message, up to two buttons and an animation flag, then looks up the four text
 * views once. onLayoutReady later pushes those values into the views and hides each view whose
 * value is missing. The animation view comes from a ScopedTask through a lazy holder and is only
 * read when showAnimation is set.
 */
package app.launcher;

import android.content.Context;
import android.widget.TextView;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PurchaseSheetBase extends AnimatedPurchaseOverlay {
    public final CharSequence titleText;
    public final CharSequence messageText;

    public final DialogButton primaryAction;
    public final DialogButton secondaryAction;
    /**
     * When true, onLayoutReady reads the lazy animation view and makes it visible.
     */
    public final boolean showAnimation;

    public final TextView headerTextView;
    public final TextView contentView2;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    /**
     * Deferred until the first getValue, so the animation view is not built unless read.
     */
    public final kotlin.Lazy animationHolder;

    /** The sheet's inflated layout and the activity it shows in (the overlay's own, set before this constructor runs). */
    private final android.view.ViewGroup contentView = getContentView();
    private final Context context = getActivity();
    /** The sheet's root view (its inflated layout). */
    public final android.view.ViewGroup rootView = contentView;

    public PurchaseSheetBase(PurchaseStateListener orbit,
                             PurchaseService service,
                             int titleRes, // 0
                             int messageRes, // 0
                             CharSequence messageText,
                             DialogButton primaryAction, // null
                             DialogButton secondaryAction, // null
                             boolean showAnimation, // false
                             int flag) {
        super(orbit, service, R.layout.purchase_sheet_simple);

        // Set bits of flag mark the arguments that take their default values
        if ((flag & 4) != 0) titleRes = 0;
        if ((flag & 8) != 0) messageRes = 0;

        // The title is loaded only when bit 16 is set and titleRes is nonzero, and otherwise stays
        // null; for example, flag 20 (bits 4 and 16) zeroes titleRes first, so the title is still
        // null.
        CharSequence titleText;
        if ((flag & 16) != 0 && titleRes != 0)
            titleText = ((Context) orbit).getText(titleRes);
        else
            titleText = null;

        // Bit 32 replaces the caller's messageText with the text of messageRes, or with null when
        // messageRes is 0; without bit 32 the passed messageText is kept as given.
        if ((flag & 32) != 0) {
            messageText = messageRes != 0 ? ((Context) orbit).getText(messageRes) : null;
        }

        if ((flag & 64) != 0) primaryAction = null;
        if ((flag & 128) != 0) secondaryAction = null;

        if ((flag & 256) != 0) {
            showAnimation = false;
        }

        this.titleText = titleText;
        this.messageText = messageText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.showAnimation = showAnimation;

        // These lookups use contentView, which its field initializer has already filled by this
        // point, so the ids must exist in purchase_sheet_simple.
        headerTextView = (TextView) contentView.findViewById(R.id.header_text_view);
        contentView2 = (TextView) contentView.findViewById(R.id.content_text_view);
        primaryButton = (TextView) contentView.findViewById(R.id.button_primary);
        secondaryButton = (TextView) contentView.findViewById(R.id.button_secondary);

        var task = new ScopedTask(27, this);
        animationHolder = LazyFactory.create(LazyMode.NONE, task);
    }

    @Override
    public void onLayoutReady() {
        Context orbit = context;

        {
            var textView = primaryButton;
            DialogButton action = primaryAction;
            // flag records whether an action exists: with none, the label and listener are skipped
            // and the button becomes GONE (8), otherwise it is VISIBLE (0).
            int flag;
            flag: {
                if (action != null) {
                    flag = 1;
                } else {
                    flag = 0;
                    break flag;
                }
                textView.setText(orbit.getText(action.labelRes));
                textView.setOnClickListener(new ActionClickListener(action, this, textView, 0));
            }

            flag = flag != 0 ? 0 : 8;
            textView.setVisibility(flag);
        }

        {
            var textView = secondaryButton;
            DialogButton action = secondaryAction;
            int flag;
            flag: {
                if (action != null) {
                    flag = 1;
                } else {
                    flag = 0;
                    break flag;
                }
                textView.setText(orbit.getText(action.labelRes));
                textView.setOnClickListener(new ActionClickListener(action, this, textView, 1));
            }

            flag = flag != 0 ? 0 : 8;
            textView.setVisibility(flag);
        }

        {
            var title = titleText;
            // flag ends as 1 only for a non-empty title, because the test yields 1 for null or
            // empty and the XOR inverts it.
            int flag = title == null || title.length() == 0 ? 1 : 0;
            flag = flag ^ 1;
            {
                int visibility;
                if (flag != 0) {
                    visibility = 0; // VISIBLE (0)
                } else {
                    visibility = 8; // GONE (8)
                }

                var textView = headerTextView;
                textView.setVisibility(visibility);

                // Text is set only when the header is visible, so a hidden header keeps whatever
                // text the layout gave it.
                if (flag != 0) {
                    textView.setText(title);
                }
            }
        }

        {
            var msg = messageText;

            // Same rule as the title: a null or empty message hides the content view.
            int flag = msg == null || msg.length() == 0 ? 1 : 0;
            flag = flag ^ 1;
            {
                int visibility;
                if (flag != 0) {
                    visibility = 0; // VISIBLE (0)
                } else {
                    visibility = 8; // GONE (8)
                }

                var textView = contentView2;
                textView.setVisibility(visibility);

                if (flag != 0) {
                    textView.setText(msg);
                }
            }
        }

        if (showAnimation) {
            // The first read creates the animation view through the lazy holder; here it is only
            // made visible.
            var unlockedAnim = (LottieAnimationView) animationHolder.getValue();
            unlockedAnim.setVisibility(0); // VISIBLE (0)
        }

    }

}

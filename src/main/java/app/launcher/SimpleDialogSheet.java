/*
 * Bottom sheet dialog built entirely in its constructor from a ControllerConfig. It inflates an
 * optional custom layout into the content container, then shows the header, message and two
 * buttons only when they have text and hides the rest. dialogResult starts as NEUTRAL, and when
 * the owner reports a cancel, finishDismiss hands it to the config's dismiss callback. The
 * coroutine scope fields all point to one object.
 */
package app.launcher;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

public final class SimpleDialogSheet extends BottomSheetOverlay
{
    public final ControllerConfig options;
    /**
     * Passed to the dismiss callback in finishDismiss; the constructor starts it as NEUTRAL.
     */
    public DialogResult dialogResult;

    /**
     * Stays null when options.customLayoutRes is 0, since inflation is skipped then.
     */
    public View customView;

    /** The activity the sheet shows in. */
    public final ActivityContext activity = delegate instanceof ActivityContext ? (ActivityContext) delegate : null;
    /** The scope the sheet's content loads in: the activity's lifecycle scope. */
    public final ConnectivityCallbackFactory scope = ConnectivityCallbackFactory.of(
            delegate instanceof androidx.lifecycle.LifecycleOwner
                    ? androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) delegate)
                    : kotlinx.coroutines.CoroutineScopeKt.MainScope());
    /** The same scope, under the names the sheet's item callbacks use. */
    public final ConnectivityCallbackFactory callbackFactory = scope;
    /**
     * scope, callbackFactory and lifecycleScope are one object, so work started under any of these
     * names shares the activity lifecycle, or MainScope when the delegate is no LifecycleOwner.
     */
    public final ConnectivityCallbackFactory lifecycleScope = scope;

    /** The context the sheet's buttons start activities and links from. */
    public final android.content.Context getId() {
        return context;
    }

    public SimpleDialogSheet(DelegateState loader, SheetContext owner, Payload host, ControllerConfig options) {
        super(loader, owner, host, R.layout.dialog_sheet_simple);
        this.options = options;

        // These ids must exist in R.layout.dialog_sheet_simple, as the views are used below
        // without null checks.
        TextView header = (TextView) this.bottomSheetView.findViewById(R.id.header_text_view);
        TextView message = (TextView) this.bottomSheetView.findViewById(R.id.content_text_view);
        TextView positive = (TextView) this.bottomSheetView.findViewById(R.id.button_positive);
        TextView negative = (TextView) this.bottomSheetView.findViewById(R.id.button_negative);

        dialogResult = DialogResult.NEUTRAL;

        int customLayout = options.customLayoutRes;
        if (customLayout != 0) {
            ViewGroup contentView = (ViewGroup) this.bottomSheetView.findViewById(R.id.content_view_container);
            contentView.setVisibility(View.VISIBLE);
            // Inflated with attachToRoot false and then added by hand, so the view is added
            // exactly once and the callback receives it already inside the container.
            this.customView = this.loader.inflate(customLayout, contentView, false);
            contentView.addView(this.customView);
            SuspendFunction callback = options.customViewCallback;
            if (callback != null) {
                callback.invoke(this, this.customView);
            }
        }

        CharSequence titleText = options.title;
        // A null or empty title hides the header.
        boolean titleVisible = titleText != null && titleText.length() != 0;
        header.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        if (titleVisible) {
            header.setText(titleText);
        }

        CharSequence messageText = options.message;
        boolean messageVisible = messageText != null;
        message.setVisibility(messageVisible ? View.VISIBLE : View.GONE);
        if (messageVisible) {
            // HTML messages get LinkMovementMethod so links in the spanned text respond to taps.
            if (options.messageIsHtml) {
                message.setMovementMethod(LinkMovementMethod.getInstance());
                message.setText(messageText, TextView.BufferType.SPANNABLE);
            } else {
                message.setText(messageText);
            }
            if (options.messageSelectable) {
                message.setTextIsSelectable(true);
            }
        }

        // This second pass overrides the first: an empty message becomes hidden, and a non-empty
        // one is set again with the default buffer type.
        CharSequence messageText2 = options.message;
        boolean messageVisible2 = messageText2 != null && messageText2.length() != 0;
        message.setVisibility(messageVisible2 ? View.VISIBLE : View.GONE);
        if (messageVisible2) {
            message.setText(messageText2);
        }

        CharSequence positiveText = options.positiveText;
        CharSequence positiveLabel = null;
        if (positiveText != null) {
            ButtonDefaultBackground.Companion.getClass();
            // Only the positive label passes through TextStyler with the configured theme; the
            // button is shown when the styled result is non-empty.
            positiveLabel = TextStyler.style(positiveText, options.theme);
        }

        boolean positiveVisible = positiveLabel != null && positiveLabel.length() != 0;
        positive.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);
        if (positiveVisible) {
            positive.setText(positiveLabel);
        }

        CharSequence negativeText = options.negativeText;
        boolean negativeVisible = negativeText != null && negativeText.length() != 0;
        negative.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        if (negativeVisible) {
            negative.setText(negativeText);
        }

        positive.setOnClickListener(new PositiveClickListener(this, 1, owner));
        negative.setOnClickListener(new NegativeClickListener(1, this));
    }

    @Override
    public final void finishDismiss() {
        super.finishDismiss();

        SheetContext owner = (SheetContext) this.owner;
        // The dismiss callback fires only when the owner is marked canceled; other dismissals skip
        // it.
        if (owner.isCanceled) {
            SuspendFunction callback = this.options.dismissCallback;
            if (callback != null) {
                DialogResult result = this.dialogResult;
                callback.invoke(this, result);
            }
        }
    }

    @Override public final boolean isCancelableOnTouchOutside() { return this.options.cancelableOnTouchOutside; }
}

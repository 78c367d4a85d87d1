/*
 * Handles two kinds of three-argument callbacks in one class, chosen by the mode field. In modes 0
 * to 3, invoke passes a toggle event to applyStyle. When an option becomes selected and differs
 * from the current one, applyStyle writes a new config into contactKey.data, clears the item's
 * preload flags, plays a click haptic and launches a refresh coroutine. Any other mode treats the
 * call as an e-mail address check and stores the accepted address, or null, in contactKey.data.
 * The three Object fields hold different types per mode and are cast back where they are used.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;

public final class IconStyleListener extends LambdaBase implements SuspendFunction3 {
    public final int mode;
    /**
     * Shared result slot: it holds the current Material or Outline config in the style modes and
     * receives the validated address, or null, in the e-mail mode.
     */
    public final ContactKey contactKey;
    /**
     * In modes 0 to 3 this is the option this listener selects, a shade, thickness or fill type
     * enum; in the e-mail mode it is the ContactStore whose context supplies error strings.
     */
    public final Object value;
    /**
     * In modes 0 to 3 this is the DialogBuilder whose haptics field is used; in the e-mail mode it
     * is the address the input must not equal.
     */
    public final Object key;
    /**
     * In modes 0 to 3 this is the IconListAdapter handed to the refresh continuation; in the
     * e-mail mode it is the EmailValidator.
     */
    public final Object validator;

    // Modes 0-3 handle icon style selection; mode 4 validates an e-mail address.
    public IconStyleListener(Enum value, ContactKey data, DialogBuilder dialog, IconListAdapter adapter, int mode) {
        super(3);
        this.mode = mode;
        this.value = value;
        this.contactKey = data;
        this.key = dialog;
        this.validator = adapter;
    }

    public IconStyleListener(ContactKey contactKey, ContactStore contactStore, String str, EmailValidator emailValidatorKt) {
        super(3);
        // Mode 4 falls to the default branch of invoke, so this constructor always builds an
        // e-mail checker.
        this.mode = 4;
        this.contactKey = contactKey;
        this.value = contactStore;
        this.key = str;
        this.validator = emailValidatorKt;
    }

    @Override
    public final Object invoke(Object imageItem, Object view, Object selected) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // The four style modes differ only inside applyStyle, so each case forwards the same
            // arguments and returns Unit.
            case 0:
                applyStyle((ImageItemView) imageItem, (View) view, ((Boolean) selected).booleanValue());
                return unit;
            case 1:
                applyStyle((ImageItemView) imageItem, (View) view, ((Boolean) selected).booleanValue());
                return unit;
            case 2:
                applyStyle((ImageItemView) imageItem, (View) view, ((Boolean) selected).booleanValue());
                return unit;
            case 3:
                applyStyle((ImageItemView) imageItem, (View) view, ((Boolean) selected).booleanValue());
                return unit;
            default:
                // Here the arguments are read differently: view is the TextInputLayout that shows
                // the error, and selected is the EditText holding the input.
                TextInputLayout layout = (TextInputLayout) view;
                EditText text = (EditText) selected;
                ContactStore store = (ContactStore) this.value;
                String key = (String) this.key;
                EmailValidator validator = (EmailValidator) this.validator;
                // Dereferences store so that a null store fails here, before the input is read or
                // any error is set.
                store.getClass();
                String address = AppHelpers.getTrimmedText(text);
                // Comparison uses the trimmed text. If key is the current address and the user
                // types it with surrounding spaces, trimming makes the two equal. The same-address
                // message then wins, even if the address would also pass the validator.
                if (ObjectUtils.equals(address, key) || !validator.isValid(address)) {
                    int i = ObjectUtils.equals(address, key) ? R.string.account_error_same_address : R.string.account_error_invalid_email_address;
                    layout.setError(store.context.getString(i));
                    // Clearing address makes the stored result null and the returned Boolean
                    // false, so the caller learns whether the input was accepted.
                    address = null;
                }
                this.contactKey.data = address;
                return Boolean.valueOf(address != null);
        }
    }

    public final void applyStyle(ImageItemView imageItem, View view, boolean selected) {
        int mode = this.mode;
        Object adapter = this.validator;
        Object dialog = this.key;
        ContactKey contactKey = this.contactKey;
        Object value = this.value;
        switch (mode) {
            case 0:
                // Work happens only when an option becomes selected and differs from the stored
                // one; deselecting, or reselecting the current shade, does nothing, so no repeated
                // haptic or refresh occurs.
                if (selected) {
                    NldConfig.Material.Shade shade = (NldConfig.Material.Shade) value;
                    MaterialConfig config = (MaterialConfig) contactKey.data;
                    if (shade != config.shade) {
                        // The stored config is replaced by a copy rather than changed in place.
                        // This happens before the coroutine is launched, so the new shade is
                        // already stored when the refresh starts.
                        contactKey.data = MaterialConfig.copy(config, shade, null, 2);
                        imageItem.clearPreloadFlags();
                        FourthSlotType haptics = ((DialogBuilder) dialog).haptics;
                        HapticFeedback feedback = HapticFeedback.CLICK;
                        SliderStyleLambda lambda = SliderStyleLambda.INSTANCE;
                        ((HapticFeedbackManager) haptics).newSession(feedback, lambda).performPressHaptic(view);
                        ShadeContinuation continuation = new ShadeContinuation((IconListAdapter) adapter, imageItem, null);
                        CoroutineLauncher.launch(imageItem.scope, null, continuation, 3);
                    }
                }
                return;
            case 1:
                if (selected) {
                    NldConfig.Material.Thickness thickness = (NldConfig.Material.Thickness) value;
                    MaterialConfig config = (MaterialConfig) contactKey.data;
                    if (thickness != config.thickness) {
                        contactKey.data = MaterialConfig.copy(config, null, thickness, 1);
                        imageItem.clearPreloadFlags();
                        FourthSlotType haptics = ((DialogBuilder) dialog).haptics;
                        HapticFeedback feedback = HapticFeedback.CLICK;
                        // Same flow as the shade case, except the haptic session gets a
                        // LambdaDispatcher carrying the chosen thickness instead of a fixed
                        // lambda.
                        LambdaDispatcher dispatcher = new LambdaDispatcher(11, thickness);
                        ((HapticFeedbackManager) haptics).newSession(feedback, dispatcher).performPressHaptic(view);
                        ThicknessContinuation continuation = new ThicknessContinuation((IconListAdapter) adapter, imageItem, null);
                        CoroutineLauncher.launch(imageItem.scope, null, continuation, 3);
                    }
                }
                return;
            case 2:
                if (selected) {
                    NldConfig.Outline.FillType type = (NldConfig.Outline.FillType) value;
                    OutlineConfig config = (OutlineConfig) contactKey.data;
                    // Outline fill type follows the Material pattern: compare, copy, clear flags,
                    // play the haptic, then launch the refresh.
                    if (type != config.fillType) {
                        contactKey.data = OutlineConfig.copy(config, type, null, 2);
                        imageItem.clearPreloadFlags();
                        FourthSlotType haptics = ((DialogBuilder) dialog).haptics;
                        HapticFeedback feedback = HapticFeedback.CLICK;
                        FillTypeLambda lambda = FillTypeLambda.INSTANCE;
                        ((HapticFeedbackManager) haptics).newSession(feedback, lambda).performPressHaptic(view);
                        FillTypeContinuation continuation = new FillTypeContinuation((IconListAdapter) adapter, imageItem, null);
                        CoroutineLauncher.launch(imageItem.scope, null, continuation, 3);
                    }
                }
                return;
            // Any mode other than 0 to 2 lands here and is handled as the Outline thickness case;
            // invoke calls this method only for modes 0 to 3.
            default:
                if (selected) {
                    NldConfig.Outline.Thickness thickness = (NldConfig.Outline.Thickness) value;
                    OutlineConfig config = (OutlineConfig) contactKey.data;
                    if (thickness != config.thickness) {
                        contactKey.data = OutlineConfig.copy(config, null, thickness, 1);
                        imageItem.clearPreloadFlags();
                        FourthSlotType haptics = ((DialogBuilder) dialog).haptics;
                        HapticFeedback feedback = HapticFeedback.CLICK;
                        LambdaDispatcher dispatcher = new LambdaDispatcher(12, thickness);
                        ((HapticFeedbackManager) haptics).newSession(feedback, dispatcher).performPressHaptic(view);
                        RefreshEventsContinuation continuation = new RefreshEventsContinuation((IconListAdapter) adapter, imageItem, null);
                        CoroutineLauncher.launch(imageItem.scope, null, continuation, 3);
                    }
                }
                return;
        }
    }
}

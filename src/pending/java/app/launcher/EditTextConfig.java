/*
 * Fills in a dialog's text-input view and brings up the keyboard. invoke receives the dialog and
 * its inflated view and finds the input layout and its edit text. It caps line count for
 * multi-line flags and lets the optional callback adjust the field. It loads the optional icon and
 * wraps the optional function and end-icon listener in actions bound to the dialog, layout and
 * field. Everything then goes to FileNameResolver.configure in one call. Last, it focuses the
 * field, shows the soft keyboard and installs a focus listener tied to the dialog. A null
 * callback, function or listener, or a zero icon id, is simply skipped and passed on as null.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;

public final class EditTextConfig extends ArityFunction implements SuspendFunction {
    public final SuspendFunction3 endIconListener;
    public final CharSequence hintText;
    public final CharSequence helperText;
    public final CharSequence prefixText;
    public final CharSequence suffixText;
    public final int inputFlags;
    public final SuspendFunction3 suspendCallback;
    public final int iconResId;
    public final QuadFunction quadFunction;
    public final boolean hasIcon;

    public EditTextConfig(int inputFlags, SuspendFunction3 suspendCallback, int iconResId, QuadFunction quadFunction, SuspendFunction3 endIconListener, CharSequence hintText, CharSequence helperText, CharSequence prefixText, CharSequence suffixText, boolean hasIcon) {
        // Arity 2 matches invoke's dialog and view arguments.
        super(2);
        this.inputFlags = inputFlags;
        this.suspendCallback = suspendCallback;
        this.iconResId = iconResId;
        this.quadFunction = quadFunction;
        this.endIconListener = endIconListener;
        this.hintText = hintText;
        this.helperText = helperText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.hasIcon = hasIcon;
    }

    @Override
    public final Object invoke(Object dialogArg, Object viewArg) {
        SimpleDialogSheet dialog = (SimpleDialogSheet) dialogArg;
        View view = (View) viewArg;
        // findViewById returns null when the id is absent, so the view must contain both ids or
        // the next lines fail.
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.edit_text_input_layout);
        EditText editText = (EditText) textInputLayout.findViewById(R.id.edit_text);
        // 0x20000 is the multi-line text input flag
        if((this.inputFlags & 131072) == 131072) {
            // The multi-line field grows to at most ten lines.
            editText.setMaxLines(10);
        }

        SuspendFunction3 callback = this.suspendCallback;
        if(callback != null) {
            callback.onConfigure(dialog, textInputLayout, editText);
        }

        Drawable icon = null;
        // Zero is never a valid Android resource id, so it means no icon.
        if(this.iconResId != 0) {
            Object drawableSupport = DrawableSupport.INSTANCE;
            icon = ColorFilter2.getDrawable(dialog.activityContext, this.iconResId);
        }

        SwitchLambda3 quadAction = null;
        QuadFunction quadFunction = this.quadFunction;
        if(quadFunction != null) {
            // The wrapper binds the dialog, layout and field, so the function gets them when it
            // fires.
            quadAction = new SwitchLambda3(quadFunction, dialog, textInputLayout, editText, 4);
        }

        IconClickAction iconClickAction = null;
        SuspendFunction3 endIconListener = this.endIconListener;
        if(endIconListener != null) {
            iconClickAction = new IconClickAction(endIconListener, dialog, textInputLayout, editText, 1);
        }

        FileNameResolver.configure(textInputLayout, editText, this.hintText, this.helperText, this.prefixText, this.suffixText, icon, this.inputFlags, this.hasIcon, quadAction, iconClickAction, 0, 2048);
        dialog.getClass();
        // Focus comes first because the input method shows the keyboard for the focused view. Flag
        // 1 is SHOW_IMPLICIT.
        editText.requestFocus();
        ((BaseLauncherActivity)dialog.context).getInputMethodManager().showSoftInput(editText, 1);
        editText.setOnFocusChangeListener(new FocusChangeListener(0, dialog));
        return Unit.INSTANCE;
    }
}

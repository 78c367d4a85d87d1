/*
 * A three-argument callback taking a HelpLauncher, a TextInputLayout and an EditText, which starts
 * background work chosen by switchId. Mode 0 reads the field's text and launches a store update on
 * the PackageStore's scope; any other mode launches a field submit task on the launcher's scope.
 * Both target and extra are cast per mode, so their types must match the mode given at
 * construction.
 */
package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldValidator extends ArityFunction implements SuspendCallback, SuspendFunction3 {

    public final int switchId;
    public final Object target;
    public final Object extra;

    public TextFieldValidator(Object target, int switchId, Object extra) {
        super(3);
        this.switchId = switchId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Both branches call validate, which switches on the mode again by itself.
        Boolean result = switch (this.switchId) {
            case 0 -> this.validate((HelpLauncher) a, (TextInputLayout) b, (EditText) c);
            default -> this.validate((HelpLauncher) a, (TextInputLayout) b, (EditText) c);
        };
        return result;
    }

    public final Boolean validate(HelpLauncher helpLauncher, TextInputLayout layout, EditText editText) {
        int switchId = this.switchId;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (switchId) {
            case 0:
                String text = ViewUtils.readText(editText);
                PackageStore store = (PackageStore) targetValue;
                ViewUtils.launch(store.launchScope, null, new StoreUpdateTask(store, text, (String)extraValue, helpLauncher, null), 3);
                // Returns false right after launching, without waiting for the task.
                return false;
            default:
                ViewUtils.launch(helpLauncher.scope, null, new FieldSubmitTask(editText, (ContactKey) targetValue, (LocationWeatherSource) extraValue, layout, helpLauncher, null), 3);
                return false;
        }
    }
}

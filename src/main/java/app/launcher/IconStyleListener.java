package app.launcher;

import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The account's e-mail field: (sheet, field layout, text) gives whether the entered address can be taken, shows why
 * not, and keeps the taken address in the key's data.
 */
public final class IconStyleListener extends LambdaBase implements SuspendFunction3 {
    public final ContactKey contactKey;
    public final ContactStore store;
    public final String current;
    public final EmailValidator validator;

    public IconStyleListener(ContactKey contactKey, ContactStore store, String current, EmailValidator validator) {
        super(3);
        this.contactKey = contactKey;
        this.store = store;
        this.current = current;
        this.validator = validator;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object field) {
        String address = ((EditText) field).getText().toString().trim();
        if (ObjectUtils.equals(address, current) || !validator.isValid(address)) {
            int error = ObjectUtils.equals(address, current) ? R.string.account_error_same_address
                    : R.string.account_error_invalid_email_address;
            ((TextInputLayout) view).setError(store.context.getString(error));
            address = null;
        }
        contactKey.data = address;
        return Boolean.valueOf(address != null);
    }
}

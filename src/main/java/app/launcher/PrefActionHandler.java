/*
 * Callback that writes a result into the shared ContactKey, reading the argument according to
 * mode: 0 takes a Boolean, 1 reads a Cursor, 2 stores POSITIVE and any other mode stores NEGATIVE.
 * invoke always returns Unit.INSTANCE, so results pass only through contactKey.value.
 */
package app.launcher;

import android.database.Cursor;

import java.io.ByteArrayInputStream;
import kotlin.Unit;

public final class PrefActionHandler extends LambdaBase implements Callback {

    public final int mode;
    public final ContactKey target;

    public PrefActionHandler(int mode, ContactKey contactKey) {
        super(1);
        this.mode = mode;
        this.target = contactKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ContactKey contactKey = this.target;
        switch (mode) {
            // Unboxing throws if obj is null, and a non-Boolean obj fails the cast.
            case 0 -> contactKey.value = ((Boolean) obj).booleanValue();
            case 1 -> {
                Cursor cursor = (Cursor) obj;
                // Only the first row is read. With no rows, or a NULL data15, value keeps whatever
                // it held before.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("data15");
                    byte[] blob;
                    if (cursor.isNull(columnIndex)) {
                        blob = null;
                    } else {
                        blob = cursor.getBlob(columnIndex);
                    }
                    if (blob != null) {
                        contactKey.value = new ByteArrayInputStream(blob);
                    }
                }
            }
            default -> {
                DialogResult dialogResult;
                if (mode == 2) {
                    dialogResult = DialogResult.POSITIVE;
                } else {
                    dialogResult = DialogResult.NEGATIVE;
                }

                contactKey.value = dialogResult;
            }
        }
        return unit;
    }
}

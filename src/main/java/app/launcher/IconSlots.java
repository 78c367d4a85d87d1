package app.launcher;

import android.graphics.drawable.Drawable;

/** A fixed number of slots for preview icons loaded one by one (the icon shape dialog's previews). */
public final class IconSlots {
    public final Drawable[] slots;

    public IconSlots(int size) {
        this.slots = new Drawable[size];
    }

    public Drawable get(int index) {
        return index >= 0 && index < slots.length ? slots[index] : null;
    }

    public void set(int index, Drawable drawable) {
        if (index >= 0 && index < slots.length) {
            slots[index] = drawable;
        }
    }
}

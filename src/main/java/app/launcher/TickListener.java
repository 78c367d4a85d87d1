package app.launcher;

import android.content.Intent;

public interface TickListener {
    boolean matches(PackType p0, CharSequence p1);
    void onAction(Intent p0, String p1);
    TickListener onItemRemoved(GroupedItem p0, int p1);
}

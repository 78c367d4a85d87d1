package app.launcher;

import android.view.View;

/** A bound settings row: its view, and the settings (owner) its changes go to. */
public class PreferenceHolder2 {
    public final View view;
    public final Object owner;

    public PreferenceHolder2(View view, Object owner) {
        this.view = view;
        this.owner = owner;
    }
}

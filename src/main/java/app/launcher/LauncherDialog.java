package app.launcher;

import android.content.Context;
import android.view.View;

/** A launcher dialog with custom content: its payload (the view model it works for) and its content view. */
public class LauncherDialog extends HelpLauncher {
    public Object payload;
    public View contentView;

    public LauncherDialog(Context context, Object payload) {
        super(context);
        this.payload = payload;
    }
}

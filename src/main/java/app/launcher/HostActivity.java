package app.launcher;

/** An activity of the app that runs callbacks handed to it (the callback gets the activity). */
public abstract class HostActivity extends dralalio.launcher.ui.BaseActivity {
    public void dispatch(Object callback) {
        DialogBuilder.invoke(callback, this, null);
    }
}

package app.launcher;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities with menus: it tracks when its content was fully drawn. */
public class MenuActivity extends AppCompatActivity {
    public final MenuHolder frameState = new MenuHolder();

    /** The activity's default view model factory (androidx's defaultViewModelProviderFactory). */
    public ActivityDefaults getDefaults() {
        return new ActivityDefaults(getDefaultViewModelProviderFactory());
    }
}

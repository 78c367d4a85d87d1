package app;

import android.app.Activity;

/** The plain platform activity that the app's helper activities (such as FakeActivity) build on. */
public class ActivityBase extends Activity {
}

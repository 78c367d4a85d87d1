package dralalio.launcher.widget;

import app.launcher.ConfigSettings;

/** AppWidgetsRestoredReceiver. */
public class AppWidgetsRestoredReceiver {
    // app/launcher/SwitchLambda3.java:100  ConfigSettings binderLazy = (ConfigSettings) receiver.binderLazy.getValue();
    public ConfigSettings binderLazy;
}

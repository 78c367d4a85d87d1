package app.launcher;

/** AppEnvironment. */
public class AppEnvironment {
    // app/launcher/DialogLambda2.java:85  DialogHelper2.addCheckbox(pl, appEnvironment.titleText, appEnvironment.checkedState, flag, false, null, new SettingsToggleAction(appEnvironment,
    public boolean checkedState;
    // app/launcher/Tracker.java:309  if ( !( (AppContext) ( (AppEnvironment) delegate ).context ).isEnabled() ) {
    public Object context;
    // app/launcher/LauncherLambda.java:168  ColorPalette palette = ((dralalio.launcher.theming.ThemeController) ((AppEnvironment) target).themeController)
    public Object themeController;
    // app/launcher/DialogLambda2.java:85  DialogHelper2.addCheckbox(pl, appEnvironment.titleText, appEnvironment.checkedState, flag, false, null, new SettingsToggleAction(appEnvironment,
    public CharSequence titleText;
    // app/launcher/Tracker.java:321  .analytics()
    // app/launcher/Tracker.java:332  .analytics()
    // app/launcher/Tracker.java:343  .analytics()
    public Object analytics() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:180  ( (ClockSource) ( (AppEnvironment) delegate ).clock() ).getClass();
    // app/launcher/Tracker.java:187  ( (ClockSource) ( (AppEnvironment) delegate ).clock() ).getClass();
    // app/launcher/Tracker.java:313  ( (ClockSource) ( (AppEnvironment) delegate ).clock() ).getClass();
    public Object clock() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:250  ( (AppEnvironment) delegate ).flushEvents();
    public Object flushEvents() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:186  ( (AppEnvironment) delegate ).ids().logger.log( "Detected application was in foreground" );
    // app/launcher/Tracker.java:315  AppIdFormatter rd = ( (AppEnvironment) delegate ).ids();
    public Object ids() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:255  .permissions()
    public Object permissions() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:177  ( (AppEnvironment) delegate ).resetTimer();
    // app/launcher/Tracker.java:249  ( (AppEnvironment) delegate ).resetTimer();
    // app/launcher/Tracker.java:308  ( (AppEnvironment) delegate ).resetTimer();
    public Object resetTimer() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:179  SessionState sessionState = ( (AppEnvironment) delegate ).sessionState();
    // app/launcher/Tracker.java:182  ( (AppEnvironment) delegate ).sessionState().sessionFlag.set( true );
    // app/launcher/Tracker.java:251  if ( ( (AppEnvironment) delegate ).sessionState().isExpired( timestampMillis ) ) {
    public Object sessionState() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
    // app/launcher/Tracker.java:257  ( (AppEnvironment) delegate ).timeoutHandler().fire();
    public Object timeoutHandler() {
        throw new UnsupportedOperationException("AppEnvironment: not written yet (A1)");
    }
}

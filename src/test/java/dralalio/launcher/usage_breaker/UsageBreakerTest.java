package dralalio.launcher.usage_breaker;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.AlertDialog;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.launcher.ClassKey;
import app.launcher.ClockSessionController;
import app.launcher.ColorItem;
import app.launcher.CoroutineStateTag;
import app.launcher.CountdownState;
import app.launcher.FeedManager;
import app.launcher.FirstValue;
import app.launcher.PageType;
import app.launcher.SessionConfig;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostMediaSessions;
import dralalio.launcher.HostNotifications;
import dralalio.launcher.R;
import dralalio.launcher.lock_screen.LockScreenService;
import dralalio.launcher.ui.HomeActivity;

/**
 * The usage breaker: once the screen was off for a while, a leisure app used today has the break screen ask how long
 * the user goes on; when that time is up, the break is served.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageBreakerTest {

    private static final String DEBUG_USAGE_BREAKER = "dralalio.launcher.key.DEBUG_USAGE_BREAKER";

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private static void setDebug(boolean on) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(DEBUG_USAGE_BREAKER, on).apply();
    }

    /** The host's usage stats: the app was in the foreground for that many minutes in the last hour. */
    private static void usedForMinutes(String packageName, int minutes) {
        Application context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 60 * 60_000L).setLastTimeStamp(now)
                        .setTotalTimeInForeground(minutes * 60_000L).setLastTimeUsed(now).build());
    }

    /**
     * Game and then Chess (not used) join the Leisure feed (Game used for {@code gameMinutes} today); Maps, a
     * favorite, was used for 40 minutes.
     * Answers the usage breaker's session, which watches the Leisure feed.
     */
    private static ClockSessionController leisureGameAndFavoriteMaps(int gameMinutes) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName game = HostDevice.installApp(context, "org.example.game", "Game");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("org.example.game").applicationInfo.uid = 10123;
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        graph(AppListRepository.class).setFavorite(new ComponentKey(maps, Process.myUserHandle()), true);
        if (gameMinutes > 0) {
            usedForMinutes("org.example.game", gameMinutes);
        }
        usedForMinutes("org.example.maps", 40);

        graph(FeedManager.class).topFeed.add(
                ColorItem.forApp(game, Process.myUserHandle(), "Game", graph(FirstValue.class)));
        ComponentName chess = HostDevice.installApp(context, "org.example.chess", "Chess");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("org.example.chess").applicationInfo.uid = 10124;
        graph(FeedManager.class).topFeed.add(
                ColorItem.forApp(chess, Process.myUserHandle(), "Chess", graph(FirstValue.class)));
        List<?> sessions = graph(SessionConfig.class).idle.sessions;
        assertEquals(1, sessions.size());
        return (ClockSessionController) sessions.get(0);
    }

    /** The screen goes off, stays off for 15 seconds, and comes on again (the system's broadcasts). */
    private static void screenOffFor15Seconds() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        HostDevice.idleUntil(() -> false, 300);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    }

    /** The break screen started next (within the timeout), with the dialog it shows. */
    private static UsageBreakerActivity breakScreenStarted(long timeoutMillis) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, timeoutMillis);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull("no break screen started", started);
        assertEquals(UsageBreakerActivity.class.getName(), started.getComponent().getClassName());
        UsageBreakerActivity activity = Robolectric.buildActivity(UsageBreakerActivity.class, started).setup().get();
        HostDevice.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 3000);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != before);
        return activity;
    }

    private static View latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    /** The option row of the dialog whose text starts with the duration. */
    private static TextView option(View dialog, String duration) {
        for (String text : HostDevice.texts(dialog)) {
            if (text.startsWith("\u2610 " + duration + "\n") || text.startsWith("\u2611 " + duration + "\n")) {
                return HostDevice.findText(dialog, text);
            }
        }
        throw new AssertionError("no option " + duration + " in " + HostDevice.texts(dialog));
    }

    /** In the "how long" dialog: picks five seconds (offered first in debug mode) and confirms. */
    private static void continueForFiveSeconds(UsageBreakerActivity activity) throws InterruptedException {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(option(content, "5 seconds").getText().toString().startsWith("\u2611"));
        option(content, "30 seconds");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(activity::isFinishing, 3000);
        assertTrue(activity.isFinishing());
    }

    /** Long-presses the app on the app list: its options, once shown. */
    private static View options(HomeActivity home, String app) throws InterruptedException {
        View list = home.appListController.recyclerView;
        idleUntilShown(list, app);
        clickableRow(HostDevice.findText(list, app)).performLongClick();
        View sheet = home.findViewById(R.id.popup_container);
        idleUntilShown(sheet, app, home.getString(R.string.app_options_edit_favorites));
        return sheet;
    }

    private LockScreenService boundService;
    private HostNotifications notifications;

    @After
    public void unbindServices() {
        if (boundService != null) {
            boundService.onDestroy();
        }
        if (notifications != null) {
            notifications.listener.onListenerDisconnected();
        }
    }

    @Test
    public void afterTheScreenWasOffALeisureAppUsedTodayAsksHowLongThenServesTheBreak() throws Exception {
        setDebug(true);
        leisureGameAndFavoriteMaps(40);

        screenOffFor15Seconds();
        UsageBreakerActivity ask = breakScreenStarted(5000);
        List<String> texts = HostDevice.texts(latestDialog());
        assertTrue(texts.toString(), texts.contains("How long you want to use your leisure apps?"));
        assertTrue(texts.toString(), texts.contains("You have used leisure apps for 40 minutes today."));
        continueForFiveSeconds(ask);

        breakScreenStarted(9000);
        View timeUp = latestDialog();
        texts = HostDevice.texts(timeUp);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.endsWith(" - Time for a Break")));
        assertTrue(texts.toString(), texts.contains("You have used leisure apps for 40 minutes today."));
        HostDevice.findText(timeUp, "Go to Home").performClick();
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, 3000);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppPutInLeisureFromItsOptionsGetsTheBreakAndTheOptionsAddAFavorite() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        setDebug(true);
        HostDevice.installApp(context, "org.example.game", "Game");
        HostDevice.installApp(context, "org.example.maps", "Maps");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()
                .newIntent(new Intent(Intent.ACTION_ALL_APPS));
        HomeActivity home = controller.get();
        View screen = home.getWindow().getDecorView();
        String leisure = context.getString(R.string.app_options_leisure_add);
        clickableRow(HostDevice.findText(options(home, "Game"), leisure)).performClick();
        idleUntilShown(screen, "Game", "Maps");
        home.onBackPressed();

        usedForMinutes("org.example.game", 40);
        screenOffFor15Seconds();
        continueForFiveSeconds(breakScreenStarted(5000));
        breakScreenStarted(9000);
        List<String> texts = HostDevice.texts(latestDialog());
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.endsWith(" - Time for a Break")));

        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertFalse(HostDevice.texts(options(home, "Game")).contains(leisure));
        home.onBackPressed();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        View maps = options(home, "Maps");
        clickableRow(HostDevice.findText(maps, context.getString(R.string.app_options_edit_favorites))).performClick();
        idleUntilShown(screen, "Game", "Maps");
        clickableRow(HostDevice.findText(screen, "Maps")).performClick();
        home.onBackPressed();
        HostDevice.idleUntil(() -> !HostDevice.texts(screen).contains("Game"), 3000);
        assertEquals(PageType.HOME, home.navigator().currentPage());
        assertTrue(HostDevice.texts(screen).contains("Maps"));
    }

    @Test
    public void outOfDebugModeTheBreakTurnsTheScreenOffThroughTheLockScreenService() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, LockScreenService.class).flattenToString());
        boundService = Robolectric.setupService(LockScreenService.class);
        java.lang.reflect.Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(boundService);
        setDebug(true);
        leisureGameAndFavoriteMaps(40);

        screenOffFor15Seconds();
        continueForFiveSeconds(breakScreenStarted(5000));
        setDebug(false);

        breakScreenStarted(9000);
        HostDevice.findText(latestDialog(), "Turn screen off").performClick();
        HostDevice.idleUntil(() -> !shadowOf(boundService).getGlobalActionsPerformed().isEmpty(), 3000);
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN),
                shadowOf(boundService).getGlobalActionsPerformed());
    }

    @Test
    public void theBreakLetsTheLeisureAppsMediaPlayToItsEndThenBreaksAgain() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        notifications = HostNotifications.bind(context);
        HostMediaSessions sessions = new HostMediaSessions(context, notifications);
        setDebug(true);
        leisureGameAndFavoriteMaps(40);
        screenOffFor15Seconds();
        continueForFiveSeconds(breakScreenStarted(5000));

        HostMediaSessions.Session music = sessions.play("org.example.game", "Level 1", "Game", false);
        shadowOf(music.controller).setMetadata(new MediaMetadata.Builder()
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 3 * 60_000L).build());
        UsageBreakerActivity timeUp = breakScreenStarted(9000);
        View dialog = latestDialog();
        String untilMediaEnds = HostDevice.texts(dialog).stream()
                .filter(text -> text.startsWith("Continue until media ends (")).findFirst()
                .orElseThrow(() -> new AssertionError(HostDevice.texts(dialog)));
        int followers = shadowOf(music.controller).getCallbacks().size();
        HostDevice.findText(dialog, untilMediaEnds).performClick();
        HostDevice.idleUntil(() -> timeUp.isFinishing()
                && shadowOf(music.controller).getCallbacks().size() > followers, 3000);
        assertTrue(timeUp.isFinishing());
        assertNull(shadowOf(context).peekNextStartedActivity());

        music.setState(PlaybackState.STATE_PAUSED);
        breakScreenStarted(5000);
        List<String> texts = HostDevice.texts(latestDialog());
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.endsWith(" - Time for a Break")));
        assertTrue(texts.toString(), texts.contains("Continue for 5 seconds"));
    }

    @Test
    public void theMinutesChosenSetWhenTheNextBreakIsDue() throws Exception {
        ClockSessionController session = leisureGameAndFavoriteMaps(40);

        screenOffFor15Seconds();
        UsageBreakerActivity activity = breakScreenStarted(5000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(option(content, "5 minutes").getText().toString().startsWith("\u2611"));
        option(content, "30 minutes");
        option(content, "60 minutes");
        assertFalse(HostDevice.texts(content).toString().contains("seconds"));

        option(content, "10 minutes").performClick();
        long beforeConfirm = SystemClock.elapsedRealtime();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(activity::isFinishing, 3000);

        assertTrue(activity.isFinishing());
        assertTrue(session.currentState instanceof CountdownState);
        long untilNext = ((CountdownState) session.currentState).deadline - beforeConfirm;
        assertTrue("next break in " + untilNext + " ms", untilNext > 9 * 60_000L && untilNext <= 10 * 60_000L);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aLeisureAppNotUsedTodayOpensNoBreak() throws Exception {
        setDebug(true);
        ClockSessionController session = leisureGameAndFavoriteMaps(0);

        screenOffFor15Seconds();
        HostDevice.idleUntil(() -> false, 2500);

        assertEquals(CoroutineStateTag.Inactive, session.currentState);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

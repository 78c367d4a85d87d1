package dralalio.launcher.usage_breaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.launcher.ClassKey;
import app.launcher.ClockSessionController;
import app.launcher.ColorItem;
import app.launcher.CoroutineStateTag;
import app.launcher.CountdownState;
import app.launcher.FeedManager;
import app.launcher.FirstValue;
import app.launcher.SessionConfig;
import common.KoinHolder;
import dralalio.launcher.HostDevice;

/** The usage breaker: a break due for a leisure app opens the break screen; its choice sets when the next is due. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageBreakerTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    /**
     * The game, used for 40 minutes today (the host's usage stats), is one of the usage breaker's apps; its session
     * watches and starts the break screen. Returns the session and the activity opened from the intent it sent.
     */
    private static UsageBreakerActivity breakScreenForAGameUsedFortyMinutes(ClockSessionController[] session)
            throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName game = HostDevice.installApp(context, "org.example.game", "Game");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("org.example.game").applicationInfo.uid = 10123;
        long now = System.currentTimeMillis();
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("org.example.game")
                        .setFirstTimeStamp(now - 60 * 60_000L).setLastTimeStamp(now)
                        .setTotalTimeInForeground(40 * 60_000L).setLastTimeUsed(now).build());

        graph(FeedManager.class).topFeed.add(
                ColorItem.forApp(game, Process.myUserHandle(), "Game", graph(FirstValue.class)));
        List<?> sessions = graph(SessionConfig.class).idle.sessions;
        assertEquals(1, sessions.size());
        session[0] = (ClockSessionController) sessions.get(0);
        session[0].setState(CoroutineStateTag.Inactive);
        HostDevice.idleUntil(() -> shadowOf(context).peekNextStartedActivity() != null, 5000);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(UsageBreakerActivity.class.getName(), started.getComponent().getClassName());

        UsageBreakerActivity activity = Robolectric.buildActivity(UsageBreakerActivity.class, started).setup().get();
        HostDevice.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 3000);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        return activity;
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

    @Test
    public void aDueBreakAsksHowLongAndTheChosenTimeSetsTheNextBreak() throws Exception {
        ClockSessionController[] session = new ClockSessionController[1];
        UsageBreakerActivity activity = breakScreenForAGameUsedFortyMinutes(session);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View content = dialog.getWindow().getDecorView();

        List<String> texts = HostDevice.texts(content);
        assertTrue(texts.toString(), texts.contains("How long you want to use your leisure apps?"));
        assertTrue(texts.toString(), texts.contains("You have used leisure apps for 40 minutes today."));
        assertTrue(option(content, "5 minutes").getText().toString().startsWith("\u2611"));
        option(content, "30 minutes");
        option(content, "60 minutes");

        option(content, "10 minutes").performClick();
        assertTrue(dialog.isShowing());
        long beforeConfirm = SystemClock.elapsedRealtime();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(activity::isFinishing, 3000);

        assertTrue(activity.isFinishing());
        assertTrue(session[0].currentState instanceof CountdownState);
        long untilNext = ((CountdownState) session[0].currentState).deadline - beforeConfirm;
        assertTrue("next break in " + untilNext + " ms", untilNext > 9 * 60_000L && untilNext <= 10 * 60_000L);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void debugModeOffersSecondsFirst() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", true).apply();
        ClockSessionController[] session = new ClockSessionController[1];
        breakScreenForAGameUsedFortyMinutes(session);
        View content = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();

        assertTrue(option(content, "5 seconds").getText().toString().startsWith("\u2611"));
        option(content, "30 seconds");
        assertFalse(option(content, "5 minutes").getText().toString().startsWith("\u2611"));
    }
}

package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.launcher.ClassKey;
import app.launcher.InAppReviewPrompter;
import app.launcher.RemoteConfig;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The in-app review: asked of Play's review service (the library) by the prompter of the app's graph, when the remote
 * configuration allows it, after the first day of use and at most once every 30 days; the time is kept once the review
 * flow has been shown. The home screen asks for it once it is shown on its home page.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {
    private static final String LAST_SHOWN = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE";

    @Before
    public void allowRatePrompt() {
        graph(RemoteConfig.class).update(Map.of("show_rate_prompt", true,
                "app_version_expiration_length", 100L * 365 * DateUtils.DAY_IN_MILLIS));
    }

    @Test
    public void theHomeScreenShownOnTheSecondDayOfUseAsksForAReview() throws Exception {
        firstStarted(2 * DateUtils.DAY_IN_MILLIS);

        Robolectric.buildActivity(HomeActivity.class).setup();

        HostDevice.idleUntil(InAppReviewTest::reviewAsked, 5000);
        assertTrue(reviewAsked());
        // This host has no Play Store: no review flow is shown, so no date is kept and the review is asked again later.
        settle();
        assertFalse(preferences().contains(LAST_SHOWN));
    }

    @Test
    public void noReviewOnTheFirstDayNorWithinThirtyDaysOfTheLast() throws Exception {
        firstStarted(DateUtils.HOUR_IN_MILLIS);
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        assertFalse(reviewAsked());

        firstStarted(40 * DateUtils.DAY_IN_MILLIS);
        long last = System.currentTimeMillis() - 10 * DateUtils.DAY_IN_MILLIS;
        preferences().edit().putLong(LAST_SHOWN, last).apply();
        requestReview();
        settle();
        assertFalse(reviewAsked());
        assertEquals(last, preferences().getLong(LAST_SHOWN, 0L));
    }

    private static boolean reviewAsked() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }

    private static void firstStarted(long ago) {
        preferences().edit().putLong("dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis() - ago).apply();
    }

    private static void requestReview() throws InterruptedException {
        InAppReviewPrompter prompter = graph(InAppReviewPrompter.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> prompter.requestReview(continuation));
    }

    private static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 500;
        HostDevice.idleUntil(() -> System.currentTimeMillis() > until, 1000);
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}

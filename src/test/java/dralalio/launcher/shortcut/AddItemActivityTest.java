package dralalio.launcher.shortcut;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.launcher.ClassKey;
import app.launcher.PageType;
import app.launcher.WidgetHostView;
import common.KoinHolder;
import dralalio.launcher.HostAppWidgets;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostLauncherApps;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

/**
 * Pinning from other apps: the pin screen asks, and a confirmed shortcut is stored (and found by the search), a
 * confirmed widget bound and shown in the home widget stack; a dismissal or a request no longer valid adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.launcher", "dralalio.launcher.widget"}, shadows = HostAppWidgets.class)
public class AddItemActivityTest {
    private static final Intent NEW_NOTE = new Intent("org.example.notes.NEW_NOTE");
    private Application context;
    private HostLauncherApps.PinRequest request;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ComponentName notes = HostDevice.installApp(context, "org.example.notes", "Notes");
        request = new HostLauncherApps.PinRequest(
                HostLauncherApps.shortcutOf(context, notes, "new_note", "New note", NEW_NOTE), null);
    }

    @Test
    public void aConfirmedShortcutIsStoredFoundByTheSearchAndStartedThroughLauncherApps() throws Exception {
        AddItemActivity activity = start();
        AlertDialog dialog = shownDialog(null);
        View content = dialog.getWindow().getDecorView();
        assertNotNull(HostDevice.texts(content) + " asks", HostDevice.findText(content,
                context.getString(R.string.app_options_add_to_home_screen)));
        assertNotNull(HostDevice.texts(content) + " shows the shortcut", HostDevice.findText(content, "New note"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(activity::isFinishing, 5000);
        assertTrue(activity.isFinishing());
        assertNotNull("accepted", request.accepted);
        assertEquals(List.of("org.example.notes new_note 2"), storedShortcuts());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.largeFab.performClick();
        HostDevice.idleUntil(() -> home.navigator().currentPage() == PageType.SEARCH, 5000);
        View screen = home.getWindow().getDecorView();
        searchField(screen).setText("new note");
        idleUntilShown(screen, "New note");
        clickableRow(HostDevice.findText(screen, "New note")).performClick();
        assertEquals(NEW_NOTE.getAction(), shadowOf(context).getNextStartedActivity().getAction());
    }

    @Test
    public void aDismissalWithinTheFirstSecondShowsTheDialogAgainAndALaterOneAddsNothing() throws Exception {
        AddItemActivity quick = start();
        AlertDialog first = shownDialog(null);
        first.cancel();
        AlertDialog again = shownDialog(first);
        assertNotSame(first, again);
        again.cancel();
        HostDevice.idleUntil(quick::isFinishing, 5000);
        assertTrue(quick.isFinishing());

        request = new HostLauncherApps.PinRequest(request.shortcut, null);
        AddItemActivity late = start();
        AlertDialog dialog = shownDialog(again);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        dialog.cancel();
        HostDevice.idleUntil(late::isFinishing, 5000);
        assertTrue("finished without asking again", late.isFinishing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull("not accepted", request.accepted);
        assertEquals(List.of(), storedShortcuts());
    }

    @Test
    public void aRequestNoLongerValidFinishesAtOnce() throws Exception {
        assertEquals(AddItemActivity.class.getName(), context.getPackageManager().resolveActivity(
                request.intent().setPackage(context.getPackageName()), 0).activityInfo.name);
        request.valid = false;
        AddItemActivity activity = start();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aConfirmedWidgetIsAcceptedWithItsIdAndShownInTheHomeWidgetStack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        request = widgetRequest();
        AddItemActivity activity = start();
        AlertDialog dialog = shownDialog(null);
        assertNotNull(HostDevice.findText(dialog.getWindow().getDecorView(), "Weather Widget"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> false, 200);
        int id = HostAppWidgets.answerBind(activity, true).getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        HostDevice.idleUntil(activity::isFinishing, 5000);

        assertEquals(id, request.accepted.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        List<Integer> shown = new ArrayList<>();
        HostDevice.idleUntil(() -> !shownWidgetIds(home.getWindow().getDecorView(), shown).isEmpty(), 5000);
        assertEquals(List.of(id), shown);
    }

    @Test
    public void aWidgetRequestWithoutAHomeScreenIsNotAcceptedAndSaysSo() throws Exception {
        request = widgetRequest();
        AddItemActivity activity = start();
        shownDialog(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(activity::isFinishing, 5000);

        assertTrue(activity.isFinishing());
        assertNull(request.accepted);
        assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
    }

    private HostLauncherApps.PinRequest widgetRequest() throws Exception {
        HostDevice.installApp(context, "org.example.weather", "Weather");
        return new HostLauncherApps.PinRequest(null, HostAppWidgets.installProvider(context, "org.example.weather",
                "org.example.weather.WeatherWidget", "Weather Widget", null));
    }

    private AddItemActivity start() throws InterruptedException {
        AddItemActivity activity = Robolectric.buildActivity(AddItemActivity.class, request.intent()).setup().get();
        HostDevice.idleUntil(() -> false, 100);
        return activity;
    }

    private static AlertDialog shownDialog(AlertDialog before) throws InterruptedException {
        HostDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> storedShortcuts() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = ((Database) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Database.class), null))
                .getWritableDatabase()
                .query("SELECT package_name, shortcut_id, flags FROM Shortcut ORDER BY id")) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2));
        }
        return rows;
    }

    private static List<Integer> shownWidgetIds(View view, List<Integer> ids) {
        if (view instanceof WidgetHostView) ids.add(((WidgetHostView) view).getAppWidgetId());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownWidgetIds(((ViewGroup) view).getChildAt(i), ids);
        }
        return ids;
    }
}

package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static dralalio.launcher.search.WebSuggestionsTest.searchField;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.PageType;
import dralalio.launcher.HostAppWidgets;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * A long press on a pinned shortcut found by the search opens its options; "edit pop-up" opens the editor of its
 * pop-up, where Sesame (on, for a Pro user) offers to edit the app's Sesame shortcuts, and the add-widget row opens
 * the widget picker for the pop-up's widgets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopUpEditorTest {

    @Test
    public void aPinnedShortcutsOptionsOpenTheEditorOfItsPopUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostSesame.install(context);
        SesameSearchTest.turnOnIntegration(true);
        HostPlayStore.makePro();
        HomeActivity activity = ShortcutLaunchTest.searchForPinnedShortcut();
        View screen = activity.getWindow().getDecorView();
        editPopUp(activity);

        String editSesameShortcuts = context.getString(R.string.app_options_edit_sesame_shortcuts);
        idleUntilShown(screen, context.getString(R.string.pop_up_edit, "Compose email"), editSesameShortcuts);
        clickableRow(HostDevice.findText(screen, editSesameShortcuts)).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(SesameFrontend.createAppConfigIntent("org.example.mail").toUri(0), started.toUri(0));
    }

    @Test
    @Config(instrumentedPackages = {"app.launcher", "dralalio.launcher.widget"}, shadows = HostAppWidgets.class)
    public void theEditorsAddWidgetRowPicksAWidgetThatJoinsThePopUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.weather", "Weather");
        HostAppWidgets.installProvider(context, "org.example.weather", "org.example.weather.WeatherWidget",
                "Weather Widget", null);
        HomeActivity activity = ShortcutLaunchTest.searchForPinnedShortcut();
        View screen = activity.getWindow().getDecorView();
        editPopUp(activity);

        clickableRow(HostDevice.findText(screen, context.getString(R.string.widget_add))).performClick();
        idleUntilShown(screen, context.getString(R.string.app_options_select_widget), "Weather");
        clickableRow(HostDevice.findText(screen, "Weather")).performClick();
        idleUntilShown(screen, "Weather Widget");
        clickableRow(HostDevice.findText(screen, "Weather Widget")).performClick();
        HostDevice.idleUntil(() -> false, 200);
        HostAppWidgets.answerBind(activity, true);
        HostDevice.idleUntil(() -> false, 500);
        activity.onBackPressed();

        activity.largeFab.performClick();
        HostDevice.idleUntil(() -> activity.navigator().currentPage() == PageType.SEARCH, 5000);
        searchField(screen).setText("compose");
        idleUntilShown(screen, "Compose email");
        editPopUp(activity);
        assertTrue(HostDevice.texts(screen) + " lists the widget", HostDevice.texts(screen).contains("Weather Widget"));
    }

    /** Opens the options of the found "Compose email" and, from them, the editor of its pop-up. */
    public static void editPopUp(HomeActivity activity) throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        View screen = activity.getWindow().getDecorView();
        clickableRow(HostDevice.findText(screen, "Compose email")).performLongClick();
        View sheet = activity.findViewById(R.id.popup_container);
        String editPopUp = context.getString(R.string.app_options_edit_pop_up);
        idleUntilShown(sheet, editPopUp, context.getString(R.string.app_options_edit_icon_or_name));
        clickableRow(HostDevice.findText(sheet, editPopUp)).performClick();
        idleUntilShown(screen, context.getString(R.string.pop_up_edit, "Compose email"),
                context.getString(R.string.widget_add));
    }
}

package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * A long press on a pinned shortcut found by the search opens its options; "edit pop-up" opens the editor of its
 * pop-up, where Sesame (on, for a Pro user) offers to edit the app's Sesame shortcuts.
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

        clickableRow(HostDevice.findText(screen, "Compose email")).performLongClick();
        View sheet = activity.findViewById(R.id.popup_container);
        String editPopUp = context.getString(R.string.app_options_edit_pop_up);
        idleUntilShown(sheet, editPopUp, context.getString(R.string.app_options_edit_icon_or_name));
        clickableRow(HostDevice.findText(sheet, editPopUp)).performClick();

        String editSesameShortcuts = context.getString(R.string.app_options_edit_sesame_shortcuts);
        idleUntilShown(screen, context.getString(R.string.pop_up_edit, "Compose email"), editSesameShortcuts);
        clickableRow(HostDevice.findText(screen, editSesameShortcuts)).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(SesameFrontend.createAppConfigIntent("org.example.mail").toUri(0), started.toUri(0));
    }
}

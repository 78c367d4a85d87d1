package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInputMethodManager;

import app.launcher.PageType;
import dralalio.launcher.HostDevice;
import dralalio.launcher.ui.HomeActivity;

/** On the search page the floating button brings the keyboard back for the search field. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchFabKeyboardTest {

    @Test
    public void theButtonOnTheSearchPageFocusesTheFieldAndShowsTheKeyboard() throws Exception {
        HostDevice.installApp(RuntimeEnvironment.getApplication(), "org.example.maps", "Maps");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        activity.largeFab.performClick();
        HostDevice.idleUntil(() -> activity.navigator().currentPage() == PageType.SEARCH, 5000);

        EditText field = searchField(screen);
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager keyboard = shadowOf(input);
        field.clearFocus();
        input.hideSoftInputFromWindow(field.getWindowToken(), 0);
        assertFalse(keyboard.isSoftInputVisible());

        activity.largeFab.performClick();
        HostDevice.idleUntil(keyboard::isSoftInputVisible, 5000);
        assertTrue(field.hasFocus());
        assertTrue(activity.navigator().currentPage() == PageType.SEARCH);
    }
}

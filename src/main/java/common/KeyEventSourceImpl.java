package common;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import app.launcher.PageType;

/**
 * Type-to-search: a printable key the home screen left unhandled opens the search with that character.
 * The {@link Host} is the window's entry for such keys, its {@link Target} hands them to the handler.
 */
public final class KeyEventSourceImpl implements KeyEventSource {

    /** The key target of the attached window. */
    public static final class Host {
        public final Target target = new Target();
    }

    /** Receives unhandled keys and hands them to its handler. */
    public static final class Target implements ViewCompat.OnUnhandledKeyEventListenerCompat {
        public KeyEventSourceImpl handler;

        @Override
        public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
            return handler != null && handler.onKey(event);
        }
    }

    public final Host host = new Host();
    public final PageNavigator navigator;
    public final SearchIndex searchIndex;
    public Target target;
    private PageType currentPage;
    private WeakReference<View> attachedView;

    public KeyEventSourceImpl(PageNavigator navigator, SearchIndex searchIndex) {
        this.navigator = navigator;
        this.searchIndex = searchIndex;
    }

    @Override
    public PageType currentPage() {
        return currentPage;
    }

    /** The page of the resumed home screen, null while it is paused. */
    public void setCurrentPage(PageType page) {
        this.currentPage = page;
    }

    /** Takes the unhandled keys of the activity's window. */
    public void attach(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        View previous = attachedView != null ? attachedView.get() : null;
        if (previous != null && target != null) ViewCompat.removeOnUnhandledKeyEventListener(previous, target);
        attachedView = new WeakReference<>(decor);
        Target keyTarget = target != null ? target : host.target;
        keyTarget.handler = this;
        ViewCompat.addOnUnhandledKeyEventListener(decor, keyTarget);
    }

    /** Opens the search with a typed printable character while the home screen is resumed and not searching. */
    public boolean onKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || currentPage == null || currentPage == PageType.SEARCH) {
            return false;
        }
        if (event.isCtrlPressed() || event.isAltPressed() || event.isMetaPressed()) return false;
        int character = event.getUnicodeChar();
        if (character == 0 || Character.isISOControl(character) || Character.isWhitespace(character)) return false;
        navigator.openSearch();
        searchIndex.setQuery(searchIndex.getQuery() + (char) character);
        return true;
    }
}

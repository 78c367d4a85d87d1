package app.launcher;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The feature switchboard's state: the remote feature state (off until the server says otherwise) and the Pro state
 * (not paid until a purchase or trial says otherwise); listeners hear of changes to either.
 */
public class AccessibilityStateProvider implements DockRegistry.ObservableDock {
    public final CopyOnWriteArrayList<LockScreenActionHandler> listeners = new CopyOnWriteArrayList<>();
    private volatile AccessibilityState state = new AccessibilityState(false, Collections.emptyList());
    private volatile FontState fontState = FontState.NOT_PAID;

    @Override
    public AccessibilityState getState() {
        return state;
    }

    @Override
    public FontState getFontState() {
        return fontState;
    }

    /** The Pro state, as some callers name it. */
    public FontState currentState() {
        return fontState;
    }

    /** Sets the remote feature state, whose flag is the Pro state that the font state's premium carries too. */
    public void setState(AccessibilityState newState) {
        state = newState;
        fontState = new FontState(fontState.enabled, newState.enabled);
        for (LockScreenActionHandler l : listeners) l.onSettingsChanged(fontState);
    }

    @Override
    public void addListener(LockScreenActionHandler handler) {
        listeners.add(handler);
    }

    /** Sets the Pro state; the listeners hear of it when it differs. */
    public void setFontState(FontState newState) {
        if (newState.equals(fontState)) return;
        fontState = newState;
        for (LockScreenActionHandler l : listeners) l.onSettingsChanged(newState);
    }
}

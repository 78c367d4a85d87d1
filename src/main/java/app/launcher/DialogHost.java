package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A dialog being built and shown: its context, title, rows (messages, links, buttons, toggles, text fields, custom
 * content), flags, and its lifecycle (dismiss, dispose). The sheet that renders it reads the entries in order.
 */
public class DialogHost {
    /** What a dialog row is. */
    public enum Kind { TITLE, MESSAGE, LINK, BUTTON, POSITIVE, NEGATIVE, TOGGLE, SWITCH, TEXT_FIELD, CONTENT, OPTION, FOOTER, SECTION }

    /** One row of the dialog. */
    public static final class Entry {
        public final Kind kind;
        public final CharSequence text;
        public final Object value;
        public final Object action;

        public Entry(Kind kind, CharSequence text, Object value, Object action) {
            this.kind = kind;
            this.text = text;
            this.value = value;
            this.action = action;
        }
    }

    /** Flags the sheet honours. */
    public static final class Settings {
        public boolean dismissible = true;
    }

    public final Context context;
    public final Settings settings = new Settings();
    public final List<Entry> entries = new ArrayList<>();
    public CharSequence title;
    public boolean cancelable;
    public boolean deepSearchEnabled;
    /** The dialog's view state, owned by the sheet that shows it. */
    public Object state;
    /** Plays haptic feedback for the dialog's controls. */
    public Object hapticManager;
    public Runnable onDismiss;
    /** The screen area the dialog lays itself out in (popups follow its changes). */
    public ScreenMetrics screenMetrics;
    public boolean dismissed;
    public boolean disposed;
    /** The popup owner a popup dialog is shown by (null for other dialogs). */
    public PopupOwner owner;
    /** What a popup dialog shows (null for other dialogs). */
    public DialogModel model;
    /** The scope of a popup dialog's work; cancelled when it is dismissed. */
    public CoroutineScope scope;
    /** The registry entry (a Config) a prompt tile made with this host belongs to: its section and observer. */
    public Object config;

    public DialogHost(Context context) {
        this.context = context;
    }

    /** A dialog shown by a popup: the popup's owner gives the context. */
    public DialogHost(PopupOwner owner, Object model, DialogSpec spec) {
        this(owner.getContext());
        this.state = model;
        this.cancelable = spec.cancelable;
        this.owner = owner;
        this.scope = CoroutineScopeKt.MainScope();
        this.screenMetrics = ScreenMetricsImpl.of(context);
        if (model instanceof DialogModel) {
            this.model = (DialogModel) model;
            this.model.attach(this);
        }
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public Entry add(Kind kind, CharSequence text, Object value, Object action) {
        Entry entry = new Entry(kind, text, value, action);
        entries.add(entry);
        return entry;
    }

    /** Removes the rows of a kind (a later setter replaces an earlier one). */
    private void removeAll(Kind kind) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).kind == kind) {
                entries.remove(i);
            }
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        removeAll(Kind.TITLE);
        entries.add(0, new Entry(Kind.TITLE, title, null, null));
    }

    public void setMessage(CharSequence message) {
        add(Kind.MESSAGE, message, null, null);
    }

    public void showMessage(CharSequence title, CharSequence message) {
        setTitle(title);
        setMessage(message);
    }

    public void addLink(CharSequence text, String url) {
        add(Kind.LINK, text, url, null);
    }

    /** Sets (or with null removes) the positive button. */
    public void setPositive(Object button) {
        removeAll(Kind.POSITIVE);
        if (button != null) {
            add(Kind.POSITIVE, button instanceof CharSequence ? (CharSequence) button : null, button, null);
        }
    }

    public void setFooter(Object footer) {
        removeAll(Kind.FOOTER);
        if (footer != null) {
            add(Kind.FOOTER, footer instanceof CharSequence ? (CharSequence) footer : null, footer, null);
        }
    }

    /** A custom content layout and the binder that fills it once inflated. */
    public void setContent(int layoutRes, Object binder) {
        removeAll(Kind.CONTENT);
        add(Kind.CONTENT, null, layoutRes, binder);
    }

    public void setContentLayout(int layoutRes, Object binder) {
        removeAll(Kind.CONTENT);
        add(Kind.CONTENT, null, layoutRes, binder);
    }

    /** An option the dialog offers (a feature, a value), selected or not. */
    public void setOption(Object option, boolean selected) {
        add(Kind.OPTION, null, option, selected);
    }

    public void setSwitch(Object target, boolean checked) {
        add(Kind.SWITCH, null, target, checked);
    }

    /** Dismisses the dialog once and runs its dismiss action. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        Runnable r = onDismiss;
        if (r != null) {
            r.run();
        }
    }

    /** Drops the dialog without its dismiss action (its owner is going away). */
    public void dispose() {
        disposed = true;
        dismissed = true;
        onDismiss = null;
        entries.clear();
    }

    /** The haptic feedback of the dialog's controls (a HapticFeedbackManager once set). */
    public Object getFeedback() {
        return hapticManager;
    }

    public void onScreenMetricsChanged(ScreenMetrics metrics) {
        this.screenMetrics = metrics;
    }

    /** What runs when the dialog is dismissed. */
    public void setOnDismiss(Runnable action) {
        this.onDismiss = action;
    }
}

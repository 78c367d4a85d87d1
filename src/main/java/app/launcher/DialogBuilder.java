package app.launcher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/** Describes a dialog (title, message, icon, rows, buttons, custom content) and shows it as an AlertDialog. */
public class DialogBuilder {

    /** One row of the dialog: an item, option, toggle, header, text or divider. */
    public static final class Row {
        public final String kind;
        public final Object id;
        public CharSequence label;
        public CharSequence summary;
        public Object icon;
        public Object action;
        public boolean checked;
        public boolean enabled = true;
        /** The view showing the row while the dialog is shown (a text field's EditText, the other rows' text). */
        public View view;

        public Row(String kind, Object id, CharSequence label, CharSequence summary, Object icon, Object action, boolean checked) {
            this.kind = kind;
            this.id = id;
            this.label = label;
            this.summary = summary;
            this.icon = icon;
            this.action = action;
            this.checked = checked;
        }
    }

    /** A button: its text and what it runs. */
    public static final class Button {
        public final CharSequence text;
        public final Object action;

        public Button(CharSequence text, Object action) {
            this.text = text;
            this.action = action;
        }
    }

    /** Flags the dialog's builders keep while it is open. */
    public static final class State {
        public boolean alreadyVoted;
        public boolean loading;
        public boolean ready;
    }

    /** Options of the dialog window. */
    public static final class Options {
        public boolean dismissable = true;
        public boolean cancelable = true;
        public boolean hidePositiveButton;
    }

    public final State state = new State();
    public final Options options = new Options();
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean messageHtml;
    public boolean messageSelectable;
    public CharSequence helpNote;
    public String helpLink;
    public CharSequence summaryLink;
    public String linkTarget;
    public int iconRes;
    public Object iconDrawable;
    public boolean largeIcon;
    public boolean iconTinted;
    public String tag;
    public String key;
    public String type;
    public boolean keyed;
    public String actionId;
    public String actionCategory;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean dismissable = true;
    public boolean autoDismiss = true;
    public boolean expanded;
    public boolean collapsible = true;
    public boolean fillHeight;
    public boolean showDivider;
    public boolean headerShown;
    public boolean sectionEnabled;
    public boolean errorAppearance;
    public boolean multiChoice;
    public boolean hasCustomView;
    public boolean hasTextInput;
    public boolean shown;
    public boolean flag;
    public boolean neutralButtonVisible;
    public Object neutralAction;
    public Object onDismiss;
    public Object onCancel;
    public Object onShow;
    public Object onSelection;
    public Object weatherAction;
    public Object selectedValue;
    public Object footer;
    public Object host;
    public int contentLayout;
    public Object contentBinder;
    public Button positive;
    public Button negative;
    public Button neutral;
    public final List<Row> rows = new ArrayList<>();
    /** What the dialog shows in order: its rows and its tiles (section headers). */
    public final ArrayList<Object> sections = new ArrayList<>();
    /** Run on every tap of a row, before the row's own action. */
    public Object onClick;
    /** Given the ids of the rows picked once one is (with the picker's state): the dialog's answer. */
    public Object secondaryAction;
    /** Whether the dialog's confirming button can be tapped yet. */
    public boolean enabled = true;
    public final List<Object> actions = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public final CompletableDeferred<DialogResult> result = CompletableDeferredKt.CompletableDeferred(null);
    public Dialog window;
    /** The view the dialog's content and rows are laid out in, once it shows. */
    public ViewGroup sheetView;
    public int nextId;

    /** Whether the title is shown (a dialog whose first row says what it is leaves it out). */
    public boolean showTitle = true;

    /** The haptics the dialog's choices are felt with (the graph's). */
    public final FourthSlotType haptics;

    public DialogBuilder(Context context) {
        this.context = context;
        this.haptics = (FourthSlotType) common.Injection.scopeOf(context).get(null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FourthSlotType.class), null);
    }

    /** The icon of a row: a drawable of the app's resources. */
    public Drawable getIcon(int res) {
        return getDrawable(res);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    /** A message with a help link to read more. */
    public void setMessage(CharSequence message, String link) {
        this.message = message;
        this.helpLink = link;
    }

    public void setHelpNote(CharSequence note, String link) {
        this.helpNote = note;
        this.helpLink = link;
    }

    public void setHelpLink(String link) {
        this.helpLink = link;
    }

    public Object setSummaryLink(CharSequence summary, String link) {
        this.summaryLink = summary;
        this.linkTarget = link;
        return this;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setExpanded(boolean expanded, boolean collapsible) {
        this.expanded = expanded;
        this.collapsible = collapsible;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setHost(Object host) {
        this.host = host;
    }

    public void setOnDismiss(Object action) {
        this.onDismiss = action;
    }

    public void setOnDismissListener(Object action) {
        this.onDismiss = action;
    }

    public void setDismissListener(Object action) {
        this.onDismiss = action;
    }

    public void onDismiss(Object action) {
        this.onDismiss = action;
    }

    public void setOnCancel(Object action) {
        this.onCancel = action;
    }

    public void setOnShow(Object action) {
        this.onShow = action;
    }

    public void setFooter(Object footer) {
        this.footer = footer;
    }

    public void setSelectedValue(Object value) {
        this.selectedValue = value;
    }

    /** Selects the value; in a multiple-choice dialog, ticks the row of that key. */
    public void select(Object value) {
        this.selectedValue = value;
        if (multiChoice) {
            for (Row row : rows) {
                if ("checkbox".equals(row.kind) && row.id != null && row.id.equals(value)) {
                    row.checked = true;
                }
            }
        }
    }

    public Drawable getDrawable(int res) {
        return res == 0 ? null : context.getDrawable(res);
    }

    public Drawable icon(int res) {
        return getDrawable(res);
    }

    public Drawable loadDrawable(int res) {
        return getDrawable(res);
    }

    public Drawable loadIcon(int res) {
        return getDrawable(res);
    }

    public Drawable resolveDrawable(int res) {
        return getDrawable(res);
    }

    /** Sets the header icon and returns it (callers also use it as a row icon). */
    public Drawable setIcon(int res) {
        this.iconRes = res;
        return getDrawable(res);
    }

    public void setIcon(boolean large, boolean tinted, Object icon) {
        this.largeIcon = large;
        this.iconTinted = tinted;
        this.iconDrawable = icon;
    }

    /** Custom content: a layout and the callback that binds it once inflated. */
    public Object setCustomView(int layout, Object binder) {
        this.contentLayout = layout;
        this.contentBinder = binder;
        this.hasCustomView = true;
        return this;
    }

    public void setContent(int layout, Object binder) {
        setCustomView(layout, binder);
    }

    public void setContentView(int layout, Object binder) {
        setCustomView(layout, binder);
    }

    public void setLayout(int layout, Object binder) {
        setCustomView(layout, binder);
    }

    public Row addRow(String kind, Object id, CharSequence label, CharSequence summary, Object icon, Object action, boolean checked) {
        Row row = new Row(kind, id, label, summary, icon, action, checked);
        rows.add(row);
        sections.add(row);
        return row;
    }

    /** Ends the dialog's list: what is added after it stands below a divider. */
    public void build() {
        addDivider();
    }

    public void setLayout(int layout, ContentLayoutStyle style) {
        setCustomView(layout, null);
    }

    public void addDivider() {
        addRow("divider", null, null, null, null, null, false);
    }

    public void addContent(CharSequence text, boolean selectable) {
        addRow("text", null, text, null, null, null, selectable);
    }

    public void addToggle(boolean checked, Object id, Object action) {
        addRow("toggle", id, title, null, null, action, checked);
    }

    public void setToggle(boolean checked, Object id, Object action) {
        addToggle(checked, id, action);
    }

    /** Enables or disables the row with the given id (or the given row). */
    /** The dialog's main switch (checked, its id, what toggling it runs), as the morning mode dialog names it. */
    public void setAction(boolean checked, Object id, Object action) {
        setToggle(checked, id, action);
    }

    public void setItemEnabled(Object id, boolean enabled) {
        for (Row row : rows) {
            if (row == id || (row.id != null && row.id.equals(id))) {
                row.enabled = enabled;
            }
        }
    }

    public void setRowEnabled(Object id, boolean enabled) {
        setItemEnabled(id, enabled);
    }

    public void addAction(Object action) {
        actions.add(action);
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void setButton(CharSequence text, Object action) {
        positive = new Button(text, action);
    }

    public void addButton(CharSequence text, Object action) {
        positive = new Button(text, action);
    }

    public void addButton(CharSequence text, CharSequence summary, Object action) {
        addRow("button", null, text, summary, null, action, false);
    }

    public void addSecondaryButton(CharSequence text, Object action) {
        negative = new Button(text, action);
    }

    public void showCancel(Object action) {
        negative = new Button(context.getText(android.R.string.cancel), action);
    }

    public void showCancel(CharSequence text, Object action) {
        negative = new Button(text, action);
    }

    /** Shows the dialog, built from what was set; the result completes when it closes. */
    public Dialog show() {
        if (neutralAction != null && neutral == null && positive == null) {
            // a choice confirmed by the button: the answer gets the option picked and the keys of the switches on
            positive = new Button(context.getText(R.string.button_okay),
                    (Function1<Object, Object>) dialog -> invoke(neutralAction, this, picked()));
        }
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (title != null && showTitle) b.setTitle(title);
        if (iconDrawable instanceof Drawable) {
            b.setIcon((Drawable) iconDrawable);
        } else if (iconRes != 0) {
            b.setIcon(iconRes);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad / 2, pad, 0);
        sheetView = content;
        if (message != null) content.addView(text(message));
        if (helpNote != null) content.addView(text(helpNote));
        if (summaryLink != null) content.addView(text(summaryLink));
        if (contentLayout != 0) {
            View custom = LayoutInflater.from(context).inflate(contentLayout, content, false);
            content.addView(custom);
            invoke(contentBinder, this, custom);
        }
        for (Object section : sections) {
            if (section instanceof HeaderTile) {
                HeaderTile header = (HeaderTile) section;
                content.addView(text(header.subtitle == null ? header.title
                        : new SpannableStringBuilder(header.title).append('\n').append(header.subtitle)));
                continue;
            }
            Row row = (Row) section;
            if ("divider".equals(row.kind)) {
                View line = new View(context);
                line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                content.addView(line);
                continue;
            }
            if ("spinner".equals(row.kind)) {
                content.addView(new ProgressBar(context));
                continue;
            }
            if ("text_field".equals(row.kind)) {
                EditText field = textField(row);
                if (row.action instanceof Function3) {
                    // a checked field shows why its text is refused under it
                    TextInputLayout layout = new TextInputLayout(context);
                    layout.addView(field);
                    content.addView(layout);
                } else {
                    content.addView(field);
                }
                continue;
            }
            CharSequence label = row.label;
            if (row.summary != null) {
                label = new SpannableStringBuilder(label == null ? "" : label).append('\n').append(row.summary);
            }
            if ("toggle".equals(row.kind) || "checkbox".equals(row.kind) || "option".equals(row.kind)) {
                label = (row.checked ? "\u2611 " : "\u2610 ") + String.valueOf(label);
            }
            TextView view = text(label);
            if (row.icon instanceof Function1 && !(row.icon instanceof kotlin.coroutines.jvm.internal.SuspendLambda)) {
                row.icon = ((Function1<Object, Object>) row.icon).invoke(context);
            }
            if (row.icon instanceof Drawable) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) row.icon, null, null, null);
                view.setCompoundDrawablePadding(pad / 2);
            }
            view.setEnabled(row.enabled);
            final Row clicked = row;
            row.view = view;
            if (row.action != null || !("header".equals(row.kind) || "category".equals(row.kind) || "text".equals(row.kind))) {
                view.setOnClickListener(v -> onRowClick(clicked));
            }
            content.addView(view);
        }
        b.setView(content);
        if (positive != null) b.setPositiveButton(positive.text, (d, w) -> {
            submitTextFields();
            close(DialogResult.POSITIVE, positive.action);
        });
        if (negative != null) b.setNegativeButton(negative.text, (d, w) -> close(DialogResult.NEGATIVE, negative.action));
        if (neutral != null) b.setNeutralButton(neutral.text, (d, w) -> close(DialogResult.NEUTRAL, neutral.action));
        b.setCancelable(cancelable && dismissable);
        b.setOnCancelListener(d -> {
            invoke(onCancel, this, null);
            result.complete(DialogResult.NEUTRAL);
        });
        b.setOnDismissListener(d -> {
            invoke(onDismiss, this, null);
            result.complete(DialogResult.NEUTRAL);
        });
        window = b.create();
        window.setCanceledOnTouchOutside(canceledOnTouchOutside && cancelable);
        window.show();
        if (positive != null && rows.stream().anyMatch(row -> "text_field".equals(row.kind) && row.action instanceof Function3)) {
            // the dialog stays open while a checked field's text is refused
            ((AlertDialog) window).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (submitTextFields()) close(DialogResult.POSITIVE, positive.action);
            });
        }
        shown = true;
        invoke(onShow, this, null);
        for (Object action : actions) invoke(action, this, null);
        return window;
    }

    /** A text field row: its text (summary) to edit, its hint (label), icon and input type (id). */
    private EditText textField(Row row) {
        EditText field = new EditText(context);
        field.setText(row.summary);
        field.setHint(row.label);
        field.setInputType((Integer) row.id);
        field.setSingleLine(true);
        if (row.icon instanceof Drawable) {
            field.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) row.icon, null, null, null);
        }
        if (row.summary != null) {
            field.setSelection(row.summary.length());
        }
        if (row.checked) {
            field.requestFocus();
        }
        row.view = field;
        return field;
    }

    /**
     * The confirming button was tapped: each text field hands its text to its action, or a checked field (an action of
     * the dialog, the field's layout and the field) tells whether its text is taken. False when one was refused.
     */
    public boolean submitTextFields() {
        boolean taken = true;
        for (Row row : rows) {
            if ("text_field".equals(row.kind) && row.view instanceof EditText) {
                EditText field = (EditText) row.view;
                if (row.action instanceof Function3) {
                    Object checked = ((Function3<Object, Object, Object, Object>) row.action)
                            .invoke(this, field.getParent().getParent(), field);
                    taken &= Boolean.TRUE.equals(checked);
                } else {
                    invoke(row.action, field.getText().toString(), this);
                }
            }
        }
        return taken;
    }

    /** A row was tapped: options become the selection, toggles flip, items run their action. */
    public void onRowClick(Row row) {
        if (!row.enabled) return;
        invoke(onClick, this, row.id);
        if ("toggle".equals(row.kind) || "checkbox".equals(row.kind)) {
            row.checked = !row.checked;
            redrawMark(row);
            if (row.action instanceof kotlin.jvm.functions.Function3) {
                // a settings switch's listener: (the row's item, its view, the new state)
                ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) row.action).invoke(null, null, Boolean.valueOf(row.checked));
            } else {
                Object state = invoke(row.action, Boolean.valueOf(row.checked), row.id);
                if (state instanceof Deferred) {
                    // a switch that asks in a dialog of its own shows, once that closed, the state it was left in
                    Deferred<?> asked = (Deferred<?>) state;
                    asked.invokeOnCompletion(cause -> {
                        if (cause == null && asked.getCompleted() instanceof Boolean) {
                            row.checked = (Boolean) asked.getCompleted();
                            redrawMark(row);
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
            return;
        }
        if ("option".equals(row.kind)) {
            selectedValue = row.id;
            for (Row r : rows) {
                if ("option".equals(r.kind)) {
                    r.checked = r == row;
                    redrawMark(r);
                }
            }
            invoke(onSelection != null ? onSelection : row.action, row.id, this);
        } else {
            invoke(row.action, this, row.action instanceof CompoundAction ? row.view : row.id);
            if (row.id != null) invoke(secondaryAction, new PackRef(), java.util.Collections.singletonList(row.id));
        }
        // a choice confirmed by the dialog's button stays open until that button is tapped
        if (autoDismiss && !("option".equals(row.kind) && positive != null)) close(DialogResult.POSITIVE, null);
    }

    /** Shows the row's mark (ticked or not) as it stands now. */
    private static void redrawMark(Row row) {
        if (row.view instanceof TextView) {
            TextView shown = (TextView) row.view;
            shown.setText((row.checked ? "\u2611" : "\u2610") + shown.getText().subSequence(1, shown.length()));
        }
    }

    /** The value of the option picked and the keys of the switches and checkboxes that are on. */
    public List<Object> picked() {
        List<Object> picked = new ArrayList<>();
        if (selectedValue != null) picked.add(selectedValue);
        for (Row row : rows) {
            if (row.checked && row.id != null && ("toggle".equals(row.kind) || "checkbox".equals(row.kind))) picked.add(row.id);
        }
        return picked;
    }

    /** Closes the dialog with the given result after running the action. */
    public void close(DialogResult which, Object action) {
        invoke(action, this, null);
        result.complete(which);
        if (window != null && window.isShowing()) window.dismiss();
    }

    private TextView text(CharSequence s) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextIsSelectable(messageSelectable);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    /** Where a callback's coroutine ends: nothing waits for its result. */
    private static final Continuation<Object> RESULT_IGNORED = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object o) {
        }
    };

    /**
     * Runs a callback of any of the shapes the callers hand in: a Runnable, a function of none, one or two
     * arguments, a suspend lambda of one argument (started with the first argument as its receiver), or a
     * settings toggle of a button.
     */
    @SuppressWarnings("unchecked")
    public static Object invoke(Object action, Object first, Object second) {
        if (action == null) return null;
        if (action instanceof Runnable) {
            ((Runnable) action).run();
            return Unit.INSTANCE;
        }
        if (action instanceof Function0) return ((Function0<Object>) action).invoke();
        if (action instanceof Function1) return ((Function1<Object, Object>) action).invoke(first);
        if (action instanceof kotlin.coroutines.jvm.internal.SuspendLambda && action instanceof Function2) {
            ContinuationKt.startCoroutine((Function2<Object, Continuation<? super Object>, Object>) action, first,
                    RESULT_IGNORED);
            return Unit.INSTANCE;
        }
        if (action instanceof SettingsToggleAction && !(first instanceof Boolean)) {
            // a button's toggle applies the setting as it stood when the dialog was made
            return ((SettingsToggleAction) action).invokeSuspend(Unit.INSTANCE, RESULT_IGNORED);
        }
        if (action instanceof Function2) return ((Function2<Object, Object, Object>) action).invoke(first, second);
        if (action instanceof CompoundAction) return ((CompoundAction) action).invoke(first, second);
        if (action instanceof View.OnClickListener && first instanceof View) {
            ((View.OnClickListener) action).onClick((View) first);
            return Unit.INSTANCE;
        }
        if (action instanceof DialogInterface.OnClickListener && first instanceof DialogInterface) {
            ((DialogInterface.OnClickListener) action).onClick((DialogInterface) first, 0);
        }
        return Unit.INSTANCE;
    }

    /** The context of a host that can show dialogs: a context itself, a view, a fragment, or a dialog being built. */
    public static Context contextOf(Object host) {
        if (host instanceof Context) return (Context) host;
        if (host instanceof View) return ((View) host).getContext();
        if (host instanceof androidx.fragment.app.Fragment) return ((androidx.fragment.app.Fragment) host).getContext();
        if (host instanceof DialogBuilder) return ((DialogBuilder) host).context;
        if (host instanceof Dialog) return ((Dialog) host).getContext();
        if (host instanceof AppHost) return ((AppHost) host).getActivity();
        return null;
    }
}

package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Builds a settings page: its title, key, rows (added by the dialog helpers), a button, a divider and a toggle. */
public final class PageBuilder {
    /** A thin line between rows. */
    public static final Object DIVIDER = new Object();

    public final Context context;
    public final List<Object> items = new ArrayList<>();
    public CharSequence title;
    public boolean keyed;
    public String key;
    public CharSequence buttonLabel;
    public Function1 buttonAction;
    public boolean toggleChecked;
    public CharSequence toggleLabel;
    public Function1 toggleAction;
    public String helpLink;

    public PageBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** The drawable of an icon resource, for the rows of the page. */
    public Drawable icon(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addDivider() {
        items.add(DIVIDER);
    }

    public void setButton(CharSequence label, Function1 onClick) {
        this.buttonLabel = label;
        this.buttonAction = onClick;
    }

    public void setToggle(boolean checked, CharSequence label, Function1 onChange) {
        this.toggleChecked = checked;
        this.toggleLabel = label;
        this.toggleAction = onChange;
    }

    public void setHelpLink(String url) {
        this.helpLink = url;
    }
}

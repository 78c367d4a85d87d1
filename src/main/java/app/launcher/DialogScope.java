package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The scope a dialog (or a settings entry) is described in: everything a DialogBuilder holds, plus the state flags,
 * the loading hooks and the entry fields its builders set.
 */
public class DialogScope extends DialogBuilder {

    /** The node a dialog belongs to. */
    public static final class Owner {
        public Object kind;
    }

    public final Owner dialog = new Owner();
    public Object node;
    public Object loader;
    public boolean loadOnShow;
    public boolean loadAsync;
    public Object closeAction;
    public boolean closeOnAction;
    public boolean enabledFlag = true;
    public boolean proOnly;
    public CharSequence description;

    // Entry fields (a settings row described through the same scope).
    public CharSequence summary;
    public Object leading;
    public Object trailing;
    public Object onLongClick;
    public CharSequence hint;
    public CharSequence caption;
    public boolean checked;
    public boolean checkable;
    public CharSequence badgeText;
    public kotlin.jvm.functions.Function1<Context, android.graphics.drawable.Drawable> extra;
    public boolean dense;
    public boolean divider;
    public boolean selectable;
    public int indent;
    public boolean showIcon;
    public boolean highlighted;
    public boolean singleLine;
    public boolean animated;

    // Drawing: a scope that also paints into a canvas.
    public Canvas canvas;
    public TriggerRegistrar paintHolder = new TriggerRegistrar(new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

    /** The scope of the dialog's own work while it shows (its content's animations): cancelled once it closes. */
    public final ConnectivityCallbackFactory scope = ConnectivityCallbackFactory.of(CoroutineScopeKt.MainScope());
    /** The activity the dialog shows in (null when its context is none). */
    public final ActivityContext activity;

    public DialogScope(Context context) {
        super(context);
        this.activity = context instanceof ActivityContext ? (ActivityContext) context : null;
        cancelScopeOnClose();
    }

    public DialogScope(Object node, Context context, Object icon) {
        this(context);
        this.node = node;
        this.iconDrawable = icon;
        this.dialog.kind = node;
    }

    private void cancelScopeOnClose() {
        result.invokeOnCompletion(cause -> {
            CoroutineScopeKt.cancel(scope, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Content that is loaded when the dialog shows (asynchronously when asked). */
    public void setContent(boolean onShow, boolean async, Object loader) {
        this.loadOnShow = onShow;
        this.loadAsync = async;
        this.loader = loader;
        this.actions.add(loader);
    }

    /** Work the dialog runs when it shows (off the main thread when async): the same as setContent. */
    public void runAsync(boolean onShow, boolean async, Object loader) {
        setContent(onShow, async, loader);
    }

    public void setOptions(boolean onShow, boolean async, Object loader) {
        setContent(onShow, async, loader);
    }

    public void setup(boolean onShow, boolean async, Object loader) {
        setContent(onShow, async, loader);
    }

    public void loadContent(boolean onShow, boolean async, Object loader) {
        setContent(onShow, async, loader);
    }

    public void setAction(boolean onShow, boolean async, Object loader) {
        setContent(onShow, async, loader);
    }

    /** What runs when the dialog is closed by its buttons, and whether any action closes it. */
    public void setCloseAction(Object action, boolean closeOnAction) {
        this.closeAction = action;
        this.closeOnAction = closeOnAction;
        this.onDismiss = action;
    }

    public void setEnabled(boolean enabled, boolean proOnly) {
        this.enabledFlag = enabled;
        this.proOnly = proOnly;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
        this.summary = description;
    }

    /** Draws the bitmap into the scope's canvas, scaled into dst (the whole canvas when null). */
    public void drawBitmap(Bitmap bitmap, Rect dst, boolean secondaryPaint) {
        if (canvas == null || bitmap == null) return;
        Paint paint = (Paint) (secondaryPaint ? paintHolder.secondary : paintHolder.primary);
        Rect target = dst != null ? dst : new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bitmap, null, target, paint);
    }
}

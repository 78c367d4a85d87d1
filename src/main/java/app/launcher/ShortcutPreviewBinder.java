package app.launcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds the shortcut preview of the "permission required" dialog (layout dialog_content_shortcut_preview): the
 * shortcut's icon and label side by side. Called with the dialog being built and the inflated view.
 */
public class ShortcutPreviewBinder implements Function2<Object, Object, Object> {
    public final CharSequence label;
    public final ShortcutPreviewIconLoader iconLoader;

    public ShortcutPreviewBinder(CharSequence label, ShortcutPreviewIconLoader iconLoader) {
        this.label = label;
        this.iconLoader = iconLoader;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        if (view instanceof View) {
            bind((View) view);
        }
        return Unit.INSTANCE;
    }

    /** Shows the icon and label in the view's icon and title views, or adds them when the layout has none. */
    public void bind(View root) {
        Context context = root.getContext();
        ImageView iconView = root.findViewById(android.R.id.icon);
        TextView labelView = root.findViewById(android.R.id.title);
        if ((iconView == null || labelView == null) && root instanceof ViewGroup) {
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            iconView = new ImageView(context);
            iconView.setId(android.R.id.icon);
            row.addView(iconView, new LinearLayout.LayoutParams(size, size));
            labelView = new TextView(context);
            labelView.setId(android.R.id.title);
            labelView.setPaddingRelative(size / 4, 0, 0, 0);
            row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ((ViewGroup) root).addView(row);
        }
        if (iconView != null) {
            iconView.setImageDrawable(iconLoader.load());
        }
        if (labelView != null) {
            labelView.setText(label);
        }
    }
}

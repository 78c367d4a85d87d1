package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills a dialog's preview (given the dialog and its inflated content view): what an app asks to pin (kind 0 its
 * shortcut, kind 1 its widget: icon or preview image and label), or the at-a-glance header of the calendar (today's
 * date, as the home screen shows it).
 */
public class PreviewBinder implements Function2<Object, Object, Unit> {
    public AddItemActivity activity;
    public CalendarEvents events;
    public int kind;

    public PreviewBinder(AddItemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public PreviewBinder(CalendarEvents events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog, Object content) {
        if (content instanceof View) {
            bind((View) content);
        }
        return Unit.INSTANCE;
    }

    /** Shows the preview in the content view. */
    public void bind(View content) {
        Context context = content.getContext();
        Drawable image = null;
        CharSequence label = null;
        if (events != null) {
            String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEEMMMMd");
            label = DateFormat.format(pattern, System.currentTimeMillis());
        } else if (activity != null && activity.pinRequest != null) {
            if (kind == 0) {
                ShortcutInfo shortcut = activity.pinRequest.getShortcutInfo();
                if (shortcut != null) {
                    label = shortcut.getShortLabel();
                    LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
                    if (launcherApps != null) {
                        image = launcherApps.getShortcutIconDrawable(shortcut,
                                context.getResources().getDisplayMetrics().densityDpi);
                    }
                }
            } else {
                AppWidgetProviderInfo widget = activity.pinRequest.getAppWidgetProviderInfo(context);
                if (widget != null) {
                    label = widget.loadLabel(context.getPackageManager());
                    image = widget.loadPreviewImage(context, 0);
                    if (image == null) {
                        image = widget.loadIcon(context, 0);
                    }
                }
            }
        }
        if (content instanceof TextView) {
            ((TextView) content).setText(label);
            ((TextView) content).setCompoundDrawablesRelativeWithIntrinsicBounds(null, image, null, null);
            return;
        }
        if (!(content instanceof ViewGroup)) {
            return;
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        if (image != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(image);
            imageView.setAdjustViewBounds(true);
            column.addView(imageView);
        }
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            column.addView(text);
        }
        ((ViewGroup) content).addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

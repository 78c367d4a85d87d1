package app.launcher;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import java.util.List;

/** Resizes a quick reply popup's widgets to the height the user picks on its slider. */
public final class WidgetResizeListener implements Slider.OnChangeListener {
    public final QuickReplyPopup popup;
    public final List<? extends WidgetHolder> widgets;

    public WidgetResizeListener(QuickReplyPopup popup, List<? extends WidgetHolder> widgets) {
        this.popup = popup;
        this.widgets = widgets;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        WidgetLookup lookup = popup.getTargetProvider().widgetLookup();
        if (lookup == null) {
            return;
        }
        int rows = Math.round(value);
        for (WidgetHolder widget : widgets) {
            Long itemId = lookup.find(widget.getWidgetId());
            if (itemId != null) {
                lookup.setRows(itemId, rows);
            }
        }
    }
}

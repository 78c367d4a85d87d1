/*
 * Holds the views of one forecast row and fills them from a WeatherTile in bind. A long click on
 * the row goes through a ForecastAction with id 3, which tries to open an external weather app's
 * launcher activity using the controller's listener context.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ForecastViewHolder extends BindableViewHolder {
    public final View dayDivider;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView timeText;

    public ForecastViewHolder(ItemAdapter2 controller, View view) {
        super(view);
        this.timeText = (TextView) view.findViewById(R.id.time_text_view);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.iconImage = imageView;
        this.descriptionText = (TextView) view.findViewById(R.id.description_text_view);
        this.dayDivider = view.findViewById(R.id.day_divider);
        // Clears the icon's background so only the tile's drawable shows.
        imageView.setBackground(null);
        ForecastAction forecastAction = new ForecastAction(3, controller);
        view.setOnLongClickListener(new LongClickHandler(this, forecastAction, controller, 0));
    }

    @Override // app.launcher.BindableViewHolder
    public final void bind(PromotionState promotionState) {
        WeatherTile item = (WeatherTile) promotionState;
        this.timeText.setText(item.label);
        this.iconImage.setImageDrawable(item.icon);
        TextView textView = this.descriptionText;
        CharSequence description = item.description;
        textView.setText(description);
        // 0 is View.VISIBLE and 8 is View.GONE, so the divider takes no space unless the tile is
        // highlighted.
        int i = item.highlighted ? 0 : 8;
        this.dayDivider.setVisibility(i);
    }
}

/*
 * Holds one card row's views and fills them from a text item or a calendar event tile, picked by
 * the view type fixed at construction. The adapter is kept for click handling and as the source of
 * the fallback accent colour. For view types other than 1 it also sets up the item view when the
 * holder is created. bind reads only fields cached in the constructor, so it can run again on a
 * recycled row.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ItemViewHolder extends BaseCardViewHolder {
   public static final int VIEW_TYPE_DEFAULT = 0;
   public final CalendarTileAdapter adapter;
   public final TextView headerText;
   public final TextView contentText;
   public final ImageView iconView;
   public final int viewType;

   public ItemViewHolder(CalendarTileAdapter adapter, View itemView, int viewType) {
      super(itemView);
      this.viewType = viewType;
      // Only view types other than 1 get adapter.setUpItemView with the DEFAULT setup; type 1 just
      // looks up its views.
      if (viewType != 1) {
         this.adapter = adapter;
         this.headerText = (TextView)itemView.findViewById(R.id.header_text_view);
         this.contentText = (TextView)itemView.findViewById(R.id.content_text_view);
         this.iconView = (ImageView)itemView.findViewById(R.id.icon_image_view);
         adapter.setUpItemView(this, itemView, ItemViewSetup.DEFAULT);
      } else {
         this.adapter = adapter;
         this.headerText = (TextView)itemView.findViewById(R.id.header_text_view);
         this.contentText = (TextView)itemView.findViewById(R.id.content_text_view);
         this.iconView = (ImageView)itemView.findViewById(R.id.icon_image_view);

      }

   }

   @Override
   public final void bind(PromotionState item) {
      int viewType = this.viewType;
      ImageView iconView = this.iconView;
      TextView contentView = this.contentText;
      TextView headerView = this.headerText;
      // Type 0 expects a TextItem, and every other type, including 1, is cast to
      // CalendarEventTile, so the item must match the view type.
      switch(viewType) {
      case 0:
         TextItem portraitItem = (TextItem)item;
         CharSequence value = portraitItem.text;
         // A null or empty text hides the header with GONE so it takes no layout space, and
         // setText is skipped.
         boolean isNullOrEmpty = value == null || value.length() == 0;
         headerView.setVisibility(isNullOrEmpty ? View.GONE : View.VISIBLE);
         if (!isNullOrEmpty) {
            headerView.setText(value);
         }

         // The content view is checked for null before use in this branch only.
         if (contentView != null) {
            value = (CharSequence) portraitItem.detail;
            isNullOrEmpty = value == null || value.length() == 0;
            contentView.setVisibility(isNullOrEmpty ? View.GONE : View.VISIBLE);
            if (!isNullOrEmpty) {
               contentView.setText(value);
            }
         }

         iconView.setImageDrawable((android.graphics.drawable.Drawable) portraitItem.drawable);
      break;
      default:
         CalendarEventTile event = (CalendarEventTile)item;
         View itemView = this.itemView;
         Context context = itemView.getContext();
         // The event builds its own title and summary from the context; the title is always set,
         // while an empty summary hides the content view.
         TileLabel label = event.buildLabel(context);
         headerView.setText(label.title);
         CharSequence detail = label.summary;
         isNullOrEmpty = detail == null || detail.length() == 0;
         contentView.setVisibility(isNullOrEmpty ? View.GONE : View.VISIBLE);
         if (!isNullOrEmpty) {
            contentView.setText(detail);
         }

         CalendarTileAdapter adapter = this.adapter;
         // A new listener is attached on each bind so a click refers to the event bound now, not
         // one from a recycled row.
         itemView.setOnClickListener(new TileClickListener(event, this, adapter, 0));
         // a color of 0 falls back to the adapter's accent color
         int color = event.calendarIndex;
         // For example, a calendarIndex of 0xFF3366CC is used directly as the ARGB tint.
         color = color == 0 ? adapter.accentColor : color;
         TintHelper.setTint(iconView, ColorStateList.valueOf(color));

      }

   }
}

/*
 * Maps an integer tile type code to a RecyclerView view holder. Most branches inflate a layout
 * into the recycler and pass the view to a holder class with fixed constructor flags. The other
 * branches hand the RecyclerView itself to the holder. Branches are tested one after another
 * through DefaultsHolder.matchesType, and the first that passes decides the holder. A code that
 * matches no branch ends in a SwitchCaseException instead of a null return.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import com.airbnb.lottie.LottieAnimationView;

public final class TileFactory {
  
  /**
   * Returns a holder assigned in every branch that does not throw, so callers never receive null.
   * The pair argument reaches only PairTileHolder (41) and WidgetTileHolder (54); other types
   * ignore it.
   */
  public static ItemViewHolder2 createTile(ViewBinder viewBinder, RecyclerView recyclerView, int matchesType, ResultPair pair) {
    ItemViewHolder2 holder = null;
    DefaultsHolder.Companion.getClass();
    // Types 0, 67 and 52 all build SettingsItemViewHolder with the same flags (false, ?, false,
    // 20) and differ in layout. Type 0 passes true as the second flag, while 67 and 52 pass false.
    if (DefaultsHolder.matchesType(matchesType, 0)) {
      View inflate = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_default);
      holder = new SettingsItemViewHolder(viewBinder, inflate, false, true, false, 20);
    } else if (DefaultsHolder.matchesType(matchesType, 40)) {
      View inflate2 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_padding);
      holder = new ItemViewHolder2(viewBinder, inflate2, false);
    } else if (DefaultsHolder.matchesType(matchesType, 43)) {
      View inflate3 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_notification_preview);
      holder = new NotificationPreviewHolder(viewBinder, inflate3, false, DisplayMode.LAUNCHER_SCREEN, false, 48);
    } else if (DefaultsHolder.matchesType(matchesType, 45)) {
      // Types 45, 42, 41, 48, 49, 59, 44, 65, 58 and 69 inflate nothing here; their holders
      // receive the RecyclerView itself.
      holder = new EmptyTileHolder(viewBinder, recyclerView);
    } else if (DefaultsHolder.matchesType(matchesType, 4)) {
      View inflate4 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_default);
      // Same layout as type 0, but in SEARCH mode with a different constructor; type 1 below uses
      // this constructor in LAUNCHER_SCREEN mode.
      holder = new SettingsItemViewHolder(viewBinder, inflate4, DisplayMode.SEARCH, false, 24);
    } else if (DefaultsHolder.matchesType(matchesType, 2)) {
      View inflate5 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_secondary_text);
      // Types 2 and 5 share a layout and a holder and differ only in DisplayMode; type 3 uses the
      // same holder with the indented layout.
      holder = new SecondaryTextHolder(viewBinder, inflate5, DisplayMode.LAUNCHER_SCREEN);
    } else if (DefaultsHolder.matchesType(matchesType, 5)) {
      View inflate6 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_secondary_text);
      holder = new SecondaryTextHolder(viewBinder, inflate6, DisplayMode.SEARCH);
    } else if (DefaultsHolder.matchesType(matchesType, 42)) {
      holder = new SpacerHolder(viewBinder, recyclerView);
    } else if (DefaultsHolder.matchesType(matchesType, 41)) {
      holder = new PairTileHolder(viewBinder, recyclerView, pair);
    } else if (DefaultsHolder.matchesType(matchesType, 46)) {
      View inflate7 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_section_header);
      // Header styling is applied to the inflated view only when this build flag is set; otherwise
      // the layout is used as inflated.
      if (BuildFlags.headerEnabled) {
        HeaderStyler.applyHeaderStyle(inflate7);
      }
      holder = new TextHolder(viewBinder, inflate7, false);
    } else if (DefaultsHolder.matchesType(matchesType, 60)) {
      View inflate8 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_headline);
      holder = new HeadlineHolder(viewBinder, inflate8, false, 8);
    } else if (DefaultsHolder.matchesType(matchesType, 48)) {
      // Types 48 and 49 differ only in the boolean passed to ContainerHolder, as do 44 and 65 for
      // ToggleHolder.
      holder = new ContainerHolder(viewBinder, recyclerView, false);
    } else if (DefaultsHolder.matchesType(matchesType, 49)) {
      holder = new ContainerHolder(viewBinder, recyclerView, true);
    } else if (DefaultsHolder.matchesType(matchesType, 59)) {
      Context context = recyclerView.getContext();
      Object colorFilter2 = ColorFilter2.defaultValue;
      // The delete icon is resolved from the recycler's context at creation time and given to the
      // holder.
      Drawable drawable = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_delete);
      holder = new DeleteHolder(viewBinder, recyclerView, drawable);
    } else if (DefaultsHolder.matchesType(matchesType, 44)) {
      holder = new ToggleHolder(viewBinder, recyclerView, false);
    } else if (DefaultsHolder.matchesType(matchesType, 65)) {
      holder = new ToggleHolder(viewBinder, recyclerView, true);
    } else if (DefaultsHolder.matchesType(matchesType, 66)) {
      View inflate9 = AnimatorFactory.inflate(recyclerView, R.layout.dialog_sheet_header);
      // Types 66, 50, 51, 63 and 64 all use TextHolder with different layouts. Type 66 passes
      // false and the others pass true, as do types 46 and 66.
      holder = new TextHolder(viewBinder, inflate9, false);
    } else if (DefaultsHolder.matchesType(matchesType, 67)) {
      View inflate10 = AnimatorFactory.inflate(recyclerView, R.layout.calendar_tile_button);
      holder = new SettingsItemViewHolder(viewBinder, inflate10, false, false, false, 20);
    } else if (DefaultsHolder.matchesType(matchesType, 47)) {
      View inflate11 = AnimatorFactory.inflate(recyclerView, R.layout.popup_tile_default);
      // Popup tile in POPUP mode; type 55 reuses this popup layout with the longer constructor and
      // different flags.
      holder = new SettingsItemViewHolder(viewBinder, inflate11, DisplayMode.POPUP, true, 8);
    } else if (DefaultsHolder.matchesType(matchesType, 50)) {
      View inflate12 = AnimatorFactory.inflate(recyclerView, R.layout.popup_tile_empty_state);
      holder = new TextHolder(viewBinder, inflate12, true);
    } else if (DefaultsHolder.matchesType(matchesType, 62)) {
      View inflate13 = AnimatorFactory.inflate(recyclerView, R.layout.popup_tile_notification_preview);
      // Mirrors type 43 but with the popup layout, POPUP mode and both boolean flags true.
      holder = new NotificationPreviewHolder(viewBinder, inflate13, true, DisplayMode.POPUP, true, 16);
    } else if (DefaultsHolder.matchesType(matchesType, 51)) {
      View inflate14 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_text_only);
      holder = new TextHolder(viewBinder, inflate14, true);
    } else if (DefaultsHolder.matchesType(matchesType, 52)) {
      View inflate15 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_custom_icon);
      holder = new SettingsItemViewHolder(viewBinder, inflate15, false, false, false, 20);
    } else if (DefaultsHolder.matchesType(matchesType, 53)) {
      View inflate16 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_widget_preview);
      DisplayMode unscaled = DisplayMode.UNSCALED;
      holder = new WidgetPreviewHolder(viewBinder, inflate16);
    } else if (DefaultsHolder.matchesType(matchesType, 54)) {
      View inflate17 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_widget);
      // Types 54 and 56 share the widget layout. Type 54 receives the pair with false, while type
      // 56 gets null with true.
      holder = new WidgetTileHolder(viewBinder, inflate17, pair, false, 8);
    } else if (DefaultsHolder.matchesType(matchesType, 55)) {
      View inflate18 = AnimatorFactory.inflate(recyclerView, R.layout.popup_tile_default);
      holder = new SettingsItemViewHolder(viewBinder, inflate18, false, true, true, 4);
    } else if (DefaultsHolder.matchesType(matchesType, 56)) {
      View inflate19 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_widget);
      holder = new WidgetTileHolder(viewBinder, inflate19, null, true, 4);
    } else if (DefaultsHolder.matchesType(matchesType, 57)) {
      View inflate20 = AnimatorFactory.inflate(recyclerView, R.layout.popup_tile_widget_placeholder);
      holder = new ItemViewHolder2(viewBinder, inflate20, true);
    } else if (DefaultsHolder.matchesType(matchesType, 58)) {
      holder = new PlaceholderTileHolder(viewBinder, recyclerView);
    } else if (DefaultsHolder.matchesType(matchesType, 3)) {
      View inflate21 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_indented);
      holder = new SecondaryTextHolder(viewBinder, inflate21, DisplayMode.LAUNCHER_SCREEN);
    } else if (DefaultsHolder.matchesType(matchesType, 63)) {
      View inflate22 = AnimatorFactory.inflate(recyclerView, R.layout.dialog_sheet_button_positive);
      holder = new TextHolder(viewBinder, inflate22, true);
    } else if (DefaultsHolder.matchesType(matchesType, 64)) {
      View inflate23 = AnimatorFactory.inflate(recyclerView, R.layout.dialog_sheet_button_negative);
      holder = new TextHolder(viewBinder, inflate23, true);
    } else if (DefaultsHolder.matchesType(matchesType, 68)) {
      View inflate24 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_loading);
      holder = new LoadingHolder(viewBinder, inflate24, false);
      // The loading animation is set, tinted and started here at creation, so it is already
      // running before any binding happens.
      LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate24.findViewById(R.id.animation_view);
      lottieAnimationView.setAnimation(R.raw.loading_animation);
      DrawableTinter.tint(lottieAnimationView);
      lottieAnimationView.playAnimation();
    } else if (DefaultsHolder.matchesType(matchesType, 69)) {
      holder = new CardHolder(viewBinder, recyclerView);
    } else if (DefaultsHolder.matchesType(matchesType, 70)) {
      View inflate25 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_new_year_total_usage);
      holder = new HeadlineHolder(viewBinder, inflate25, true, 4);
    } else if (DefaultsHolder.matchesType(matchesType, 1)) {
      View inflate26 = AnimatorFactory.inflate(recyclerView, R.layout.home_tile_default);
      ((TextView) inflate26.findViewById(R.id.header_text_view)).setMaxLines(2);
      holder = new SettingsItemViewHolder(viewBinder, inflate26, DisplayMode.LAUNCHER_SCREEN, false, 24);
    } else {
      // The unmatched code is wrapped in a DefaultsHolder so the exception carries the offending
      // type.
      DefaultsHolder unknownType = new DefaultsHolder(matchesType);
      throw new SwitchCaseException(unknownType);
    }
    return holder;
  }
}

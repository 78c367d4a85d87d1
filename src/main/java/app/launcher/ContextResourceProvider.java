package app.launcher;

/** ContextResourceProvider. */
public class ContextResourceProvider {
    // NOTE !! incompatible types: ProductCatalog cannot be converted to ContextResourceProvider | app/launcher/CalendarTileAdapter.java:298  promotionButton = new ButtonTile(this.context, maxTime, R.drawable.ic_ip_act_home, R.string.calendar_dialog
}

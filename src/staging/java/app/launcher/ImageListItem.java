package app.launcher;

import java.util.List;

/** ImageListItem. */
public class ImageListItem {
    // app/launcher/ImageItemView.java:72  return this.item.dismissible;
    public Object dismissible;
    // app/launcher/ImageItemView.java:41  final Iterable iterable = (Iterable) this.item.entries;
    public List entries;
    // app/launcher/ImageItemView.java:27  if (item.iconRes != 0) {
    public boolean iconRes;
    // app/launcher/ImageItemView.java:20  super(host, holder, dockSize.size, item.title, item.subtitle);
    public Object subtitle;
    // app/launcher/ImageItemView.java:35  if (!item.tintIcon) {
    public boolean tintIcon;
    // app/launcher/ImageItemView.java:20  super(host, holder, dockSize.size, item.title, item.subtitle);
    public Object title;
}

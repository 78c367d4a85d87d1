/*
 * Wallpaper event with one target. A Callback gets kind 0 and the caller's live flag; a SheetState
 * gets kind 1 and false.
 */
package app.launcher;

public final class SelectionHolder extends WallpaperEvent {
  public final int kind;
  public final Object target;

  public SelectionHolder(Callback target, boolean live) {
    super(live);

    this.kind = 0;
    this.target = target;
  }

  public SelectionHolder(SheetState target) {
    super(false);

    this.kind = 1;
    this.target = target;
  }
}

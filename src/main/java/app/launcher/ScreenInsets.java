package app.launcher;

/** ScreenInsets. */
public class ScreenInsets {
    // app/launcher/ScrollbarController.java:224  this.scrollOffset = LayoutUtils.sInitialized ? position.left : position.right;
    public Object left;
    // app/launcher/ScrollbarController.java:224  this.scrollOffset = LayoutUtils.sInitialized ? position.left : position.right;
    public Object right;
}

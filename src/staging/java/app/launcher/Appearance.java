package app.launcher;

/** Appearance. */
public class Appearance {
    // app/launcher/ScrollbarController.java:238  AssistantConfig list = touch.config;
    public AssistantConfig config;
    // app/launcher/ScrollbarController.java:246  boolean focused = touch.focused;
    public boolean focused;
    // app/launcher/ScrollbarController.java:265  ListProvider selectListAdapter = touch.listProvider;
    public ListProvider listProvider;
    // dralalio/launcher/scrollbar/ScrollbarView.java:302  controller.touchHandler.begin(controller, true);
    public void begin(ScrollbarController p0, boolean p1) {
        throw new UnsupportedOperationException("Appearance: not written yet (A1)");
    }
    // app/launcher/ScrollbarController.java:243  touch.handleMissingSection();
    public void handleMissingSection() {
        throw new UnsupportedOperationException("Appearance: not written yet (A1)");
    }
}

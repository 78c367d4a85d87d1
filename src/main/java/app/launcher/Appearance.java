package app.launcher;

/** The home list's side of the scrollbar: the list it scrolls, whether a drag has the focus, and what to do for a section with no row. */
public class Appearance {
    public AssistantConfig config;
    public boolean focused;
    public ListProvider listProvider;
    /** The scrollbar being dragged, while a drag goes on. */
    public ScrollbarController activeController;
    /** Run when the dragged-to section has no row in the list (e.g. scrolls the list back to its top). */
    public Runnable onMissingSection;
    /** Whether the scrollbar is hidden (the setting "hide scrollbar"). */
    public boolean enabled;

    public Appearance() {
    }

    public Appearance(AssistantConfig config, ListProvider listProvider) {
        this.config = config;
        this.listProvider = listProvider;
    }

    /** A drag on the scrollbar starts (focused) or ends. */
    public void begin(ScrollbarController controller, boolean focused) {
        this.activeController = focused ? controller : null;
        this.focused = focused;
        if (controller != null && controller.touchHelper != null) {
            controller.touchHelper.reset();
        }
    }

    /** Shows or hides the scrollbar in use, as the setting says. */
    public void apply() {
        if (activeController != null) {
            activeController.scrollbarView.setVisibility(enabled ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    public void handleMissingSection() {
        if (onMissingSection != null) {
            onMissingSection.run();
        }
    }

    /** The item the list shows now (a page's subject). */
    public Object boundItem;

    /** Binds the appearance to an item and the list that shows it. */
    public void bind(Object item, ListProvider listProvider) {
        this.boundItem = item;
        this.listProvider = listProvider;
    }
}

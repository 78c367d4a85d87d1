package app.launcher;

/** How a simple dialog sheet looks and behaves: title, message (html, selectable), buttons, an optional custom view, and its callbacks. */
public final class ControllerConfig {
    public CharSequence title;
    public CharSequence message;
    public boolean messageIsHtml;
    public boolean messageSelectable;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /** The theme the positive button's label is styled with. */
    public Object theme;
    public int customLayoutRes;
    /** Called with (sheet, custom view) once the custom view is inflated. */
    public SuspendFunction customViewCallback;
    /** Called with (sheet, result) when a canceled sheet finished dismissing. */
    public SuspendFunction dismissCallback;
    public boolean cancelableOnTouchOutside = true;
    /** Called with (sheet, view) when the sheet completes a node's state. */
    public SuspendFunction stateCallback;
    /** The node moves up to its parent's parent once its state completed. */
    public boolean animated;
    public boolean resetNode;
    public boolean dismissOnDone;
}

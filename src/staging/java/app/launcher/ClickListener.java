package app.launcher;

/** ClickListener. */
public class ClickListener {
    public CompoundAction selectAction;
    public ImageItemView imageItemView;
    public View view;
    public int arg3;
    // app/launcher/LauncherActionLambda.java:166  view.setOnClickListener(new ClickListener(selectAction, imageItemView, view, 1));
    public ClickListener(CompoundAction selectAction, ImageItemView imageItemView, View view, int arg3) {
        this.selectAction = selectAction;
        this.imageItemView = imageItemView;
        this.view = view;
        this.arg3 = arg3;
    }
}

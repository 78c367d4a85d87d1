package app.launcher;

/** A dialog button's action on the target (kind 3: the favorites controller's "no favorites" choice). */
public final class DialogButtonAction {
    public final Object target;
    public final int kind;

    public DialogButtonAction(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

package app.launcher;

/** The widget batch action that WidgetBinder passes along (it uses no members of it). */
public interface WidgetBatchAction {
}

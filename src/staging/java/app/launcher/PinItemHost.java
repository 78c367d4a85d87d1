package app.launcher;

/** The pin item host that WidgetBinder passes along (it uses no members of it). */
public interface PinItemHost {
}

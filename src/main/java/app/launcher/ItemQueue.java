package app.launcher;

/** Takes the values a producer hands over (a purchase history update, for one). */
public interface ItemQueue {
    void setValue(Object value);
}

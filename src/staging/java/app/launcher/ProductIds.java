package app.launcher;

/** ProductIds. */
public class ProductIds {
}

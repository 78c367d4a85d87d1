package app.launcher;

public class ItemActionHandler {
}

package app.launcher;

public class ItemState {
}

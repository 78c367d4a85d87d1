package app.launcher;

public class ItemQueue {
}

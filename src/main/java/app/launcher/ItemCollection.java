package app.launcher;

public interface ItemCollection {
}

package app.launcher;

public class ItemDatabase {
}

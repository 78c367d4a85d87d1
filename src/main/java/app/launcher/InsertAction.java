package app.launcher;

public class InsertAction {
}

package app.launcher;

public class ActionRepository {
}

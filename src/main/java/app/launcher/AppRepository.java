package app.launcher;

public class AppRepository {
}

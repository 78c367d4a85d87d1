package app.launcher;

public interface AppDataSource {
}

package app.launcher;

public interface AppDataStore {
}

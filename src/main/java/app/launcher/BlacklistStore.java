package app.launcher;

public interface BlacklistStore {
}

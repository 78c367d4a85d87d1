package app.launcher;

public class HistoryRepository {
}

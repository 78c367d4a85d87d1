package app.launcher;

/** HistoryRepository. */
public class HistoryRepository {
}

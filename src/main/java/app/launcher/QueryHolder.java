package app.launcher;

public class QueryHolder {
}

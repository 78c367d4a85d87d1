package app.launcher;

public class DataSource {
}

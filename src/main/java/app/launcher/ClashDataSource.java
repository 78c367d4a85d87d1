package app.launcher;

public class ClashDataSource {
}

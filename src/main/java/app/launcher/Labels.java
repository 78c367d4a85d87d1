package app.launcher;

public class Labels {
}

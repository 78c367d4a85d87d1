package app.launcher;

public class Root {
}

package app.launcher;

public class Source {
}

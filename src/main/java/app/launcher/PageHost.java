package app.launcher;

public class PageHost {
}

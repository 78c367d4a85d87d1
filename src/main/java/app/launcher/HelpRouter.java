package app.launcher;

public interface HelpRouter {
}

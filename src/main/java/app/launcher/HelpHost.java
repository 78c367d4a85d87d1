package app.launcher;

public interface HelpHost extends ProfileSource {
}

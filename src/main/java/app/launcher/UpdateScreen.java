package app.launcher;

public class UpdateScreen {
}

package app.launcher;

public class ScreenController {
    public Object scope;
}

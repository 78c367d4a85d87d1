package app.launcher;

public class ConfigHolder5 {
    public Object value;
}

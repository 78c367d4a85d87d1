package app.launcher;

public class ConfigHolder3 {
}

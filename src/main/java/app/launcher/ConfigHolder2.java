package app.launcher;

public class ConfigHolder2 {
}

package app.launcher;

/** ConfigHolder2. */
public class ConfigHolder2 {
}

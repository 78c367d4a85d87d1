package app.launcher;

/** ConfigHolder3. */
public class ConfigHolder3 {
}

package app.launcher;

public class Defaults {
}

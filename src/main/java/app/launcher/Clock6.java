package app.launcher;

public class Clock6 {
}

package app.launcher;

public class Hotseat {
}

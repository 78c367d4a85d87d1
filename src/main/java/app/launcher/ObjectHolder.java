package app.launcher;

public class ObjectHolder {
}

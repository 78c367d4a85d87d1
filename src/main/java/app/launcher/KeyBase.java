package app.launcher;

public abstract class KeyBase {
}

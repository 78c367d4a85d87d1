package app.launcher;

public interface Clock2 {
}

package app.launcher;

public interface Host {}

package app.launcher;

public interface MapInput {}

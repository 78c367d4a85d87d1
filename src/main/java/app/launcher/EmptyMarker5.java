package app.launcher;

public interface EmptyMarker5 {}

package app.launcher;

public interface ImageRequest {}

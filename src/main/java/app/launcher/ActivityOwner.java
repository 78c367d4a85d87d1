package app.launcher;

public interface ActivityOwner {
}

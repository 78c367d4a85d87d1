package app.launcher;

public class ParentContainer {
}

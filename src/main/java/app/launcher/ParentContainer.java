package app.launcher;

/** ParentContainer. */
public class ParentContainer {
}

package app.launcher;

/** ListProgressLambda. */
public class ListProgressLambda {
}

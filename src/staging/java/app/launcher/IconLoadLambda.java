package app.launcher;

/** IconLoadLambda. */
public class IconLoadLambda {
}

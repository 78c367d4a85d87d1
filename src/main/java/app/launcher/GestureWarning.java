package app.launcher;

/** The gesture warning that LambdaDispatcher passes along (it uses no members of it). */
public interface GestureWarning {
}

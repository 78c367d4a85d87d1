package app.launcher;

/** The app category companion that SwitchLambda passes along (it uses no members of it). */
public interface AppCategoryCompanion {
}

package app.launcher;

/** ModuleParams. */
public class ModuleParams {
}

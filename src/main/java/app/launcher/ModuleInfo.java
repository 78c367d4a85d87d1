package app.launcher;

/** ModuleInfo. */
public class ModuleInfo {
}

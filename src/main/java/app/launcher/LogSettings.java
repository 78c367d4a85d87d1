package app.launcher;

/** The log settings that AppDependencies passes along (it uses no members of it). */
public interface LogSettings {
}

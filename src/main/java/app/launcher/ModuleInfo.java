package app.launcher;

public class ModuleInfo {
}

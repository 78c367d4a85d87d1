package app.launcher;

public final class CodePointCompanion {
}

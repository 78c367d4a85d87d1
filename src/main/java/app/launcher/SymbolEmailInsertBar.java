package app.launcher;

public class SymbolEmailInsertBar {
}

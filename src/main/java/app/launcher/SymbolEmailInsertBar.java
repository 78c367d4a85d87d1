package app.launcher;

/** SymbolEmailInsertBar. */
public class SymbolEmailInsertBar {
}

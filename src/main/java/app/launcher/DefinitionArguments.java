package app.launcher;

/** DefinitionArguments. */
public class DefinitionArguments {
}

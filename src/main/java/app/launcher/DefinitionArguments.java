package app.launcher;

public class DefinitionArguments {
}

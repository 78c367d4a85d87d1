package app.launcher;

/** The parser a message class creates for itself. */
public final class DefaultProtoParser extends ProtoParser {
}

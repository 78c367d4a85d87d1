package app.launcher;

/** Parses a protobuf-lite message of one type (each message class keeps one, made on first use). */
public abstract class ProtoParser {
}

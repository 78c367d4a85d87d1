package app.launcher;

/** A resource of quotes that loads them. */
public interface QuoteResource {
}

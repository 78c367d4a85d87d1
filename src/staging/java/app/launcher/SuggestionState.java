package app.launcher;

/** The suggestion state that ActionContext, DispatchLambda pass along (they use no members of it). */
public interface SuggestionState {
}

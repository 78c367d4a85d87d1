package app.launcher;

/** The entry list that DispatchLambda passes along (it uses no members of it). */
public interface EntryList {
}

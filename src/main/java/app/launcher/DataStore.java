package app.launcher;

/** The data store that AppComponents, DispatchLambda, KeyedCache, RegisterAllLambda pass along (they use no members of it). */
public interface DataStore {
}

package app.launcher;

/** AccountRepository. */
public interface AccountRepository {
    // NOTE !! incompatible types: AccountSource cannot be converted to AccountRepository | app/launcher/WallpaperCollectionLambda.java:139  formatArgs[4] = ((AccountRepository) (AccountSource) firstArg).getAccountId();
}

/*
 * Suspend-function lambda that resolves the Database from the DependencyScope given as the first
 * argument and returns its getDatabase result; the second argument is ignored.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseLookupLambda extends LambdaBase implements SuspendFunction {
    public static final DatabaseLookupLambda instance = new DatabaseLookupLambda(2);

    public DatabaseLookupLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Database database = (Database) ((DependencyScope) obj).resolve(null, ClassLookup.get(Database.class), null);
        return database.getDatabase();
    }
}

/*
 * Shared two-argument factory that looks up the Database in the given InjectionScope by class,
 * passing null for the other two lookup arguments, and returns its DAO.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseQuery extends ArityFunction implements SuspendFunction {
   public static final DatabaseQuery INSTANCE = new DatabaseQuery(2);

   @Override
   public final Object invoke(Object first, Object second) {
      InjectionScope scope = (InjectionScope)first;
      ComponentContext context = (ComponentContext)second;
      Database database = (Database)scope.get(null, ClassLookup.lookup(Database.class), null);
      return database.getDao();
   }

   public DatabaseQuery(int arity) {
      super(arity);
   }
}

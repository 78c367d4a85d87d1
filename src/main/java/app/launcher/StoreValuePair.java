/*
 * Pairs a FileStore with a ValueHolder in two final fields.
 */
package app.launcher;

public final class StoreValuePair {
   public final FileStore first;
   public final ValueHolder second;

   public StoreValuePair(FileStore first, ValueHolder second) {
      this.first = first;
      this.second = second;
   }
}

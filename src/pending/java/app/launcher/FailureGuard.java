/*
 * Completable whose complete forwards to its base class unchanged.
 */
package app.launcher;

public final class FailureGuard extends CompletableBase {
   @Override
   public final boolean complete(Object value) {
      return super.complete(value);
   }

   @Override
   public final boolean completeExceptionally(Throwable exception) {
      throw null;
   }
}

/*
 * Base for resolving a value from a TokenReader, with a deferred wrapper.
 */
package app.launcher;

public abstract class TokenResolver {
   public final DeferredResolver asDeferred() {
      return new DeferredResolver(this, 2);
   }

   public abstract Object resolve(TokenReader reader);
}

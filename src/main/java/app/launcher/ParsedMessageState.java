/*
 * Continuation state for BillingRepository.load: resume saves the result in value, sets the sign
 * bit of bitField, then calls load again with this object, handing the saved state back.
 */
package app.launcher;

import dralalio.launcher.util.exception.BrException;
import kotlin.coroutines.Continuation;

public final class ParsedMessageState extends SuspendBlock {
   public Object value;
   public Object source;
   public int bitField;
   public final BillingRepository repository;

   public ParsedMessageState(BillingRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object resume(Object result) throws BrException {
      this.value = result;
      this.bitField |= Integer.MIN_VALUE;
      return this.repository.load(this);
   }
}

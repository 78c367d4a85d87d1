/*
 * Allocator that refuses every request, throwing UnsupportedOperationException naming the
 * requested class.
 */
package app.launcher;

public final class ThrowingAllocator extends InstanceAllocator {
   @Override
   public final Object allocate(Class type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}

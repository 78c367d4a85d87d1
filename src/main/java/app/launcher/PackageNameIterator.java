/*
 * Adapts an iterator of strings into one yielding PackageName objects, converting each element
 * lazily as next is called.
 */
package app.launcher;

import java.util.Iterator;

public final class PackageNameIterator implements Iterator {

   public final Iterator iterator;

   public PackageNameIterator(Iterator iterator) {
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      return new PackageName((String)this.iterator.next());
   }
}

/*
 * Immutable holder of one FirstValue fixed at construction.
 */
package app.launcher;

public final class ValueHolder4 {
   public final FirstValue value;

   public ValueHolder4(FirstValue value) {
      this.value = value;
   }
}

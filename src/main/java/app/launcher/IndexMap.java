/*
 * Sizes a shared int table from ExceptionHelper.createArray(3) and sets entry 1 to 1 at class
 * load.
 */
package app.launcher;

public abstract class IndexMap {
   /**
    * The internal index table.
    */
   public static final int[] indexTable = new int[ExceptionHelper.createArray(3).length];

   static {
      try {
         indexTable[1] = 1;
      } catch (NoSuchFieldError noSuchFieldError) {
      }
   }
}

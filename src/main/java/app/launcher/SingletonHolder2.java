/*
 * Keeps one shared instance, created when the class loads, in a volatile static field.
 */
package app.launcher;

import java.util.Collections;

public final class SingletonHolder2 {
   public static volatile SingletonHolder2 INSTANCE;

   static {
      INSTANCE = new SingletonHolder2();
   }

   public SingletonHolder2() {
      Collections.emptyMap();
   }
}

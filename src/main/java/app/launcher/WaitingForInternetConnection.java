/*
 * A singleton state marker whose equality depends only on type, with a fixed hash code and name
 * string.
 */
package app.launcher;

public final class WaitingForInternetConnection extends ObjectUtils {

   public static final WaitingForInternetConnection INSTANCE = new WaitingForInternetConnection();

   /**
    * Since the implicit constructor is public, other instances can exist; comparing by type keeps
    * them all equal and consistent with the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WaitingForInternetConnection)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 163247634;
   }

   public String toString() {
      return "WaitingForInternetConnection";
   }
}

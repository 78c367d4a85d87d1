/*
 * Casts an untyped object to LocaleManager, then sets or reads the per-app locale list through it.
 */
package app.launcher;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {

  public static void setApplicationLocales2(Object obj, LocaleList localeList) {
    ((LocaleManager) obj).setApplicationLocales(localeList);
  }

  public static LocaleList getApplicationLocales2(Object obj) {
    return ((LocaleManager) obj).getApplicationLocales();
  }
}

/*
 * Immutable menu row descriptor holding an id, icon, style flags, a label resource and title and
 * subtitle strings; subclasses supply resolve, a suspending lookup by key.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public abstract class MenuEntry {
   public final int id;
   public final String title;
   public final String subtitle;
   public final int icon;
   public final int styleFlags;
   public final int labelResId;

   public MenuEntry(int i, int icon, int styleFlags, int labelResId, String title, String subtitle) {
      this.id = i;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.styleFlags = styleFlags;
      this.labelResId = labelResId;
   }

   public abstract Object resolve(String key, Continuation continuation);
}

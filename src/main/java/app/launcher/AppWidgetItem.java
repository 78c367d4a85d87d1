/*
 * Represents a stored widget entry rebuilt from a RawFolder record, and turns back into one
 * through toItemInfo. The constructor resolves the host package and user, copies the layout and
 * flag fields, and sets the folder, lock, icon-cache and badge switches to true. Icons load
 * through CoroutineLauncher on the default dispatcher. When no icon can be loaded for the host
 * package, a widget icon tinted with theme colors is built instead.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.Continuation;

import dralalio.launcher.R;

public final class AppWidgetItem extends WidgetHolder {
   public static final int FLAG_NONE;
   public final ComponentUser activityInfo;
   public final long userId;
   public final long itemId;
   public final int container;
   public final String packageName;
   public final int flags;
   public final boolean folderEntry;
   public final boolean folderItem;
   public final boolean locked;
   public final boolean iconCacheEnabled;
   public final boolean badgeable;
   public final int spanX;
   public final int spanY;
   public final int pixelSpanY;

   static {
      FLAG_NONE = 0;
   }

   public AppWidgetItem(RawFolder folder, FirstValue value) {
      // The user handle comes from the folder's user serial through the profile manager, and the
      // item key pairs the folder id with 1.
      super(new LauncherHost(folder.hostPackage, ((ProfileManager)value.profileManager).getHandleForSerial(folder.userId)), new ItemKey(folder.id, 1), folder.title, folder.category, OrderedLabel.DEFAULT, 0, value);
      // Reads host, which exists only once the superclass constructor has stored it.
      PackageUser packageUser = new PackageUser(this.host.packageName, this.host.user);
      this.activityInfo = new ComponentUser(packageUser, folder.className);
      this.userId = folder.userId;
      this.itemId = folder.itemId;
      this.container = folder.container;
      this.packageName = folder.packageName;
      this.flags = folder.flags;
      this.spanX = folder.spanX;
      this.spanY = folder.spanY;
      // Scales spanY by display density and truncates the result: spanY 2 at density 2.75 gives
      // 5.5, which is stored as 5.
      this.pixelSpanY = (int)(this.spanY * this.appContext.getResources().getDisplayMetrics().density);
      this.folderEntry = true;
      this.folderItem = true;
      this.locked = true;
      this.iconCacheEnabled = true;
      this.badgeable = true;
   }

   public final boolean hasFlag(int flag) {
      boolean result = false;
      // True only when every bit of flag is set: with flags 6, hasFlag(2) is true and hasFlag(3)
      // is false, and hasFlag(0) is always true.
      if((this.flags & flag) == flag) {
         result = true;
      }

      return result;
   }

   @Override
   public final int getWidgetId() {
      return this.container;
   }

   @Override
   public final Drawable getFallbackIcon(Context context) {
      return getFallbackIcon(this, context);
   }

   @Override
   public final boolean isSystemApp() {
      boolean result = true;
      // Same test as hasFlag(128): true only when that bit of flags is set.
      if((this.flags & 128) == 128) {
         return result;
      } else {
         result = false;
         return result;
      }
   }

   @Override
   public final RawFolder toItemInfo() {
      // Rebuilds a RawFolder from the stored fields, taking the class name from the resolved
      // component rather than from a separate field.
      return new RawFolder(this.itemKey.id, this.host.packageName, this.activityInfo.component.getClassName(), this.userId, this.itemId, this.container, this.title, this.dataSource, this.packageName, this.spanX, this.spanY, this.flags);
   }

   @Override
   public final boolean isFolderEntry() {
      return this.folderEntry;
   }

   @Override
   public final boolean isLocked() {
      return this.locked;
   }

   /**
    * Launching does nothing for this item type.
    */
   @Override
   public final void startItem(LaunchRequest request, View view, LaunchCallback callback, Bundle bundle) {
   }

   @Override
   public final Object fetchIcon(Context context, boolean force, Continuation callback) {
      return CoroutineLauncher.withContext(callback, DispatcherHolder.DEFAULT, new LoadIconBlock(this, context, force, null));
   }

   @Override
   public final boolean isIconCacheEnabled() {
      return this.iconCacheEnabled;
   }

   public final boolean isBadgeable() {
      return this.badgeable;
   }

   @Override
   public final boolean isFolderItem() {
      return this.folderItem;
   }

   // Returns the host package's icon, or a tinted widget icon when none can be loaded.
   public static final Drawable getFallbackIcon(AppWidgetItem item, Context context) {
      PackageManager packageManager = context.getPackageManager();
      Drawable drawable = null;
      PackageItemInfo info = null;

      // A package that cannot be found is ignored, so info stays null and the fallback below runs.
      try {
         info = PackageLookup.getPackageInfo(packageManager, item.host.packageName, true);
      } catch (PackageManager.NameNotFoundException e) {
      }

      if(info != null) {
         drawable = info.loadIcon(packageManager);
      }

      if(drawable == null) {
         // The background and primary theme colors tint the fallback icon. Each index is checked
         // with requireAttribute before it is read, and the array is recycled even if a check
         // throws.
         TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.backgroundColor, R.attr.primaryColor});
         FgBgColors colors;
         try {
            TypedArrayChecks.requireAttribute(array, 0);
            int background = array.getColor(0, 0);
            TypedArrayChecks.requireAttribute(array, 1);
            int primary = array.getColor(1, 0);
            colors = new FgBgColors(background, primary);
         } finally {
            array.recycle();
         }

         Object colorFilter = ColorFilter2.INSTANCE;
         Drawable widgetIcon = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_widget);
         drawable = new StubDrawable(widgetIcon, colors, 0.0F, null, 12);
      }

      return drawable;
   }
}

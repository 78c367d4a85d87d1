/*
 * Configures the picker for hiding apps. It accepts only activity entries, shows a one-item
 * description list and a toolbar title with a plural count, and turns off user sorting.
 * sortAppsWithPriority builds the candidate list in steps. It keeps the activity entries and
 * resolves the packages of the current default handlers through the package manager. It reads a
 * stored usage counter, then filters by those handlers, a fixed package list, a flag mask and a
 * priority or default check. The result is sorted with a priority comparator, and
 * resolvePackageName turns each handler intent into a package name.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class HiddenAppsSettings extends AppSelectionBase {
   /**
    * Single-element list built once in the constructor; getSelectedItems returns this same
    * instance on every call.
    */
   public final List selectedItems;
   public final PackageManager packageManager;
   public static final HiddenAppsCompanion Companion = new HiddenAppsCompanion();

   public HiddenAppsSettings(ConfigOwner owner) {
      super(((PreferencesProvider)owner.preferenceStore).settingsHolder, RefreshPolicy.NEVER, owner, 48);
      // appContext is inherited and is read only after the super constructor has run.
      this.packageManager = this.appContext.getPackageManager();
      this.selectedItems = Collections.singletonList(new DescriptionItem(this.appContext, R.string.hide_apps_title,
            R.string.hide_apps_description, null, null, 56));
   }

   @Override
   public final List getSelectedItems() {
      return this.selectedItems;
   }

   @Override
   public final SelectionHeader buildSelectionHeader() {
      // The plural form is chosen by the number of selected apps, and both that number and
      // selectedCount are passed as format arguments.
      int count = this.selectedApps.size();
      String title = this.appContext.getResources().getQuantityString(R.plurals.blacklist_toolbar, count,
            Integer.valueOf(count), Integer.valueOf(this.selectedCount));
      return new SelectionHeader(title, false, 1, false, 10);
   }

   @Override
   public final boolean isSupported(LauncherItem item) {
      // Only ActivityRequest items can be hidden; every other LauncherItem is rejected.
      return item instanceof ActivityRequest;
   }

   @Override
   public final boolean isSortEnabled() {
      return false;
   }

   /**
    * Gives the package of the activity resolved for the intent, or null when nothing resolves or
    * the result has no activityInfo.
    */
   public final String resolvePackageName(Intent intent) {
      ResolveInfo info = DialogHelper2.resolveActivity(this.packageManager, intent, true);
      return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
   }

   @Override
   public final Object sortAppsWithPriority(ArrayList items, ResultContinuation completion) {
      // The first pass keeps only ActivityRequest items, in input order, and drops everything
      // else.
      ArrayList records = new ArrayList();
      for (LauncherItem item : (ArrayList<LauncherItem>)items) {
         ActivityRequest request;
         if (item instanceof ActivityRequest) {
            request = (ActivityRequest)item;
         } else {
            request = null;
         }

         if (request != null) {
            records.add(request);
         }
      }

      PriorityComparator comparator = new PriorityComparator(23);
      // The stored counter is divided by 128, so the usage branch turns on only when the counter
      // is above 3200. For example, 3328 gives 26, which is above 25.
      boolean hasLowCost = ((PreferencesHolder)this.settingsHolder).preferences.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0) / 128.0F > 25.0F;
      // packages of the default handlers (browser, camera, SMS, dialer, contacts, gallery, calendar, store)
      String[] defaults = new String[]{this.resolvePackageName(new Intent("android.intent.action.VIEW", Uri.parse("http://"))), this.resolvePackageName(new Intent("android.media.action.STILL_IMAGE_CAMERA")), Telephony.Sms.getDefaultSmsPackage(this.appContext), this.resolvePackageName(new Intent("android.intent.action.DIAL", Uri.parse("tel:+123456"))), this.resolvePackageName(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI)), this.resolvePackageName((new Intent("android.intent.action.VIEW")).setType("image/*")), this.resolvePackageName(IntentFactory.createIntent(CalendarEvents.Companion)), this.resolvePackageName((new Intent("android.intent.action.VIEW")).setData((new Uri.Builder()).scheme("market").authority("details").appendQueryParameter("id", "dralalio.launcher").build()).putExtra("android.intent.extra.REFERRER", (new Uri.Builder()).scheme("android-app").authority(this.appContext.getPackageName()).build()))};
      // The defaults can hold null entries when a handler intent resolves to nothing.
      Collection specialDefaults = ArrayHelpers.toArrayList(defaults);
      // The threshold is read only when hasLowCost is true, and then it is 384. With hasLowCost
      // false, the filter checks isDefault instead.
      int highPriorityThreshold = hasLowCost ? 384 : -2147483648;
      Collection excludedList = CollectionHelpers.listOf(new String[]{"com.oneplus.note",
            "com.coloros.backuprestore", "org.kustom.widget.pro", "com.oneplus.mms",
            "com.microsoft.office.officehubrow", "com.oneplus.gamespace", "ninja.sesame.app.edge",
            "flowkwgt.kustom.pack", "achromatickwgt.kustom.pack", "com.whicons.iconpack", "website.widgetdev.delta",
            "com.oneplus.filemanager", "andromedaforkwgt.kustom.pack", "com.minma.icon.free", "org.kustom.weather",
            "com.huawei.maps.app", "rectangle.packmaker", "minimalistforkwgt.kustom.pack", "com.dreamon.kecil",
            "org.kustom.wallpaper.pro", "vintage.icon.pack.ddt", "com.arandompackage.flatconsblack",
            "ornatekwgt.kustom.pack", "hukkwgt.kustom.pack", "com.jndapp.line.x.iconpack", "net.oneplus.forums",
            "com.melon.appstract", "com.google.android.videos", "nebbiakwgt.kustom.pack", "com.iconartist.lines",
            "com.flatdev.play.meeye.isflat", "com.kdpixels.iconpacks.monoic", "com.huawei.himovie.overseas",
            "me.packdev.dev.iconpack.pure", "outlinewidget.kustom.pack", "minimusicplayerforkwgt.kustom.pack",
            "com.samsung.android.sidegesturepad", "org.kustom.widget", "com.iconartist.linesfree",
            "com.aiocen.iconpack.drops", "com.xiaomi.calendar", "com.google.android.apps.googleassistant",
            "com.google.android.apps.subscriptions.red", "skr.themedev.uxledfree", "ru.pt.iconpack.pixel",
            "watermelonkwgt.kustom.pack", "com.motorola.livewallpaper3", "odiseakwgt.kustom.pack",
            "feastkwgt.kustom.pack", "com.miui.videoplayer", "com.google.android.apps.wallpaper",
            "rainbowforkwgt.kustom.pack", "com.motorola.genie", "com.blackiconpack.zwart",
            "com.jndapp.square.nexa.iconpack", "eu.cleanerdev.sdm.unlocker", "ch.launcherdev.lawnchair.plah",
            "com.motorola.ccc.notification", "com.sec.android.app.myfiles", "com.huawei.phoneservice",
            "com.spaceman.verticonsfree", "com.motorola.moto", "saturnkwgt.kustom.pack", "bubustudio.jugo.pack",
            "com.rangeen.vlyariconsiconpack", "com.iconartist.flightlite", "com.huawei.android.thememanager",
            "com.sec.android.easyMover", "team.ocea.kwgt", "mtstylesforklwp.kustom.pack", "com.automationdev.autotools",
            "free.pastel.icons.ddt", "com.hicloud.android.clone", "com.jndapp.iconpack.minimalist",
            "com.motorola.brapps", "com.google.android.apps.tachyon", "com.samsung.sree", "ru.pt.iconpack.pixel_q",
            "com.sonymobile.support", "ru.pt.iconpack.oxygen", "com.mi.globalbrowser", "com.oneplus.gallery",
            "com.iconcrafter.icons.h2o.free", "com.lge.lgwallet", "com.iconcrafter.icons.oxypie.free",
            "com.securityandprivacy.android.verizon.vms", "net.dinglisch.android.taskerm",
            "com.samsung.android.tvplus", "studio14.application.auraicons", "com.oneplus.backuprestore",
            "com.sec.android.app.voicenote", "com.google.android.apps.docs.editors.slides",
            "com.arandompackage.flatconswhite", "net.oneplus.weather", "com.vivo.website",
            "com.google.android.apps.docs.editors.sheets", "com.miui.android.fashiongallery", "com.oriels.pa",
            "org.kustom.wallpaper", "com.motorola.fmplayer"});
      ArrayList destination = new ArrayList();
      // 8847360 equals 0x870000, so the flag test needs every bit of that mask set. Example with
      // hasLowCost true: an app that is not a default handler and is not listed is kept at
      // priority 100. It is skipped at priority 500.
      for (Object element : records) {
         ActivityRequest request = (ActivityRequest)element;
         // default handlers are skipped, the rest is kept when system-hidden, listed or failing the usage check
         if (specialDefaults.contains(request.activityInfo.packageName)
               || !Boolean.valueOf((request.activityFlags & 0x870000L) == 8847360L)
                  && !excludedList.contains(request.activityInfo.packageName)
                  && (hasLowCost ? request.priority >= highPriorityThreshold : !request.isDefault)) {
            continue;
         }

         destination.add(element);
      }

      // The surviving items are sorted by the comparator, and that sorted list is returned
      // directly as the result.
      return ListHelpers.sortedWith(destination, comparator);
   }
}

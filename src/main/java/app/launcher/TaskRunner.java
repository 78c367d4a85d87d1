/*
 * Wraps one of several no-argument operations as a callable reference, chosen by kind and applied
 * to a receiver object given at construction. The static ownerOf, methodNameOf and signatureOf
 * helpers turn the kind into the owner class, name and JVM signature passed to the base class.
 * invoke dispatches on kind: kinds 0 to 2 run refreshDividers and return Unit, kind 3 builds a
 * usage-settings intent for a launcher item, and any other kind builds a text transliterator from
 * the device's locale preferences. refreshDividers either updates enabled callbacks or rebuilds
 * the divider rows of an options screen.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.icu.text.Transliterator;
import android.os.LocaleList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;

public final class TaskRunner extends FunctionRefBase implements Invokable {

  /**
   * Fixed at construction; invoke and refreshDividers cast the receiver to the type this value
   * expects.
   */
  public final int kind;

  /**
   * Kinds 2, 3 and 4 get their own owner, and every other value, 0 and 1 included, falls to
   * EnabledCallbacks; methodNameOf and signatureOf use the same three tests, so all three describe
   * one method per kind.
   */
  private static Class<?> ownerOf(int i) {
    Class<?> owner;
    if(i == 2) {
      owner = AppOptionsFragment.class;
    } else if(i == 3) {
      owner = LauncherItem.class;
    } else if(i == 4) {
      owner = LabelIndexer.class;
    } else {
      owner = EnabledCallbacks.class;
    }

    return owner;
  }

  private static String methodNameOf(int i) {
    String name;
    if(i == 2) {
      name = "expandList";
    } else if(i == 3) {
      name = "makeUsageStatsIntent";
    } else if(i == 4) {
      name = "initializeTransliterator";
    } else {
      name = "updateEnabledCallbacks";
    }

    return name;
  }

  private static String signatureOf(int i) {
    String signature;
    if(i == 2) {
      signature = "expandList()V";
    } else if(i == 3) {
      signature = "makeUsageStatsIntent()Landroid/content/Intent;";
    } else if(i == 4) {
      signature = "initializeTransliterator()Lbitpit/launcher/localization/LabelTransliterator;";
    } else {
      signature = "updateEnabledCallbacks()V";
    }

    return signature;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 2 share refreshDividers, which branches on kind again, so kind 2 reaches the
    // options-screen branch there.
    switch(this.kind) {
      case 0:
        this.refreshDividers();
        return Unit.INSTANCE;
      case 1:
        this.refreshDividers();
        return Unit.INSTANCE;
      case 2:
        this.refreshDividers();
        return Unit.INSTANCE;
      case 3: {
        LauncherItem item = (LauncherItem)this.receiver;
        LauncherItem.Companion companion = LauncherItem.Companion;
        Object result = null;
        // Without this API-level flag no intent is built and null is returned.
        if(ApiLevels.hasAppUsageSettings) {
          Intent intent = new Intent("android.settings.action.APP_USAGE_SETTINGS")
              .putExtra("android.intent.extra.PACKAGE_NAME", item.host.packageName)
              .addFlags(268435456);
          Iterable activities = (Iterable)PackageUtils.queryActivities(item.appContext.getPackageManager(), intent, false, false, 6);
          // the intent is only offered when a system app handles it
          if(!(activities instanceof Collection) || !((Collection)activities).isEmpty()) {
            Iterator iterator = activities.iterator();
            int flags;
            // Walks the resolved activities until one whose application has bit 1
            // (ApplicationInfo.FLAG_SYSTEM) set, counting a missing activityInfo or
            // applicationInfo as flags 0; if the iterator runs out first, null is returned instead
            // of the intent.
            do {
              if(!iterator.hasNext()) {
                return result;
              }
              ActivityInfo activityInfo = ((ResolveInfo)iterator.next()).activityInfo;
              ApplicationInfo applicationInfo;
              if(activityInfo != null && (applicationInfo = activityInfo.applicationInfo) != null) {
                flags = applicationInfo.flags;
              } else {
                flags = 0;
              }
            } while((flags & 1) != 1);
            result = intent;
          }
        }
        return result;
      }
      default: {
        Object transliterator;
        // Without locale-list support a NoTransliterator is returned; otherwise the
        // TransliteratorBox is returned even if no backend could be built.
        if(ApiLevels.hasLocaleList) {
          TransliteratorBox box = new TransliteratorBox();
          transliterator = box;
          LocaleList localeList = LocaleList.getDefault();
          // ICU transform IDs collected in order, joined later into one compound spec.
          ArrayList<String> ids = new ArrayList<>(2);
          ArrayList locales = LocaleUtils.toList(localeList);
          Locale defaultLocale = Locale.getDefault();
          if(defaultLocale == null) {
            throw new IllegalArgumentException("Default locale was null".toString());
          }

          // Japanese wins over Chinese when it comes first in the preferred locales
          japanese: {
            // This block adds exactly one of: the two kana transforms, Han-Latin, or nothing. A ja
            // default gives the kana pair at once; otherwise the list is scanned for the first ja
            // or zh. Example: list [en, zh-CN, ja] with default en gives Han-Latin only, while
            // [en, ja, zh] gives Hiragana-Latin and Katakana-Latin.
            if(!Equality.areEqual("ja", defaultLocale.getLanguage())) {
              int count = localeList.size();
              int i = 0;
              while(true) {
                if(i < count) {
                  Locale candidate = localeList.get(i);
                  if(candidate == null) {
                    i++;
                    continue;
                  }
                  if(Equality.areEqual("ja", candidate.getLanguage())) {
                    break;
                  }
                  if(!Equality.areEqual("zh", candidate.getLanguage())) {
                    i++;
                    continue;
                  }
                }
                // Reached when zh came first or the list held neither ja nor zh; in the second
                // case the rescan below also finds neither and nothing is added.
                Locale current = Locale.getDefault();
                if(current == null) {
                  throw new IllegalArgumentException("Default locale was null".toString());
                }
                chinese: {
                  // A zh default, or zh before ja in the list, adds Han-Latin; ja first or neither
                  // leaves the block without an entry.
                  if(!Equality.areEqual("zh", current.getLanguage())) {
                    int total = localeList.size();
                    for(int j = 0; j < total; j++) {
                      Locale other = localeList.get(j);
                      if(other != null) {
                        if(Equality.areEqual("zh", other.getLanguage())) {
                          break chinese;
                        }
                        if(Equality.areEqual("ja", other.getLanguage())) {
                          break;
                        }
                      }
                    }
                    break japanese;
                  }
                }
                ids.add("Han-Latin");
                break japanese;
              }
            }
            ids.add("Hiragana-Latin");
            ids.add("Katakana-Latin");
          }

          cyrillic: {
            // Entered only when some preferred locale's script, as LocaleUtils.getScript reports
            // it, is Cyrl.
            if(!locales.isEmpty()) {
              Iterator iterator = locales.iterator();
              do {
                if(!iterator.hasNext()) {
                  break cyrillic;
                }
              } while(!Equality.areEqual(LocaleUtils.getScript((Locale)iterator.next()), "Cyrl"));
              Locale current = Locale.getDefault();
              if(current == null) {
                throw new IllegalArgumentException("Default locale was null".toString());
              }
              // Russian prefers the BGN scheme when the system offers it
              plainCyrillic: {
                russian: {
                  // The BGN check runs when the default language is ru, or when ru is met in the
                  // list before any other Cyrillic-script locale; if another Cyrillic-script
                  // locale comes first, or none matches, Cyrillic-Latin is added directly.
                  if(!Equality.areEqual("ru", current.getLanguage())) {
                    int count = localeList.size();
                    for(int i = 0; i < count; i++) {
                      Locale candidate = localeList.get(i);
                      if(candidate != null) {
                        if(Equality.areEqual("ru", candidate.getLanguage())) {
                          break russian;
                        }
                        if(Equality.areEqual(LocaleUtils.getScript(candidate), "Cyrl")) {
                          break;
                        }
                      }
                    }
                    break plainCyrillic;
                  }
                }
                Enumeration availableIDs;
                // Any failure listing the installed IDs is logged and treated as an empty list, so
                // the search below finds nothing and Cyrillic-Latin is used.
                try {
                  if(ApiLevels.hasPublicTransliterator) {
                    availableIDs = Transliterator.getAvailableIDs();
                  } else {
                    Method method = Class.forName("android.icu.text.Transliterator").getMethod("getAvailableIDs");
                    availableIDs = method == null ? Collections.emptyEnumeration() : (Enumeration)method.invoke(null);
                  }
                } catch (Exception e) {
                  ExceptionLogger.logException(e);
                  availableIDs = Collections.emptyEnumeration();
                }

                int index = 0;
                // When Russian-Latin/BGN is among the installed IDs it is added and Cyrillic-Latin
                // is skipped; if the enumeration ends without it, control falls through to
                // Cyrillic-Latin.
                for(Iterator idIterator = SequenceUtils.asSequence(new EnumerationAdapter(availableIDs)).iterator(); idIterator.hasNext();) {
                  Object id = idIterator.next();
                  if(index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                  }
                  if(Equality.areEqual("Russian-Latin/BGN", id)) {
                    if(index >= 0) {
                      ids.add("Russian-Latin/BGN");
                      break cyrillic;
                    }
                    break;
                  }
                  index++;
                }
              }
              ids.add("Cyrillic-Latin");
            }
          }

          arabic: {
            // Arabic, Korean, Greek and Hebrew each add one transform when any preferred locale
            // matches, Korean by language code and the others by script, appended in this fixed
            // order after the CJK and Cyrillic entries.
            if(!locales.isEmpty()) {
              Iterator iterator = locales.iterator();
              do {
                if(!iterator.hasNext()) {
                  break arabic;
                }
              } while(!Equality.areEqual(LocaleUtils.getScript((Locale)iterator.next()), "Arab"));
              ids.add("Arabic-Latin");
            }
          }

          korean: {
            if(!locales.isEmpty()) {
              Iterator iterator = locales.iterator();
              do {
                if(!iterator.hasNext()) {
                  break korean;
                }
              } while(!Equality.areEqual("ko", ((Locale)iterator.next()).getLanguage()));
              ids.add("Hangul-Latin");
            }
          }

          greek: {
            if(!locales.isEmpty()) {
              Iterator iterator = locales.iterator();
              do {
                if(!iterator.hasNext()) {
                  break greek;
                }
              } while(!Equality.areEqual(LocaleUtils.getScript((Locale)iterator.next()), "Grek"));
              ids.add("Greek-Latin");
            }
          }

          hebrew: {
            if(!locales.isEmpty()) {
              Iterator iterator = locales.iterator();
              do {
                if(!iterator.hasNext()) {
                  break hebrew;
                }
              } while(!Equality.areEqual(LocaleUtils.getScript((Locale)iterator.next()), "Hebr"));
              ids.add("Hebrew-Latin");
            }
          }

          // These two are always appended last, so a device with no matching scripts still gets
          // the spec "Latin-Ascii; Any-Lower".
          ids.add("Latin-Ascii");
          ids.add("Any-Lower");
          // Example: ids [Russian-Latin/BGN, Latin-Ascii, Any-Lower] join to "Russian-Latin/BGN;
          // Latin-Ascii; Any-Lower".
          String spec = CollectionText.joinToString(ids, "; ", null, null, null, 62);
          Logger2.INSTANCE.log("Transliterator requested: ".concat(spec));

          // Stays null when the instance cannot be created; the exception is logged and the box
          // still gets null as its delegate.
          TransliteratorBackend backend = null;
          try {
            if(ApiLevels.hasPublicTransliterator) {
              backend = new IcuTransliterator(Transliterator.getInstance(spec));
            } else {
              Class<?> transliteratorClass = Class.forName("android.icu.text.Transliterator");
              Method getInstance = transliteratorClass.getMethod("getInstance", String.class);
              Method transliterate = transliteratorClass.getMethod("transliterate", String.class);
              if(getInstance != null && transliterate != null) {
                Object instance = getInstance.invoke(null, spec);
                if(instance != null) {
                  backend = new ReflectiveTransliterator(instance, transliterate);
                }
              }
            }
          } catch (Exception e) {
            ExceptionLogger.logException(e);
          }

          box.delegate = backend;
        } else {
          transliterator = new NoTransliterator();
        }
        return transliterator;
      }
    }
  }

  /**
   * Kinds 0 and 1 refresh enabled callbacks on the receiver; any other kind treats the receiver as
   * an AppOptionsFragment.
   */
  public final void refreshDividers() {
    switch(this.kind) {
      case 0:
        ((EnabledCallbacks)this.receiver).updateEnabledCallbacks();
        return;
      case 1:
        ((EnabledCallbacks)this.receiver).updateEnabledCallbacks();
        return;
      default: {
        AppOptionsFragment holder = (AppOptionsFragment)this.receiver;
        Jobs.cancel(holder.pendingJob, null);
        ByteSearcher searcher = holder.adapter.searcher;
        // The expanded-divider event gets a fresh id from the shared counter, then the divider
        // items are added after it.
        searcher.add(new DetailsItemEvent(DetailsAction.EXPANDED_DIVIDER, HsiIdGenerator.sequence.getAndIncrement(), DividerKind.DVT_DIVIDER));
        searcher.addItems(holder.dividerItems);
        DetailsItemEvent current = (DetailsItemEvent)holder.presenter.actionSource.getValue();
        // Runs before the index lookup and the in-place removal, which change the backing array
        // directly.
        searcher.ensureNotMutating();
        // drop the previously shown item from the sorted storage
        int index = searcher.findIndexOf(current, searcher.data, 0, searcher.size, 2);
        if(index != -1) {
          Object[] data = searcher.data;
          System.arraycopy(data, index + 1, data, index, searcher.size - index - 1);
          int last = --searcher.size;
          searcher.data[last] = null;
          searcher.callback.onRemoved(index, 1);
        }
        return;
      }
    }
  }

  /** Launches a block (a suspend lambda) in the scope: kotlinx.coroutines' launch, as the feeds call it. */
  public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                             kotlin.jvm.functions.Function2 block, int mask) {
    return CoroutineBuilders.launch(scope, context, block, mask);
  }

  public TaskRunner(int i, Object obj) {
    // Arity 0 matches the argument-free invoke; a receiver of the wrong type for its kind throws
    // ClassCastException once invoked.
    super(0, obj, ownerOf(i), methodNameOf(i), signatureOf(i));
    this.kind = i;
  }
}

/*
 * Runs one of six unrelated two-argument bodies, chosen by label: registering a launcher item and
 * adding it in the background, wiring a help card view, applying the first icon-pack option from a
 * selection, acting on an icon-pack choice for one item, persisting a seek-bar icon size, and
 * reading a zip extended timestamp extra field. Each body casts the four untyped slots to the
 * types it needs, so the constructor, the slot contents and the label must agree, or invoke fails
 * with ClassCastException. Background work goes through TaskLauncher.launch on a scope taken from
 * a slot, with 3 as the last argument in every call. Checked exceptions from the bodies reach the
 * caller unwrapped through sneakyThrow.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherTaskLambda extends ArityFunction implements SuspendFunction {
   /**
    * Labels 0 and 3 come from their dedicated constructors; any other value must be passed to the
    * general constructor, and values outside 0 to 4 run the zip timestamp body.
    */
   public final int label;
   /**
    * The slots mean different things per label; owner, for example, is an ItemRegistry for 0, a
    * HelpCardStyle for 1, an ActionHandler for 2, a ContactsRepository for 3, a SeekBarPreference
    * for 4 and a ZipDataReader for the zip body.
    */
   public final Object owner;
   public final Object target;
   public final Object extra;
   public final Object name;

   /**
    * Builds the label 0 variant, where item is added to the registry at once and addedItem is the
    * one passed on to the background task.
    */
   public LauncherTaskLambda(ItemRegistry registry, LauncherItem item, SourceHolder sourceHolder, LauncherItem addedItem) {
      // Arity 2 matches the two parameters of invoke.
      super(2);
      this.label = 0;
      this.owner = registry;
      this.target = item;
      this.extra = sourceHolder;
      this.name = addedItem;
   }

   /**
    * Builds the label 3 variant; currentPackName goes to name and config to extra, which is how
    * body 3 casts them.
    */
   public LauncherTaskLambda(LauncherItem item, ContactsRepository host, String currentPackName, AssistantConfig config) {
      super(2);
      this.label = 3;
      this.target = item;
      this.owner = host;
      this.name = currentPackName;
      this.extra = config;
   }

   /**
    * Parameters arrive as owner, target, name, extra, an order unlike the field declarations, so
    * callers must follow this signature; for label 2, name holds an AssistantConfig and extra a
    * ContactKey, and in the zip body target, name and extra hold the modified, accessed and
    * created timestamps.
    */
   public LauncherTaskLambda(Object owner, Object target, Object name, Object extra, int label) {
      super(2);
      this.label = label;
      this.owner = owner;
      this.target = target;
      this.name = name;
      this.extra = extra;
   }

   // The label selects which of the merged lambda bodies runs.
   @Override
   public final Object invoke(Object arg, Object value) {
      try {
         switch (this.label) {
            case 0: {
               ((ItemRegistry)this.owner).items.add((LauncherItem)this.target);
               SourceHolder holder = (SourceHolder)this.extra;
               TaskLauncher.launch(holder.scope, null, new AddItemTask(holder, (LauncherItem)this.name, null), 3);
               return Unit.INSTANCE;
            }
            case 1: {
               // Here arg is the help launcher and value the view being bound.
               HelpLauncher launcher = (HelpLauncher)arg;
               View view = (View)value;
               String destination = (String)this.name;
               SuspendFunction onClick = (SuspendFunction)this.extra;
               // The click listener receives its destination from name and its callback from
               // extra.
               view.setOnClickListener(new HelpClickListener(launcher, destination, onClick, view, 0));
               HelpCardStyle style = (HelpCardStyle)this.owner;
               // The binder instance is not stored; the style slot supplies its title,
               // description, button text and both colors.
               new HelpCardBinder(launcher, view, launcher.screen, (HelpCardHandler)this.target, true, R.drawable.logo_youtube_color, style.title, style.description, style.buttonText, style.accentColor, style.textColor);
               return Unit.INSTANCE;
            }
            case 2: {
               PackRef packRef = (PackRef)arg;
               Collection entries = (Collection)value;
               // While the handler is busy the whole selection is ignored and nothing is launched.
               if (!((ActionHandler)this.owner).busy) {
                  Iterable iterable = (Iterable)entries;
                  ArrayList options = new ArrayList();
                  Iterator iterator = iterable.iterator();

                  // Keeps only IconPackOption elements, in iteration order.
                  while(iterator.hasNext()) {
                     Object element = iterator.next();
                     if (element instanceof IconPackOption) {
                        options.add(element);
                     }
                  }

                  // Yields the first option, or null when there is none; with entries [x, optA,
                  // optB] the result is optA, because removing duplicates never changes which
                  // element comes first.
                  IconPackOption option = (IconPackOption)CollectionUtils.firstOrNull(CollectionUtils.distinct(CollectionUtils.toSequence(options)));
                  ContactsRepository host = (ContactsRepository)this.target;
                  TaskLauncher.launch(host.scope, null, new ApplySelectedPackTask(host, (AssistantConfig)this.name, (ContactKey)this.extra, option, packRef, null), 3);
               }

               return Unit.INSTANCE;
            }
            case 3: {
               PackRef packRef = (PackRef)arg;
               AbstractMarker2 marker = (AbstractMarker2)value;
               // The pack reference's selection is cleared first, even when value is not an
               // IconPackOption and nothing else happens.
               packRef.selection = null;
               if (marker instanceof IconPackOption) {
                  IconPackInfo info = ((IconPackOption)marker).info;
                  // A missing info resets the item to a placeholder built from its package name
                  // and, only for an ActivityRequest, its activity class name.
                  if (info == null) {
                     LauncherItem item = (LauncherItem)this.target;
                     String className;
                     if (item instanceof ActivityRequest) {
                        className = ((ActivityRequest)item).activity.componentName.getClassName();
                     } else {
                        className = null;
                     }

                     PlaceholderIconSource placeholder = new PlaceholderIconSource(null, item.source.packageName, className);
                     ContactsRepository host = (ContactsRepository)this.owner;
                     TaskLauncher.launch(host.scope, null, new ResetIconTask(host, item, placeholder, null), 3);
                  } else {
                     String packName = info.packageName;
                     // The "~dots~" pack is handled apart and needs the accessibility state to be
                     // enabled; when it is disabled, only DotsLockedTask runs.
                     if (StringUtils.areEqual(packName, "~dots~")) {
                        ContactsRepository host = (ContactsRepository)this.owner;
                        boolean enabled = ((AccessibilityStateProvider)host.stateProvider).getState().enabled;
                        CoroutineScope scope = host.scope;
                        if (!enabled) {
                           TaskLauncher.launch(scope, null, new DotsLockedTask(host, null), 3);
                        } else {
                           // Choosing "~dots~" when it is already the current pack restores an
                           // ActivityRequest only if it was modified, then returns either way; any
                           // other item type falls through and saves the selection.
                           if (StringUtils.areEqual(packName, (String)this.name)) {
                              LauncherItem item = (LauncherItem)this.target;
                              if (item instanceof ActivityRequest) {
                                 if (item.isModified()) {
                                    TaskLauncher.launch(scope, null, new RestoreItemTask(host, item, null), 3);
                                 }

                                 return Unit.INSTANCE;
                              }
                           }

                           LauncherItem item = (LauncherItem)this.target;
                           String className;
                           if (item instanceof ActivityRequest) {
                              className = ((ActivityRequest)item).activity.componentName.getClassName();
                           } else {
                              className = null;
                           }

                           CollectOptions selection = new CollectOptions(item.source.packageName, packName, className);
                           TaskLauncher.launch(scope, null, new SaveIconSelectionTask(host, item, selection, null), 3);
                        }
                     } else {
                        // A pack that requires unlock is blocked with PackLockedTask while the
                        // state is disabled; other packs skip this check.
                        if (info.requiresUnlock) {
                           ContactsRepository host = (ContactsRepository)this.owner;
                           if (!((AccessibilityStateProvider)host.stateProvider).getState().enabled) {
                              TaskLauncher.launch(host.scope, null, new PackLockedTask(host, null), 3);
                              return Unit.INSTANCE;
                           }
                        }

                        ContactsRepository host = (ContactsRepository)this.owner;
                        // Loads the chosen pack's icons, passing both the current pack name and
                        // the newly chosen one.
                        TaskLauncher.launch(host.scope, null, new LoadPackIconsTask(host, (AssistantConfig)this.extra, (LauncherItem)this.target, (String)this.name, packName, packRef, null), 3);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 4: {
               // Here arg is the progress in steps and value a Boolean that chooses between
               // persisting and previewing.
               int progress = ((Number)arg).intValue();
               // In the true branch, progress is ignored and the preference's stored value is
               // written under its own key; nothing is saved when no SharedPreferences is
               // attached.
               if ((Boolean)value) {
                  SeekBarPreference preference = (SeekBarPreference)this.owner;
                  int current = preference.getValue();
                  SharedPreferences preferences = preference.preferences;
                  if (preferences != null) {
                     SharedPreferences.Editor editor = preferences.edit();
                     editor.putInt(preference.key, current);
                     editor.apply();
                  }
               } else {
                  SeekBarPreference preference = (SeekBarPreference)this.owner;
                  int minValue = preference.getMinValue();
                  // For example, progress 3 with step size 5 and minimum 50 gives 3 * 5 + 50 = 65.
                  int newValue = progress * preference.getStepSize() + minValue;
                  PreferenceHolder2 holder = preference.dependencyHost;
                  // Without a dependency host only the preference value and its label change, and
                  // nothing is written under the icon size key.
                  if (holder != null) {
                     ListViewHolder viewHolder = (ViewEntry)this.target;
                     IconSizeSettings settings = (IconSizeSettings)holder.owner;
                     if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        if (itemView != null) {
                           ((ViewRefresher)settings.viewRefresher).refresh(itemView);
                        }
                     }

                     HostScreen screen = settings.screen;
                     ((ActivityResultBridge)settings.resultBridge).notifyChanged(screen);
                     // The flag limits the analytics event to once per settings object.
                     if (!settings.iconSizeLogged) {
                        Analytics2.logEvent(settings.analyticsContext, "icon_size_changed");
                        settings.iconSizeLogged = true;
                     }

                     SharedPreferences.Editor editor = settings.preferences.edit();
                     // Stores the computed value, not the progress, under the icon size key.
                     editor.putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", newValue);
                     editor.apply();
                  }

                  // The value is updated before the label text is formatted from the same number.
                  preference.updateValue(newValue);
                  ((TextView)this.extra).setText((CharSequence)preference.formatter.format(Integer.valueOf(newValue)));
               }

               return Unit.INSTANCE;
            }
            default: {
               // Here arg is the extra field's header id and value its data size in bytes.
               int headerId = ((Number)arg).intValue();
               long dataSize = ((Number)value).longValue();
               // 21589 (0x5455) is the zip extended timestamp extra field.
               if (headerId == 21589) {
                  // At least the single flags byte must be present.
                  if (dataSize < 1L) {
                     throw new IOException("bad zip: extended timestamp extra too short");
                  }

                  ZipDataReader reader = (ZipDataReader)this.owner;
                  byte flags = reader.readByte();
                  boolean hasModified;
                  if ((flags & 1) == 1) {
                     hasModified = true;
                  } else {
                     hasModified = false;
                  }

                  boolean hasAccessed;
                  if ((flags & 2) == 2) {
                     hasAccessed = true;
                  } else {
                     hasAccessed = false;
                  }

                  boolean hasCreated;
                  if ((flags & 4) == 4) {
                     hasCreated = true;
                  } else {
                     hasCreated = false;
                  }

                  // Required size is one flags byte plus 4 bytes per present timestamp; flags
                  // 0b101 (modified and created) need 1 + 4 + 4 = 9 bytes.
                  long baseSize = 1L;
                  if (hasModified) {
                     baseSize = 5L;
                  }

                  long requiredSize = baseSize;
                  if (hasAccessed) {
                     requiredSize = baseSize + 4L;
                  }

                  if (hasCreated) {
                     requiredSize += 4L;
                  }

                  if (dataSize < requiredSize) {
                     throw new IOException("bad zip: extended timestamp extra too short");
                  }

                  // Timestamps are read in the fixed order modified, accessed, created; each is a
                  // little-endian int of seconds, widened to long before it is multiplied by 1000
                  // into milliseconds, so it cannot overflow.
                  if (hasModified) {
                     ((ContactKey)this.target).value = reader.readIntLe() * 1000L;
                  }

                  if (hasAccessed) {
                     ((ContactKey)this.name).value = reader.readIntLe() * 1000L;
                  }

                  if (hasCreated) {
                     ((ContactKey)this.extra).value = reader.readIntLe() * 1000L;
                  }
               }

               // Other extra field ids are skipped without consuming any bytes from the reader.
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The caught throwable is rethrown unchanged, wrapping included.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}

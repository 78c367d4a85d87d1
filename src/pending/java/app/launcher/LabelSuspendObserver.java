/*
 * Resets and rebuilds the launcher's label search data. The constructor adds the object to the
 * locale change receiver's listener list. Each invoke clears the indexer's cached matcher and
 * trie, then reloads labels through a settings screen built from the shared dependencies.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LabelSuspendObserver implements SuspendObserver {
   public final LauncherDependencies source;
   public final LabelIndexer controller;

   public LabelSuspendObserver(LauncherDependencies source,
           LabelIndexer controller,
           LocaleChangeSource listener) {
      this.source = source;
      this.controller = controller;
      // The listener must actually be a LocaleChangeReceiver; any other LocaleChangeSource makes
      // this cast throw.
      LocaleChangeReceiver localeChangeReceiver = (LocaleChangeReceiver) listener;
      localeChangeReceiver.listeners.add(this);
   }

   @Override
    public final Object invoke(SuspendContinuation continuation) {
      // Drops the cached matcher and index, then reloads all labels.
      AlphabetIndexer delegate = (AlphabetIndexer) this.controller;
      ResettableLazy matcherLazy = delegate.lazyMatcher;
      // The UNSET sentinel is written while holding the lazy's own lock, so the write cannot
      // interleave with other blocks synchronized on that lock.
      synchronized (matcherLazy.lock) {
         matcherLazy.value = FileNameResolver.UNSET;
      }
      delegate.trie.reset();

      LauncherSettingsScreen launcherSettingsScreen = new LauncherSettingsScreen(false,
              LabelScope.ALL_LABELS,
              this.source.settingsStore,
              this.source.preferences,
              this.source.database,
              this.source.iconCache,
              this.source.appCache,
              this.source.shortcutStore,
              this.source.widgetStore,
              this.source.themeStore,
              this.source.iconPackStore,
              this.source.iconLabels);

        Object obj = launcherSettingsScreen.reinitialize(continuation);

        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means the reload finished, and Unit is returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
   }
}

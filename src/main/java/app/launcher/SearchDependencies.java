/*
 * Holds everything the search page needs in one object: a context, two target adapters and a set
 * of services. The three-argument constructor sets only the final fields and leaves every service
 * field null. The full constructor calls it first and then assigns each service. All service
 * fields are public and mutable, so callers can fill or replace them after construction.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

public final class SearchDependencies {
   /**
    * These three are final and fixed for the object's lifetime; every other field can be
    * reassigned at any time.
    */
   public final Context context;
   public final SearchTargetAdapter primaryTargets;
   public final SearchTargetAdapter secondaryTargets;

   /**
    * Objects built here carry null for every service below until something assigns it, so any code
    * reading a service must cope with null or run only after assignment.
    */
   public SearchDependencies(Context context, SearchTargetAdapter primaryTargets, SearchTargetAdapter secondaryTargets) {
      this.context = context;
      this.primaryTargets = primaryTargets;
      this.secondaryTargets = secondaryTargets;
   }

   // What the search page builds its providers from (SearchFragment.onCreate).
   public Database database;
   public ClockRepository clockRepository;
   public Dispatcher dispatcher;
   public StateHolder stateHolder;
   public AppRepository appRepository;
   public AppContext2 appContext;
   public ContactSearcher contactSearcher;
   public IconRepository iconRepository;
   public SearchHistory searchHistory;
   public ErrorHandler errorHandler;
   public WebSearchSuggestionsSource webSearchSuggestionsSource;
   public ConnectivityNetworkMonitor networkMonitor;
   public ShortcutSettings shortcutSettings;
   public Dock dock;
   public Sounds sounds;
   public CoroutineScopeHolder coroutineScopeHolder;
   public ContactRepository contactRepository;

   /**
    * Takes the three core values plus one argument per service field, in the same order as the
    * field declarations.
    */
   public SearchDependencies(Context context, SearchTargetAdapter primaryTargets, SearchTargetAdapter secondaryTargets,
                             Database database, ClockRepository clockRepository, Dispatcher dispatcher, StateHolder stateHolder,
                             AppRepository appRepository, AppContext2 appContext, ContactSearcher contactSearcher,
                             IconRepository iconRepository, SearchHistory searchHistory, ErrorHandler errorHandler,
                             WebSearchSuggestionsSource webSearchSuggestionsSource, ConnectivityNetworkMonitor networkMonitor,
                             ShortcutSettings shortcutSettings, Dock dock, Sounds sounds,
                             CoroutineScopeHolder coroutineScopeHolder, ContactRepository contactRepository) {
      // Java requires this delegating call to come first, and the final fields can be assigned
      // only once. Because of that, the shorter constructor is the one place they get set.
      this(context, primaryTargets, secondaryTargets);
      this.database = database;
      this.clockRepository = clockRepository;
      this.dispatcher = dispatcher;
      this.stateHolder = stateHolder;
      this.appRepository = appRepository;
      this.appContext = appContext;
      this.contactSearcher = contactSearcher;
      this.iconRepository = iconRepository;
      this.searchHistory = searchHistory;
      this.errorHandler = errorHandler;
      this.webSearchSuggestionsSource = webSearchSuggestionsSource;
      this.networkMonitor = networkMonitor;
      this.shortcutSettings = shortcutSettings;
      this.dock = dock;
      this.sounds = sounds;
      this.coroutineScopeHolder = coroutineScopeHolder;
      this.contactRepository = contactRepository;
   }
}

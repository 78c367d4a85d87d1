package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

/** Icon pack that maps apps, categories and actions to drawable resources. */
class IconProvider(themeSource: ThemeSource, val settings: IconPackSpec, val name: String) : IconResolver,
  KoinAware {
  val appIcons: LinkedHashMap<String, Int> = LazyFactory.newAppMap()
  val categories = LazyFactory.newCategoryMap()
  val actionIcons = LazyFactory.newActionMap()
  val repository by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) {
    ServiceLocator.instance<SimilarAppsRepository>()
  }
  val iconFactory = iconContextFor(themeSource)
  val lightRenderer = IconDrawableFactory(settings, themeSource, iconFactory)
  val darkRenderer = if (settings.adaptive) IconDrawableFactory(settings,
    themeSource,
    iconFactory,
    ThemeMode.DARK) else lightRenderer
  override suspend fun fetchPackageIcon(
      gx: ComponentUser,
      vm: Callback,
      i: Int,
      z: Boolean,
  ): Drawable? {
    val packageName = gx.component.packageName
    return loadIcon(packageName, NamedValue(gx.component.packageName, gx), i, vm, z)
  }
  override val identifier: String
    get() = name
  override val supportsFolders: Boolean
    get() = true
  override val folderKey: String
    get() = "act_folder"

  override suspend fun fetchDrawable(cfeth: IconRequest, drawable: Drawable, i: Int, z: Boolean): Drawable? {
    return loadRequestIcon(cfeth, ScopedTask(15, drawable), i, z)
  }

  override fun componentKey(componentName: ComponentName): String? {
    return appKeyFor(componentName.packageName)
  }
  override val isAdaptive: Boolean
    get() = false
  override fun supportsItem(item: LauncherItem): Boolean = true
  // Keys carry a four-character prefix (cat_, app_ or act_) before the looked-up name.
  fun lookupIconRes(s: String): Int? {
    return when {
      s.startsWith("cat_") -> {
        categories[s.substring(4)]
      }
      s.startsWith("app_") -> {
        appIcons[s.substring(4)]
      }
      s.startsWith("act_") -> {
        when (s.substring(4)) {
          "folder" -> R.drawable.ic_ip_act_folder
          else -> null
        }
      }
      else -> null
    }
  }
  override suspend fun getIcon(
      context: Context,
      item: LauncherItem,
      target: IconTarget,
      i: Int,
      z: Boolean,
  ): Drawable? {
    return when (item) {
      is ItemInfoPage -> {
        val di = IconFetcher.keyOf(item)
        val resId = item.resId
        if (resId == 0) {
          null
        } else {
          Coroutines.runWith(DispatcherSet.io,
          LoadBlock(z, this, resId, ActionContext(6, ThemedContext(context, 0)), i, di))
        }
      }
      is ActivityRequest -> {
        fetchPackageIcon(item.user, ActionContext(7, target), i, z)
      }
      is ContextProvider2 -> {
        loadRequestIcon(item.request(), target, i, z)
      }
      else -> {
        val di = IconFetcher.keyOf(item)
        loadIcon(item.host.identifier, di, i, ActionContext(8, target), z)
      }
    }
  }
  suspend fun classify(s: String): ListingMode {
    return when {
      appIcons.containsKey(s) -> ListingMode.INDIVIDUAL
      else -> {
        val list = try {
          repository.getSimilarAppPackages(s, true)
        }
        catch (e: ServerConnectionException) {
          EmptyLists.empty
        }
        if (list.any { categories[it] != null }) ListingMode.CATEGORY else ListingMode.FALLBACK
      }
    }
  }
  override fun readSetting(request: ChromeIconRequest): Any? = settings.settingValue
  override suspend fun resolveIcon(s: String, di: NamedValue, i: Int, vm: Callback, z: Boolean): Drawable? {
    val contextualHost =
      NamedValue(di.name, FlagEntry(s, di))
    return when {
      s.startsWith("cat_") -> {
        val map = contextualHost
        lookupIconRes(s)?.let { intValue ->
          Coroutines.runWith(DispatcherSet.io,
          LoadBlock(z, this@IconProvider, intValue, ResolveBlock(this@IconProvider, map, vm), i, map))
        }
      }
      s.startsWith("app_") -> {
        val str = s.substring(4)
        loadIcon(str, contextualHost, i, vm, z)
      }
      s.startsWith("act_") -> {
        val map = contextualHost
        lookupIconRes(s)?.let { intValue ->
          Coroutines.runWith(DispatcherSet.io,
          LoadBlock(z, this@IconProvider, intValue, ResolveBlock(this@IconProvider, map, vm), i, map))
        }
      }
      else -> null
    }
  }
  fun appKeyFor(s: String): String? {
    return when {
      !appIcons.containsKey(s) -> null
      else -> {
        val concat = "app_".concat(s)
        concat
      }
    }
  }
  override fun categoryKeyFor(s: String): String? {
    return when {
      !categories.containsKey(s) -> null
      else -> {
        val concat = "cat_".concat(s)
        concat
      }
    }
  }
  suspend fun loadIcon(s: String, named: NamedValue, i: Int, vm: Callback, z: Boolean): Drawable? {
    val intValue = findIconResId(s)
    return Coroutines.runWith(DispatcherSet.io,
    LoadBlock(z, this, intValue, PackageLoad(this, s, vm), i, named))
  }
  suspend fun loadRequestIcon(cfeth: IconRequest, target: IconTarget, i: Int, z: Boolean): Drawable? {
    val safeValue = IconFetcher.fetchValue(cfeth)
    val identifier = cfeth.identifier
    val di = NamedValue(identifier, safeValue)
    return when (cfeth.kind()) {
      0 -> {
        if (cfeth.identifier == "dralalio.launcher") {
          Coroutines.runWith(DispatcherSet.io,
          LoadBlock(z, this, R.drawable.ic_ip_act_slash, ResolveBlock(this, di, ActionContext(11, target)),
          i, di))
        }
        else {
          loadIcon(cfeth.identifier, di, i, ActionContext(12, target), z)
        }
      }
      3 -> {
        Coroutines.runWith(DispatcherSet.io,
        LoadBlock(z, this, R.drawable.ic_ip_act_folder, ResolveBlock(this, di, ActionContext(9, target)),
        i, di))
      }
      4 -> {
        Coroutines.runWith(DispatcherSet.io,
        LoadBlock(z,
        this,
        R.drawable.ic_ip_act_link_diagonal,
        ResolveBlock(this, di, ActionContext(10, target)),
        i,
        di))
      }
      else -> {
        loadIcon(cfeth.identifier, di, i, ActionContext(13, target), z)
      }
    }
  }
  suspend fun findIconResId(s: String): Int {
    appIcons[s]
      ?.let { return it }
    val list = try {
      repository.getSimilarAppPackages(s, true)
    }
    catch (e: ServerConnectionException) {
      EmptyLists.empty
    }
    return list.firstNotNullOfOrNull { packageName -> categories[packageName] }
      ?: R.drawable.ic_ip_act_unknown_app
  }

  companion object
}

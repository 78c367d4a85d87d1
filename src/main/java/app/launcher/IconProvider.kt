package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dralalio.launcher.util.exception.ServerConnectionException

/** Icon pack that maps apps, categories and actions to drawable resources. */
class IconProvider(val themeSource: ThemeSource, val settings: IconPackSpec, val name: String) : BadgeProvider,
  KoinAware {
  val appIcons: LinkedHashMap<String, Int> = newAppMap()
  val categories = newCategoryMap()
  val actionIcons = newActionMap()
  /**
   * Resolved from Koin on first use and guarded so concurrent callers share one instance.
   */
  val repository by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<SimilarAppsRepository>()
  }
  val iconFactory = iconContextFor(themeSource)
  val lightRenderer = IconDrawableFactory(settings, themeSource, iconFactory)
  /**
   * Without adaptive icons both themes share one renderer, so the dark check in loadBlock changes
   * nothing.
   */
  val darkRenderer = if (settings.adaptive) IconDrawableFactory(settings,
    themeSource,
    iconFactory,
    ThemeMode.DARK) else lightRenderer

  override fun getKoin(): Koin = koinInstance()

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

  override suspend fun fetchDrawable(cfeth: IconRequest, drawable: Drawable?, i: Int, z: Boolean): Drawable? {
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
        // Only the folder action resolves here; actionIcons is not consulted.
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
      target: Computable,
      i: Int,
      z: Boolean,
  ): Drawable? {
    return when (item) {
      is ItemInfoPage -> {
        val di = IconFetcher.keyOf(item)
        val resId = item.resId
        // A zero resource id means the page has no icon, so nothing is rendered.
        if (resId == 0) {
          null
        } else {
          loadBlock(z, resId, IconPayload(null, context), i, di)
        }
      }
      is ActivityRequest -> {
        fetchPackageIcon(item.componentUser, ActionContext(7, target), i, z)
      }
      is ContextProvider2 -> {
        loadRequestIcon(requestOf(item), target, i, z)
      }
      else -> {
        val di = IconFetcher.keyOf(item)
        loadIcon(item.host.packageName, di, i, ActionContext(8, target), z)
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
          // As in findIconResId, a server failure yields FALLBACK rather than an error.
          emptyList()
        }
        // CATEGORY only if at least one similar package has a category icon; an empty list gives
        // FALLBACK.
        if (list.any { categories[it] != null }) ListingMode.CATEGORY else ListingMode.FALLBACK
      }
    }
  }
  override suspend fun hasAdaptiveIcons(): Boolean = settings.adaptive
  override suspend fun resolveIcon(s: String, di: NamedValue, i: Int, vm: Callback, z: Boolean): Drawable? {
    val contextualHost =
      NamedValue(di.key, FlagEntry(s, di))
    return when {
      s.startsWith("cat_") -> {
        val map = contextualHost
        // Unlike app_ keys, a cat_ or act_ key with no resource yields null rather than the
        // unknown-app drawable.
        lookupIconRes(s)?.let { intValue ->
          loadBlock(z, intValue, vm, i, map)
        }
      }
      s.startsWith("app_") -> {
        // The prefix is stripped so loadIcon sees the bare package name and can still fall back to
        // a category icon.
        val str = s.substring(4)
        loadIcon(str, contextualHost, i, vm, z)
      }
      s.startsWith("act_") -> {
        val map = contextualHost
        lookupIconRes(s)?.let { intValue ->
          loadBlock(z, intValue, vm, i, map)
        }
      }
      else -> null
    }
  }
  fun appKeyFor(s: String): String? {
    return when {
      !appIcons.containsKey(s) -> null
      else -> {
        // A key is issued only when an icon exists, so it resolves again through lookupIconRes.
        val concat = "app_" + s
        concat
      }
    }
  }
  override fun categoryKeyFor(s: String): String? {
    return when {
      !categories.containsKey(s) -> null
      else -> {
        val concat = "cat_" + s
        concat
      }
    }
  }
  suspend fun loadIcon(s: String, named: NamedValue, i: Int, vm: Callback, z: Boolean): Drawable? {
    val intValue = findIconResId(s)
    return loadBlock(z, intValue, vm, i, named)
  }
  suspend fun loadRequestIcon(cfeth: IconRequest, target: Computable, i: Int, z: Boolean): Drawable? {
    val safeValue = IconFetcher.fetchValue(cfeth)
    val identifier = cfeth.identifier
    val di = NamedValue(identifier, safeValue)
    return when (cfeth.kind()) {
      0 -> {
        // The launcher's own package gets the slash action icon instead of an app lookup.
        if (cfeth.identifier == "dralalio.launcher") {
          loadBlock(z, R.drawable.ic_ip_act_slash, ActionContext(11, target), i, di)
        }
        else {
          loadIcon(cfeth.identifier, di, i, ActionContext(12, target), z)
        }
      }
      3 -> {
        loadBlock(z, R.drawable.ic_ip_act_folder, ActionContext(9, target), i, di)
      }
      4 -> {
        loadBlock(z, R.drawable.ic_ip_act_link_diagonal, ActionContext(10, target), i, di)
      }
      else -> {
        // Any other kind is treated as an app and looked up by its package.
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
      // A server failure counts as having no similar apps, so the icon falls to the unknown-app
      // drawable instead of failing; other exceptions still propagate.
      emptyList()
    }
    // Falls back in order: the package's own icon, then the category icon of the first similar
    // package (in repository order) that has one, then the unknown-app drawable, so this never
    // returns null.
    return list.firstNotNullOfOrNull { packageName -> categories[packageName] }
      ?: R.drawable.ic_ip_act_unknown_app
  }

  /** The pack's drawing of the icon resource, at the icon size, for the home screen's light or dark theme (off the main thread). */
  suspend fun loadBlock(z: Boolean, resId: Int, fallback: Callback, i: Int, named: NamedValue): Drawable? =
    withContext(Dispatchers.IO) {
      // Only a cached value of exactly true picks the dark renderer; an unknown (null) mode draws
      // light. The cast requires the theme source to be a ThemeController.
      val homeDark = (themeSource as ThemeController).cachedIsHomeInDarkMode.get() == true
      (if (homeDark) darkRenderer else lightRenderer).render(resId, i, fallback, named.value)
    }

  /** The pack's drawing of a drawable resource at the default icon size. */
  suspend fun loadDrawable(resId: Int, context: Context): Drawable? =
    lightRenderer.render(resId, context.resources.getDimensionPixelSize(R.dimen.default_app_icon_size))

  /** The icon request of a shortcut item: its package and kind (an app's shortcut, a folder or a link). */
  fun requestOf(item: ContextProvider2): IconRequest =
    IconRequest(item.packageName, null, 0L, when (item.type) {
      ContextProvider2.TYPE_FOLDER -> IconRequest.KIND_FOLDER
      ContextProvider2.TYPE_INTENTS -> IconRequest.KIND_LINK
      else -> IconRequest.KIND_APP
    })

  companion object {
    // The built-in packs' drawables are named ic_ip_app_<package>, ic_ip_cat_<category> and ic_ip_act_<action>,
    // with '_' standing for the package's dots and the category's spaces.
    private fun drawablesNamed(prefix: String, separator: Char): LinkedHashMap<String, Int> {
      val map = LinkedHashMap<String, Int>()
      for (field in R.drawable::class.java.fields) {
        if (field.name.startsWith(prefix)) {
          // Every '_' after the prefix becomes the separator: ic_ip_app_com_example_mail maps to
          // "com.example.mail", ic_ip_cat_social_media to "social media"; action names keep their
          // underscores.
          map[field.name.substring(prefix.length).replace('_', separator)] = field.getInt(null)
        }
      }
      return map
    }

    /** The app icons of the built-in packs, by package name. */
    fun newAppMap(): LinkedHashMap<String, Int> = drawablesNamed("ic_ip_app_", '.')

    /** The category icons of the built-in packs, by category name. */
    fun newCategoryMap(): LinkedHashMap<String, Int> = drawablesNamed("ic_ip_cat_", ' ')

    /** The action icons of the built-in packs, by action name. */
    fun newActionMap(): LinkedHashMap<String, Int> = drawablesNamed("ic_ip_act_", '_')

    /** The pack id is a built-in pack's (one that draws apps by the category of similar apps). */
    fun isSupported(identifier: String): Boolean = StyleSerializer.isLocal(identifier)

    /** The context the pack's icons are drawn in: the app's, styled by its theme. */
    fun iconContextFor(themeSource: ThemeSource): Context =
      (themeSource as ThemeController).let { it.createStyledContext(it.context) }
  }
}

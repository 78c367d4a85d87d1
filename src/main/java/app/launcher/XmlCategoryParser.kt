/*
 * Builds category sections from a "drawable" XML resource and emits each one to the collector. It
 * walks the start tags in order: each "category" tag opens a new titled section, and each "item"
 * tag after it adds an entry built from its drawable attribute. A section is emitted when the next
 * category starts or the document ends, and only if it has items. If no category tag appears, the
 * loose items become one untitled section. If there are no loose items either, entries come from
 * the app filter. Cancellation is rethrown; any other failure is logged and parsing stops.
 */
package app.launcher

import android.content.Context
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParser

class XmlCategoryParser(
    private val appContext: Context,
    private val resources: PackageResources,
    private val presentationAreas: PackLoader
) {
    suspend fun parse(collector: SuspendAction) {
        try {
            var categories = mutableListOf<CategoryItem>()
            // If the resource cannot be opened, this returns without emitting anything.
            val parser = AppUtils.openXmlResource(resources, "drawable") ?: return
            var currentCategory: CategorySection? = null

            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    if (parser.name == "category") {
                        // An empty section is dropped without being emitted.
                        if (currentCategory != null && currentCategory!!.items.isNotEmpty()) {
                            collector.emit(currentCategory!!)
                        }
                        val title = parser.getAttributeValue(null, "title")
                        // Each section gets a fresh list, so items read before the first category
                        // tag stay in the old list and are never emitted.
                        categories = mutableListOf()
                        currentCategory = CategorySection(
                            title = AppUtils.resolveResourceString(resources, title),
                            items = categories
                        )
                    } else if (parser.name == "item") {
                        val propertyBag = parser.getAttributeValue(null, "drawable")
                        // An item tag with no drawable attribute is skipped.
                        if (propertyBag != null) {
                            val cached = BundleFactory.createBuilder(propertyBag, false)
                            categories.add(CategoryItem(presentationAreas, propertyBag, cached))
                        }
                    }
                }
            }

            currentCategory?.let {
                if (it.items.isNotEmpty()) {
                    collector.emit(it)
                }
            } ?: run {
                if (categories.isNotEmpty()) {
                    collector.emit(CategorySection(null, categories))
                } else {
                    // Fallback: load app filter items
                    val filterItems = AppUtils.loadAppFilter(appContext, resources)
                    // Each value in the filter's folder map becomes one entry.
                    val driverSettings = filterItems.folderMap.values.map { componentName ->
                        val cached = BundleFactory.createBuilder(componentName, false)
                        CategoryItem(presentationAreas, componentName, cached)
                    }
                    collector.emit(CategorySection(null, driverSettings))
                }
            }
        } catch (e: CancellationException) {
            // The cancellation is rethrown so the coroutine stops instead of the cancellation
            // being logged as an error.
            throw e
        } catch (e: Exception) {
            // Sections already emitted before the failure stay emitted.
            ErrorLogger.logException(e)
        }
    }
}

/*
 * Returns stored requests that are not hidden and that the predicate evaluates to
 * ListingMode.CATEGORY.
 */
package app.launcher

class FilterCollection(private val predicate: FilterPredicate) {

    suspend operator fun invoke(): List<ActivityRequest> {
        return predicate.itemStore.getItems()
            .filter { request ->
                !request.isHidden &&
                        predicate.evaluate(request) == ListingMode.CATEGORY
            }
    }
}

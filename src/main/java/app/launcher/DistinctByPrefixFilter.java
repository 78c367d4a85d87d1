/*
 * Acts as a one-argument filter over category items, returning the item when BlankCheck.startsWith
 * accepts its label and the separator, and null otherwise.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DistinctByPrefixFilter extends ArityFunction implements Callback {
    public final char separator;
    public final Set seenValues;

    public DistinctByPrefixFilter(char c, LinkedHashSet linkedHashSet) {
        super(1);
        this.separator = c;
        this.seenValues = linkedHashSet;
    }

    @Override // app.launcher.ArityFunction
    public final Object invoke(Object obj) {
        CategoryItem categoryModel = (CategoryItem) obj;
        if (BlankCheck.startsWith(categoryModel.label.getValue(), this.separator)) {
            String category = categoryModel.key;
            // Only the first item with a given key passes; the shared set records that key, so
            // later items with the same key return null.
            if (!this.seenValues.contains(category)) {
                this.seenValues.add(category);
                return categoryModel;
            }
        }
        return null;
    }
}

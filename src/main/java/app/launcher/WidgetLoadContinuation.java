/*
 * Builds the row list for a widget picker inside a coroutine body. The list has a spacer, then a
 * title, then every category entry. Widget rows follow only the entry whose package equals the
 * selected package. No step suspends, so the list is returned directly.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetSuggestionItem item;

    public WidgetLoadContinuation(WidgetSuggestionItem item, Continuation completion) {
        super(2, completion);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any row is built.
        ResultKt.throwOnFailure($result);
        ItemListBuilder items = new ItemListBuilder();
        int launcherFlags = ((LauncherState) item.state).flags;
        items.add(new SpacerItem(launcherFlags));
        items.add(new TitleItem(item.getContext(), item.titleRes,
                R.string.app_options_select_widget_description, null,
                null, 56));
        List<CategoryEntry> entries = (List<CategoryEntry>) item.categories;
        for (CategoryEntry entry : entries) {
            items.add(entry);
            // The selected package is read again for each entry, not once before the loop.
            String selectedPackage = item.getSelectedPackage();
            // Only the matching category is expanded. Every other category shows just its own row,
            // and if nothing matches, no widget rows appear.
            if (ObjectUtils.isEqual(entry.packageName, selectedPackage)) {
                List<WidgetItem> widgets = (List<WidgetItem>) entry.widgets;
                for (WidgetItem widget : widgets) {
                    ActionContext builder = new ActionContext(18, item);
                    Dimensions dimensions = item
                            .dimensionsHolder
                            .dimensions;
                    OrderedLabel label = entry.label;
                    // Each widget row carries its category's label and the holder's shared
                    // dimensions.
                    items.add(new WidgetBinding(widget, builder, label, dimensions));
                }
            }
        }
        return items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and the new instance is bound to the same item.
        return new WidgetLoadContinuation(item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs it at once with Unit as the result, returning the
        // built list.
        return ((WidgetLoadContinuation) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Adapts a four-argument callback into a click action on an icon-edit view model. combine casts
 * its arguments to a screen host, view, list item and bundle, passes only the view to
 * onViewClicked, and returns the shared VoidResult instance. The switchingField set at
 * construction decides which coroutine job onViewClicked launches on the view model's contactStore
 * scope: 0 starts a SuggestedAppsLambda, and any other value starts a BulkEditContinuation.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

public final class ActionLambda extends ArityFunction implements QuadFunction {
    public final int switchingField;
    public final IconEditViewModel viewModel;

    /**
     * Both switch cases behave the same here, because the job is chosen inside onViewClicked. The
     * casts still throw ClassCastException if an argument has an unexpected type.
     */
    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.switchingField) {
            case 0: {
                ScreenHost screen = (ScreenHost) obj;
                View view = (View) obj2;
                ListItem listItem = (ListItem) obj3;
                Bundle bundle = (Bundle) obj4;
                onViewClicked(view);
                return unit;
            }
            default: {
                ScreenHost screen = (ScreenHost) obj;
                View view = (View) obj2;
                ListItem listItem = (ListItem) obj3;
                Bundle bundle = (Bundle) obj4;
                onViewClicked(view);
                return unit;
            }
        }
    }

    public ActionLambda(IconEditViewModel icon, int field) {
        // The arity of 4 matches the four parameters that combine accepts.
        super(4);
        this.switchingField = field;
        this.viewModel = icon;
    }

    // Both variants launch a job on the view model's scope; they differ only in the job started.
    public final void onViewClicked(View view) {
        int switchingField = this.switchingField;
        IconEditViewModel iconEditViewModel = this.viewModel;
        switch (switchingField) {
            case 0: {
                TaskScope contactStore = iconEditViewModel.contactStore;
                // The job is built with the view model and null, then launched without waiting, so
                // onViewClicked returns before the job finishes.
                CoroutineBuilders.launch(contactStore, null, null, new SuggestedAppsLambda(iconEditViewModel, null), 3);
                return;
            }
            default: {
                TaskScope contactStore = iconEditViewModel.contactStore;
                CoroutineBuilders.launch(contactStore, null, null, new BulkEditContinuation(iconEditViewModel, null), 3);
                return;
            }
        }
    }
}

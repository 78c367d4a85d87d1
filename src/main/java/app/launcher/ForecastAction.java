/*
 * Bundles several unrelated two-argument callbacks into one class and picks the behaviour by
 * classId, casting the shared action object to whatever type that case needs. invoke handles ids 0
 * and 4 through launchAsync and ids 1 and 2 through copyDebugText. Id 3 starts an external
 * launcher activity and reports whether it started, and any other id checks a flow's coroutine
 * context. Both helpers switch on classId again, so the id given to the constructor must match the
 * runtime type of the action.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;
import kotlin.Unit;

public final class ForecastAction extends LambdaBase implements SuspendFunction {
    // Selects which of the merged actions this instance performs.
    public final int classId;
    public final Object action;

    public ForecastAction(int i, Object obj) {
        super(2);
        this.classId = i;
        this.action = obj;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        Object target = this.action;
        // Stays true unless starting the activity throws, so the result reports whether the launch
        // succeeded.
        boolean launched = true;
        switch (classId) {
            case 0:
                launchAsync((TextHeaderItem) first, (View) second);
                return unit;
            case 1:
                copyDebugText((CoroutineScopeHolder) first, (View) second);
                return unit;
            case 2:
                copyDebugText((CoroutineScopeHolder) first, (View) second);
                return unit;
            case 3:
                {
                    View view = (View) first;
                    WeatherTile item = (WeatherTile) second;
                    // For id 3 the action is an ItemAdapter2 whose listener must be a
                    // LocationWeatherSource; only its context is used here.
                    LocationWeatherSource weatherSource = (LocationWeatherSource) ((ItemAdapter2) target).listener;
                    try {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.setClassName("uk.co.openweather", "uk.co.openweather.MainActivity");
                        intent.addCategory("android.intent.category.LAUNCHER");
                        ActivityStarter.start(weatherSource.getContext(), intent, view);
                    } catch (ActivityLaunchFailedException e) {
                        launched = false;
                    }
                    // Returns a boxed Boolean rather than Unit, unlike the other cases.
                    return launched;
                }
            case 4:
                launchAsync((TextHeaderItem) first, (View) second);
                return unit;
            default:
                {
                    // Checks that an emission happens from the coroutine that collects the flow.
                    int count = ((Number) first).intValue();
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectedElement = ((CheckedFlowCollector) target).collectContext
                            .get(key);
                    // For the Job element, the emitting job must descend from the collector's job,
                    // seen only through ScopeCoroutine wrappers.
                    if (key == kotlinx.coroutines.Job.Key) {
                        kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectedElement;
                        kotlinx.coroutines.Job emissionParent = (kotlinx.coroutines.Job) element;
                        // Climbs parents while they are ScopeCoroutine instances, stopping at the
                        // collector's job or at the first job of another kind; the result is null
                        // if the chain ends first.
                        while (true) {
                            if (emissionParent == null) {
                                emissionParent = null;
                                break;
                            }
                            if (emissionParent == collectJob || !(emissionParent instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                break;
                            }
                            emissionParent = emissionParent.getParent();
                        }
                        if (emissionParent != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job counts toward the total only when the collecting context had one
                        // too, e.g. count 2 becomes 3 only if collectJob is non-null.
                        return collectJob != null ? count + 1 : count;
                    }
                    // Any other element must be the very same instance the collector saw. For
                    // example, with count 2 a match gives 3, and a mismatch gives
                    // Integer.MIN_VALUE instead of a count.
                    return element != collectedElement ? Integer.MIN_VALUE : count + 1;
                }
        }
    }

    /**
     * Id 0 launches ShowSurveyTask on the survey controller's prompter. Any other id, reached from
     * invoke's case 4, asks the weather repository to enter a location from the clicked view.
     */
    public final void launchAsync(TextHeaderItem textHeaderItem, View view) {
        int i = this.classId;
        Object obj = this.action;
        switch (i) {
            case 0:
                SurveyController surveyController = (SurveyController) obj;
                CoroutineLauncher.launch(surveyController.prompter, null, new ShowSurveyTask(surveyController, null), 3);
                return;
            default:
                ((WeatherRepository) obj).enterLocation(view);
                return;
        }
    }

    /**
     * Id 1 launches the launcher item from the view. Otherwise, as reached from invoke's case 2,
     * the action is a String that is copied to the clipboard as both label and text.
     */
    public final void copyDebugText(CoroutineScopeHolder coroutineScopeHolder, View view) {
        int i = this.classId;
        Object obj = this.action;
        switch (i) {
            case 1:
                ((LauncherItem) obj).launchItem(view);
                return;
            default:
                Context context = coroutineScopeHolder.context;
                String str = (String) obj;
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(str, str));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return;
        }
    }
}

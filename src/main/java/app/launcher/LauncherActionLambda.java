/*
 * Implements a two-argument callback whose integer label picks one of several unrelated
 * behaviours, each casting the three captured values to the types that behaviour expects. invoke
 * dispatches on the label: label 0 and any value outside 0 to 8 pass the second argument to
 * applyCalendarFilter, labels 2 to 5 and 7 pass a dialog builder and view to handleClick, and
 * labels 1, 6 and 8 are handled inline (tracking a blog post open, recording word-boundary
 * indices, reacting to a font preference change). The filter paths act only when an
 * ActionHandler's busy flag is set, the flag that the label 3 and 4 click paths set before
 * launching their coroutines. Every path returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/**
 * The captured values have no fixed type; each label casts first, second and third differently, so
 * a non-null value that does not match its label fails with ClassCastException when invoked.
 */
public final class LauncherActionLambda extends LambdaBase implements CompoundAction {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Fixed at construction and read by invoke, applyCalendarFilter and handleClick to pick their
     * branch.
     */
    public final int label;

    public LauncherActionLambda(Object obj, Object obj2, Object obj3, int i) {
        // The 2 passed to the base matches the two arguments invoke accepts.
        super(2);
        this.label = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                ResultHolder resultHolder = (ResultHolder) obj;
                applyCalendarFilter((Collection) obj2);
                return unit;
            case 1:
                SimpleDialogSheet simpleDialogSheet = (SimpleDialogSheet) obj;
                View view = (View) obj2;
                // The open is tracked before the optional callback runs, so the event is recorded
                // even when second is null.
                Analytics.track(((ChangelogSheet) this.first).analytics, "changelog_blogpost_opened");
                Callback callback = (Callback) this.second;
                if (callback != null) {
                    callback.invoke((BlogPost) this.third);
                }
                return unit;
            case 2:
                handleClick((DialogBuilder) obj, (View) obj2);
                return unit;
            case 3:
                handleClick((DialogBuilder) obj, (View) obj2);
                return unit;
            case 4:
                handleClick((DialogBuilder) obj, (View) obj2);
                return unit;
            case 5:
                handleClick((DialogBuilder) obj, (View) obj2);
                return unit;
            case 6:
                // obj is the index being examined and obj2 the code point at that index; first
                // keeps the previous character's category and second the current one, so the shift
                // must happen before the new category is stored.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                CodePointState codePointState = (CodePointState) this.first;
                CodePointState codePointState2 = (CodePointState) this.second;
                codePointState.category = codePointState2.category;
                // Character.getType gives the Unicode general category, e.g. 1 uppercase letter, 2
                // lowercase letter, 9 decimal digit, 12 space separator.
                byte type = (byte) Character.getType(intValue2);
                codePointState2.category = type;
                AppCategory.Companion companion = AppCategory.Companion;
                byte b = codePointState.category;
                companion.getClass();
                // Records the index where the character category changes into a new word segment.
                if (b == (byte) 0 || b == (byte) 12 || b == (byte) 13 || b == (byte) 14) {
                    // After a separator or an unassigned category, any character that is not
                    // itself a space, line or paragraph separator starts a segment; a run of
                    // separators adds nothing.
                    if (!ByteArrays.contains(new byte[]{(byte) 12, (byte) 13, (byte) 14}, type)) {
                        ((List) this.third).add(Integer.valueOf(intValue));
                    }
                } else if (type == (byte) 1 || type == (byte) 3) {
                    // An uppercase or titlecase letter starts a segment unless the previous one
                    // was also uppercase, so "fooBar" records 3, while in "ABC" neither B nor C is
                    // recorded.
                    if (b != (byte) 1) {
                        ((List) this.third).add(Integer.valueOf(intValue));
                    }
                } else if (type == (byte) 2) {
                    // A lowercase letter continues any letter run (categories 1 to 5), so in "Abc"
                    // b and c add nothing, while a lowercase letter after a digit or symbol
                    // records its index.
                    if (b > (byte) 5 || b <= (byte) 0) {
                        ((List) this.third).add(Integer.valueOf(intValue));
                    }
                } else if (type == (byte) 9 || type == (byte) 10 || type == (byte) 11) {
                    // Digits and other numbers start a segment only when the previous character
                    // was not one, so "v12" records index 1 once; math, currency, dash and other
                    // punctuation characters always record their index, and any remaining category
                    // records nothing.
                    if (b == (byte) 9 || b == (byte) 10 || b == (byte) 11) {
                    } else {
                        ((List) this.third).add(Integer.valueOf(intValue));
                    }
                } else if (type == (byte) 25 || type == (byte) 26 || type == (byte) 24 || type == (byte) 20) {
                    ((List) this.third).add(Integer.valueOf(intValue));
                }
                return unit;
            case 7:
                handleClick((DialogBuilder) obj, (View) obj2);
                return unit;
            case 8:
                ResultHolder resultHolder2 = (ResultHolder) obj;
                PrefChange prefChange = (PrefChange) obj2;
                // FontOption kinds 1 and 3 start a FontLoadTask with modes 1 and 2 and return
                // before the change check; any other kind, or a value that is not a FontOption,
                // falls through.
                if (prefChange instanceof FontOption) {
                    int kind = ((FontOption) prefChange).kind;
                    if (kind == 1) {
                        DialogEvent dialogEvent = (DialogEvent) this.first;
                        DialogHelper2.execute(dialogEvent.getTarget(), new FontLoadTask(dialogEvent.getHost(), dialogEvent, 1));
                        return unit;
                    } else if (kind == 3) {
                        DialogEvent dialogEvent2 = (DialogEvent) this.first;
                        DialogHelper2.execute(dialogEvent2.getTarget(), new FontLoadTask(dialogEvent2.getHost(), dialogEvent2, 2));
                        return unit;
                    }
                }
                // A FontChangeBlock is launched only when the new value differs from the option
                // held in second, so re-selecting the current font does nothing.
                if (!ObjectEquality.isEqual((FontOption) this.second, prefChange)) {
                    Coroutines.launch$default(((FontManager) this.third).fontCallback, null, new FontChangeBlock(prefChange, (FontManager) this.third, (DialogEvent) this.first, null), 3);
                }
                return unit;
            default:
                ResultHolder resultHolder3 = (ResultHolder) obj;
                applyCalendarFilter((Collection) obj2);
                return unit;
        }
    }

    public final void applyCalendarFilter(Collection collection) {
        int i = this.label;
        switch (i) {
            case 0:
                // Nothing is written unless the handler is busy. The stored value is third's ids
                // followed by the distinct new ids, comma-joined: third ["a","b"] with collection
                // ["c","c"] gives "a,b,c".
                if (((ActionHandler) this.first).busy) {
                    CalendarEvents calendarEvents = (CalendarEvents) this.second;
                    List itemList = CollectionHelpers.plus((Iterable) (List) this.third, CollectionHelpers.toSet((Iterable) collection));
                    calendarEvents.getClass();
                    String joinToString = CollectionHelpers.joinToString((Iterable) itemList, ",", null, null, null, 62);
                    SharedPreferences.Editor edit = calendarEvents.getPreferences().edit();
                    edit.putString("dralalio.launcher.key.CALENDAR_ID_FILTER", joinToString);
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so a read right after sees the new filter.
                    edit.apply();
                }
                return;
            default:
                if (((ActionHandler) this.first).busy) {
                    Iterable iterable = (Iterable) collection;
                    // The selection becomes the history feed, while the muted feed gets the ids of
                    // second's items followed by the selection, e.g. items with ids 4 and 7 plus
                    // selection [9] give [4, 7, 9].
                    List mutableList = CollectionHelpers.toMutableList(iterable);
                    Iterable<CalendarItem> list = (Iterable) (Collection) this.second;
                    ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
                    for (CalendarItem calendarItem : list) {
                        destination.add(calendarItem.id);
                    }
                    List mutedList = CollectionHelpers.plus(destination, iterable);
                    PhoneUsageReminder phoneUsageReminder = (PhoneUsageReminder) this.third;
                    ((FeedManager) phoneUsageReminder.uiState).historyFeed.update(mutableList, false);
                    ((FeedManager) phoneUsageReminder.uiState).mutedFeed.update(mutedList, false);
                    ((UsageAnalyticsPrefs) phoneUsageReminder.dispatcher).setPhoneOveruseSurveyEnabled(false);
                    SyncMode syncMode = SyncMode.DEFAULT;
                    DialogHelper2.execute(phoneUsageReminder.surveyChannel, syncMode);
                }
                return;
        }
    }

    public final void handleClick(DialogBuilder imageItemView, View view) {
        int i = this.label;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // Pads the view with the material16 dimension on three sides and material8 on the
            // last, and, when first holds an action, makes a tap re-invoke that action with the
            // same builder and view.
            case 2:
                Context baseLauncherActivity = imageItemView.context;
                AnimatorFactory.setPadding(view, ViewUtils.getPixelOffsetCompat(baseLauncherActivity, R.dimen.material16), ViewUtils.getPixelOffsetCompat(baseLauncherActivity, R.dimen.material16), ViewUtils.getPixelOffsetCompat(baseLauncherActivity, R.dimen.material16), ViewUtils.getPixelOffsetCompat(baseLauncherActivity, R.dimen.material8));
                CompoundAction selectAction = (CompoundAction) obj3;
                if (selectAction != null) {
                    view.setOnClickListener(clicked -> selectAction.invoke(imageItemView, view));
                }
                Processor processor = (Processor) obj2;
                new VideoSheetBinder(imageItemView, view, (MediaSource) obj, false);
                return;
            case 3:
                ((ActionHandler) obj3).busy = true;
                Coroutines.launch$default(((ContactsRepository) obj2).scope, null, new AssistantTask((ContactsRepository) obj2, (ScreenStackController) obj, null), 3);
                return;
            case 4:
                ((ActionHandler) obj3).busy = true;
                ContactsRepository contactsRepository = (ContactsRepository) obj2;
                Coroutines.launch$default(contactsRepository.scope, null, new ArrayLoader(contactsRepository, (IconPackInfo) obj, null), 3);
                return;
            case 5:
                // The task runs in the activity's lifecycle scope, and the same scope is handed to
                // it through CoroutineScopeHolder.
                kotlinx.coroutines.CoroutineScope activityScope = LifecycleScopes.getLifecycleScope((BaseLauncherActivity) obj3);
                Coroutines.launch$default(activityScope, null, new OpenManageSubscriptionUrl((PurchaseManager) obj2, (InviteCredentials) obj, new CoroutineScopeHolder((BaseLauncherActivity) obj3, activityScope)).asBlock(), 3);
                return;
            default:
                // Label 7 and any other unlisted label: first is logged under second's event name
                // when non-null, then the URL string in third is opened with a VIEW intent.
                String str = (String) obj3;
                if (str != null) {
                    Analytics.track(((HelpSuggestionSink) obj2).eventName, str);
                }
                Context baseLauncherActivity2 = imageItemView.context;
                String str2 = (String) obj;
                DialogHelper2.startActivity(baseLauncherActivity2, new Intent("android.intent.action.VIEW", Uri.parse(str2)), null);
                return;
        }
    }
}

/*
 * One callable object holding two behaviours, chosen by the constructor used and recorded in
 * label. Label 0 fills a game-over dialog: the message and button depend on whether there is a new
 * high score, and the payload string becomes the title. Any other label builds a RawFolder row
 * from an AppWidgetProviderInfo and inserts it through the TransactionManager passed to invoke. In
 * that row, isNewHighScore and score are reused as the flag bit and a numeric column.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;
import kotlin.Unit;

public final class WidgetInfoCoroutine extends LambdaBase implements Callback {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats every non-zero value as
     * the insert path.
     */
    public final int label;
    public final boolean isNewHighScore;
    /**
     * The runtime types of holder and payload depend on label: ConnectionHolder and String for 0,
     * WidgetBinder and AppWidgetProviderInfo for 1. invoke casts them to match.
     */
    public final Object holder;
    public final Object payload;
    public final int score;

    public WidgetInfoCoroutine(final boolean isNewHighScore, final ConnectionHolder holder, final int score,
            final String payload) {
        super(1);

        this.label = 0;
        this.isNewHighScore = isNewHighScore;
        this.holder = holder;
        this.score = score;
        this.payload = payload;
    }

    public WidgetInfoCoroutine(final boolean isNewHighScore, final WidgetBinder holder,
            final AppWidgetProviderInfo info, final int score) {
        super(1);

        this.label = 1;
        this.isNewHighScore = isNewHighScore;
        this.holder = holder;
        this.payload = info;
        this.score = score;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (label) {
            case 0: {
                // On this path the argument to invoke must be a DialogScope, or the cast throws.
                final DialogScope $this$notifyGameOver = (DialogScope) value;
                final Context context = $this$notifyGameOver.context;
                final int score = this.score;
                if (isNewHighScore) {
                    ((ConnectionHolder) holder).getClass();
                    $this$notifyGameOver.setMessage(AppUtils.getStringWithDefaults(context, R.string.concatenation_space, 0, R.string.arcade_game_dialog_new_high_score_title, String.valueOf(score), null,
                            18));
                    DialogHelper2.showButton($this$notifyGameOver, context.getText(R.string.arcade_game_dialog_new_high_score_button), null, false, false, false,
                            null, 62);
                } else {
                    ((ConnectionHolder) holder).getClass();
                    // Without a new high score, the message includes a string formatted with the
                    // score and the button is a plain okay label.
                    $this$notifyGameOver.setMessage(AppUtils.getStringWithDefaults(context, R.string.concatenation_space, 0, 0, String.valueOf(score), context.getString(R.string.arcade_game_dialog_no_new_high_score_title, score), 6));
                    DialogHelper2.showButton($this$notifyGameOver, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                }
                // The title is set last, from the String payload given to the first constructor.
                $this$notifyGameOver.setTitle((String) payload);
                return Unit.INSTANCE;
            }
        }

        // On this path the argument to invoke must be a TransactionManager.
        final TransactionManager $this$insert = (TransactionManager) value;
        // A new high score sets bit 128 in the inserted row's flags; otherwise the flags are 0.
        final int flags = this.isNewHighScore ? 128 : 0;
        final WidgetBinder holder = (WidgetBinder) this.holder;
        final ProfileSource profiles = holder.providerCache.host;
        final AppWidgetProviderInfo info = (AppWidgetProviderInfo) payload;
        final int score = this.score;
        final ComponentName provider = info.provider;
        // A widget without a provider component is rejected before any lookup or insert happens.
        if (provider == null) {
            throw new EntityException("provider null", null);
        }

        final String label = info.loadLabel(holder.providerCache.packageManager);
        final UserHandle serialResourceResult = info.getProfile();
        final ProfileManager this_$iv = (ProfileManager) profiles;
        this_$iv.getClass();
        String badgedLabel = label;
        // A null label becomes an empty string; a non-null label gets the user-profile badge from
        // PackageManager only when the widget reports a profile.
        if (label == null) {
            badgedLabel = "";
        } else if (serialResourceResult != null) {
            badgedLabel = holder.providerCache.packageManager.getUserBadgedLabel(badgedLabel, serialResourceResult).toString();
        }

        // This minimum height is later divided by the launcher's cellSize, and the quotient goes
        // to GridMath.toSpan to give the row's span.
        final int minimumHeight = AppUtils.getWidgetMinHeight(info, holder.providerCache.context);
        final String packageName = provider.getPackageName();
        final String className = provider.getClassName();
        final long serial = ((ProfileManager) profiles).getSerialForHandle(info.getProfile());
        // A serial of -1 means the profile could not be resolved, and the insert is abandoned with
        // an exception.
        if (serial == -1L) {
            throw new EntityException("serial number invalid", null);
        }

        // The insert result is returned as-is. The row takes the current time, the score, the
        // badged label with its section and section label from LabelIndexer, and the computed span
        // and flags.
        return $this$insert.insert(new RawFolder(0, packageName, className, serial, System.currentTimeMillis(), score, badgedLabel,
                ((LabelIndexer) holder.providerCache.router).getSection(badgedLabel),
                ((LabelIndexer) holder.providerCache.router).getSectionLabel(badgedLabel), 100,
                GridMath.toSpan(minimumHeight / ((LauncherState) holder.providerCache.providerInfo).cellSize), flags));
    }
}

package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class VoteThanksDialog extends ArityFunction
        implements UnaryFunction {
    public final int kind;
    public final List votedApps;

    public VoteThanksDialog(int kind, List votedApps) {
        super(1);
        this.kind = kind;
        this.votedApps = votedApps;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                final DialogScope commonDialogBuilder = (DialogScope) param;
                final Context context = commonDialogBuilder.context;
                final String content = context.getText(R.string.voting_thanks_dialog_description)
                        .toString();
                commonDialogBuilder.setTitle(context.getText(R.string.thank_you));
                commonDialogBuilder.tag = "confirm_vote";
                DialogHelper2.setIcon(commonDialogBuilder, R.drawable.ic_ip_act_heart, true, 2);
                StringBuilder stringBuilder = new StringBuilder(content);
                final List iterable = votedApps;
                if (!((Collection) iterable).isEmpty()) {
                    final CharSequence text = context.getText(
                            R.string.concatenation_comma_standalone);
                    stringBuilder.append("\n\n").append(context.getString(
                            R.string.voting_thanks_dialog_voted_apps,
                            ListUtils.joinNames(iterable, text, null, null,
                            IconRecordMapper.INSTANCE, 30)));
                }
                DialogHelper2.setText$default(commonDialogBuilder, stringBuilder.toString(), false,
                        false, 6);
                DialogHelper2.addPositiveButton(commonDialogBuilder,
                        context.getText(R.string.button_great), null, false, true, false, null, 54);
                return Unit.INSTANCE;
            }
            case 1: {
                this.showDialog((DialogBuilder) param);
                return Unit.INSTANCE;
            }
            default: {
                this.showDialog((DialogBuilder) param);
                return Unit.INSTANCE;
            }
        }
    }

    public final void showDialog(DialogBuilder dialogBuilder) {
        switch (this.kind) {
            case 1: {
                dialogBuilder.setTitle("Usage stats");
                dialogBuilder.cancelable = false;
                for (final FlagEntry flagEntry : (List<FlagEntry>) this.votedApps) {
                    LauncherItem item = (LauncherItem) flagEntry.item;
                    final long millis = ((TimeSpan) flagEntry.time).millis;
                    DialogHelper2.addItem(dialogBuilder, item.itemKey, item.title,
                            TimeSpan.format(millis), new ContextLoadCoroutine(item, null, 1),
                            new ForecastAction(1, item), false, false, 96);
                }
                return;
            }
            default: {
                final Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.widget_stack_full_dialog_title));
                DialogHelper2.setText$default(dialogBuilder, context.getText(
                        R.string.widget_stack_full_dialog_text), false, false, 14);
                for (final Object next : this.votedApps) {
                    final LauncherItem widget = (WidgetHolder) next;
                    DialogHelper2.addItem(dialogBuilder, widget,
                            widget.title, null, new WeatherUpdateWorker(widget, null, 19), null, false,
                            false, null, 244);
                }
                DialogHelper2.show(dialogBuilder);
                return;
            }
        }
    }
}

/*
 * Builds one of two dialog callbacks, chosen by which constructor is used. The
 * title-and-repository constructor sets label 0, and invoke then fills a DialogScope with a title
 * and the usage layout. The controller-and-handler constructor sets label 1, and invoke then fills
 * and shows a DialogBuilder that asks how long to keep using leisure apps. The shared fields hold
 * different types for each label, so invoke casts them by label and must receive the matching
 * builder type.
 */
package app.launcher;

import dralalio.launcher.R;

public final class UsageBreakerDialog extends ArityFunction implements Callback {
    /**
     * Holds 0 or 1, which picks the invoke branch and decides how subject and listener are cast.
     */
    public final int label;
    public final long startTime;
    public final Object subject;
    public final Object listener;

    public UsageBreakerDialog(long startTime, UsageBreakerController usageBreakerController, ActionHandler actionHandler) {
        super(1);
        this.label = 1;
        this.startTime = startTime;
        this.subject = usageBreakerController;
        this.listener = actionHandler;
    }

    /**
     * Adds one duration option keyed by a TimeSpan of span. Its label is the formatted duration,
     * and its subtitle is the wall-clock time reached once span has passed after now. The
     * controller's clock must be a ClockController for the cast to succeed.
     */
    public static final void addUsageOption(DurationFormatter durationFormatter, UsageBreakerController usageBreakerController, long now, DialogBuilder dialogBuilder, long span, boolean selected) {
        String formatDuration = durationFormatter.formatDuration(false, span);
        Clock3 clock6 = usageBreakerController.clock;
        // Gives the end time in millis, shown after "Until": now plus the span in milliseconds.
        long millis = TimeSpan.toMillis(span) + now;
        ClockController clockController = (ClockController) clock6;
        DialogHelper2.addOption(dialogBuilder, new TimeSpan(span), formatDuration, "Until " + clockController.formatTime(millis), null, null, selected, false, null, 216);
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.label) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                dialogScope.setTitle((String) this.subject);
                dialogScope.setContent(R.layout.usage_dialog, new EntryPoint((IconRepository) this.listener, dialogScope, this.startTime));
                return unit;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                // Marks the dialog non-cancelable, so a cancel request does not dismiss it.
                dialogBuilder.cancelable = false;
                DurationFormatter durationFormatter = new DurationFormatter();
                // In this branch startTime holds the usage so far today and is formatted as a
                // duration, not read as a timestamp.
                String formatDuration = durationFormatter.formatDuration(false, this.startTime);
                dialogBuilder.setTitle("How long you want to use your leisure apps?");
                DialogHelper2.setMessage(dialogBuilder, "You have used leisure apps for " + formatDuration + " today.", false, false, 14);
                long currentTimeMillis = System.currentTimeMillis();
                UsageBreakerController usageBreakerController = (UsageBreakerController) this.subject;
                // When the debug preference is set, two short options (5 and 30 seconds) come
                // first and the 5-second one is preselected; otherwise the 5-minute option is
                // preselected.
                boolean debugEnabled = usageBreakerController.preferences.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false);
                if (debugEnabled) {
                    addUsageOption(durationFormatter, usageBreakerController, currentTimeMillis, dialogBuilder, TimeSpans.toDuration(5, SpanUnit.SECONDS), true);
                    addUsageOption(durationFormatter, usageBreakerController, currentTimeMillis, dialogBuilder, TimeSpans.toDuration(30, SpanUnit.SECONDS), false);
                }
                addUsageOption(durationFormatter, usageBreakerController, currentTimeMillis, dialogBuilder, TimeSpans.toDuration(5, SpanUnit.MINUTES), !debugEnabled);
                addUsageOption(durationFormatter, usageBreakerController, currentTimeMillis, dialogBuilder, TimeSpans.toDuration(10, SpanUnit.MINUTES), false);
                addUsageOption(durationFormatter, usageBreakerController, currentTimeMillis, dialogBuilder, TimeSpans.toDuration(30, SpanUnit.MINUTES), false);
                addUsageOption(durationFormatter, usageBreakerController, currentTimeMillis, dialogBuilder, TimeSpans.toDuration(1, SpanUnit.HOURS), false);
                CharSequence text = dialogBuilder.context.getText(R.string.button_confirm);
                // The confirm button hands code 9 to the action handler.
                DialogHelper2.addButton(dialogBuilder, text, new HandlerAction((ActionHandler) this.listener, 9), 2);
                DialogHelper2.show(dialogBuilder);
                return unit;
        }
    }

    public UsageBreakerDialog(String title, IconRepository iconRepository, long startTime) {
        super(1);
        this.label = 0;
        this.subject = title;
        this.listener = iconRepository;
        this.startTime = startTime;
    }
}

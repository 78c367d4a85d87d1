/*
 * Adapts a four-argument QuadFunction callback to start one of two jobs for an
 * IconAssistantSection. Mode 0 launches a SubscriptionJob, and any other mode launches an
 * EditSuggestionJob.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class SubscriptionLauncher
extends LambdaBase
implements QuadFunction {
    public final int mode;
    public final IconAssistantSection section;

    public SubscriptionLauncher(IconAssistantSection iconAssistantSection, int n) {
        super(4);
        this.mode = n;
        this.section = iconAssistantSection;
    }

    @Override
    public final Object combine(Object object, Object object2, Object object3, Object object4) {
        switch (this.mode) {
            default: {
                this.launchSubscription((View)object2);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.launchSubscription((View)object2);
        return Unit.INSTANCE;
    }

    public final void launchSubscription(View view) {
        int n = this.mode;
        IconAssistantSection iconAssistantSection = this.section;
        switch (n) {
            default: {
                Launcher.launch(iconAssistantSection.store, null, new EditSuggestionJob(iconAssistantSection, null), 3);
                return;
            }
            case 0: {
                Launcher.launch(iconAssistantSection.store, null, new SubscriptionJob(iconAssistantSection, null), 3);
                return;
            }
        }
    }
}

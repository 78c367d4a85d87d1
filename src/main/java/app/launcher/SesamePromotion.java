package app.launcher;

import android.content.SharedPreferences;

/** The promotion of the Sesame search integration: turned on, or dismissed for good. */
public final class SesamePromotion {
    /** Where promotions are shown; it removes a dismissed one. */
    public interface Host {
        void dismiss(PromotionType type, Object promotion);
    }

    public final SharedPreferences promoter;
    public final Host context;
    public final Runnable onRefresh;
    public boolean active;

    public SesamePromotion(SharedPreferences promoter, Host context, Runnable onRefresh) {
        this.promoter = promoter;
        this.context = context;
        this.onRefresh = onRefresh;
    }

    public void setActive(boolean active) {
        this.active = active;
        promoter.edit().putBoolean("dralalio.launcher.key.SESAME_INTEGRATION_ENABLED", active).apply();
    }

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}

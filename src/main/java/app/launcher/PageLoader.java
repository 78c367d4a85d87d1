package app.launcher;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The measurement service's loader: registers triggers (retrying failed ones with a growing delay), and holds the
 * flags, app info, log, store, session and database that its tasks use.
 */
public class PageLoader {

    /** The service's feature flags: set ones win over each flag's default. */
    public static final class Settings {
        public final Map<String, Boolean> values = new ConcurrentHashMap<>();

        public boolean isEnabled(String appId, LoadState flag) {
            Boolean v = values.get(flag.name);
            return v != null ? v : flag.defaultValue;
        }

        public boolean check(String appId, LoadState flag) {
            return isEnabled(appId, flag);
        }
    }

    /** The measured app. */
    public static final class AppInfo {
        public final String appId;

        public AppInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    /** The current measurement session. */
    public static final class Session {
        public volatile String id;

        public String getId() {
            return id;
        }
    }

    /** The request being served, with the state saved for it. */
    public static final class Request {
        public final Extras extras = new Extras();
    }

    /** A request's saved state. */
    public static final class Extras {
        public Bundle savedState;

        public Bundle getSavedState() {
            return savedState;
        }
    }

    public final AppContext secondary;
    public final Settings settings = new Settings();
    public final AppInfo appInfo;
    public final AppIdFormatter log = new AppIdFormatter();
    public final Session session = new Session();
    public final Request request = new Request();
    public final List<Trigger> pendingTriggers = new ArrayList<>();
    public Store store;
    public TaskDatabase database;
    /** Registers one trigger with the platform; throws when that fails. */
    public Function1<Trigger, Object> registrar;
    public boolean inProgress;
    public int retryDelaySeconds = 1;
    public DelayedRetry retryTask;
    public boolean prepared;

    public PageLoader(AppContext context, String appId) {
        this.secondary = context;
        this.appInfo = new AppInfo(appId);
    }

    /** Fails when the service has not been set up. */
    public void prepare() {
        AppContext.ensureComponentReady(secondary);
        prepared = true;
    }

    public Settings getSettings() {
        return settings;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public AppIdFormatter createRequestLogger() {
        return log;
    }

    public List<Trigger> getPendingTriggers() {
        return pendingTriggers;
    }

    public Store getStore() {
        return store;
    }

    public Session getSession() {
        return session;
    }

    public Request getRequest() {
        return request;
    }

    public TaskDatabase getDatabase() {
        return database;
    }

    /** Stops a scheduled retry. */
    public PageLoader cancelRetry() {
        if (retryTask != null) retryTask.cancel();
        return this;
    }

    /** Registers the trigger; a failure goes to the retry logic. */
    public void registerTrigger(Trigger trigger) {
        if (registrar == null) {
            pendingTriggers.add(trigger);
            return;
        }
        inProgress = true;
        try {
            registrar.invoke(trigger);
            inProgress = false;
            retryDelaySeconds = 1;
        } catch (Throwable t) {
            new TriggerRegistrar(this, trigger).retryRegisterTrigger(t);
        }
    }

    /** Registers again every trigger that failed before. */
    public void retryPendingTriggers() {
        List<Trigger> again = new ArrayList<>(pendingTriggers);
        pendingTriggers.clear();
        for (Trigger t : again) registerTrigger(t);
    }
}

/*
 * Holds per-app state for one appId (counters, timestamps, identifiers and flags) and tracks
 * whether any stored value changed since the last resetDirty call. The constructor and every
 * method first pass the context's logger through AppContext.checkInitialized and
 * logger.checkAccess before touching fields. Setters compare the new value with the stored one and
 * OR the result into dirty, so the flag stays true until resetDirty clears it; callers can read
 * values, persist them when isDirty reports true, then reset. The fields are public, so assigning
 * them directly skips both the checks and the dirty tracking. incrementIndexes advances
 * sessionIndex and deliveryIndex together, with a fallback when either would pass
 * Integer.MAX_VALUE.
 */
package app.launcher;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance per appId. appId and appContext are fixed at construction; every other field starts
 * at its Java default (0, false or null) until a setter or a direct write changes it.
 */
public final class AppStateRecord {

    /**
     * Non-empty by the constructor's ContentQuery.checkNotEmpty call, and used only to label
     * overflow warnings in incrementIndexes.
     */
    public final String appId;
    /**
     * Supplies the logger checked on every call and the appIdFormatter used by incrementIndexes.
     */
    public final AppContext appContext;

    // Set whenever a setter changes a stored value; cleared by resetDirty().
    public boolean dirty;
    public boolean pendingFlag;
    /**
     * Written by setLastRunTime.
     */
    public long runTime;
    public int eventCount;
    public long deliveryCount;
    public long lastResetTime;
    /**
     * Written by updateLastRunTime.
     */
    public long lastRunTime;
    public long firstOpenTime;
    public long lastPauseTime;
    public long sessionStartTime;
    public long sessionDuration;
    public int sessionCount;
    public int status;
    public long firstSessionTime;
    public String lastCacheKey;
    /**
     * incrementIndexes adds one per call and resets it to 0 once the sum would exceed
     * Integer.MAX_VALUE.
     */
    public long deliveryIndex;
    public long lastInstallTime;
    public long lastUpdateTime;
    public String appName;
    public String appInstanceId;
    public String userId;
    public boolean adEnabled;
    public String deviceId;
    public long firstInstallTime;
    public long installCount;
    public String appVersion;
    public String appGroup;
    public boolean enabled;
    public String referrer;
    public long lastBundleTime;
    public long eventIndex;
    /**
     * setSessionIndex checks for a non-negative value, and incrementIndexes falls back to a small
     * value instead of letting it exceed Integer.MAX_VALUE.
     */
    public long sessionIndex;
    /**
     * Raw ArrayList; setEventList stores its own copy rather than the caller's list.
     */
    public ArrayList eventList;
    public long lastEventTime;
    public String cachedInstanceId;

    /**
     * Boxed so they can be null. No method in this class writes lastClickTime, optedIn, gmpAppId,
     * versionCode or installSource, so only direct field writes set them.
     */
    public Long lastClickTime;
    public Boolean optedIn;
    public String gmpAppId;

    public long sessionTimeout;
    public Long versionCode;
    public String installSource;

    public boolean forceRefresh;

    /**
     * The arguments are checked before being stored, and the logger is read only after appContext
     * is assigned, because the access check goes through this.appContext.
     */
    public AppStateRecord(AppContext appContext, String appId) {
        ContentQuery.checkNotNull(appContext);
        ContentQuery.checkNotEmpty(appId);
        this.appContext = appContext;
        this.appId = appId;
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
    }

    public final boolean isForceRefresh() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.forceRefresh;
    }

    public final void setSessionCount(int n) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        // The comparison is ORed in, not assigned: setSessionCount(5) with 5 already stored leaves
        // dirty as it was, true or false.
        this.dirty |= (sessionCount != n);
        this.sessionCount = n;
    }

    public final void setLastUpdateTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastUpdateTime != l);
        this.lastUpdateTime = l;
    }

    public final void setLastEventTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastEventTime != l);
        this.lastEventTime = l;
    }

    public final void setFirstOpenTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (firstOpenTime != l);
        this.firstOpenTime = l;
    }

    public final Boolean getOptedIn() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.optedIn;
    }

    public final void setDeliveryIndex(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (deliveryIndex != l);
        this.deliveryIndex = l;
    }

    public final long getInstallCount() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.installCount;
    }

    public final String getAppVersion() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.appVersion;
    }

    public final boolean isEnabled() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.enabled;
    }

    public final String getDeviceId() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.deviceId;
    }

    // Returns the cached key and clears it.
    public final String consumeLastCacheKey() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        String key = lastCacheKey;
        setLastCacheKey(null);
        return key;
    }

    public final boolean isDirty() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return dirty;
    }

    public final void setAppName(String name) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        // Objects.equals treats two nulls as equal and accepts null on either side. The true
        // branch forces dirty on, and the false branch leaves it unchanged.
        if (!Objects.equals(appName, name)) {
            dirty |= true;
        } else {
            dirty |= false;
        }
        this.appName = name;
    }

    public final void setDeviceId(String str) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        String str2 = str;
        // Empty strings are stored as null, so "" and null count as the same value. With null
        // stored, setDeviceId("") leaves dirty untouched.
        if (TextUtils.isEmpty(str2)) {
            str2 = null;
        }
        if (!Objects.equals(deviceId, str2)) {
            dirty |= true;
        } else {
            dirty |= false;
        }
        this.deviceId = str2;
    }

    public final void setFirstSessionTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (firstSessionTime != l);
        this.firstSessionTime = l;
    }

    /**
     * Unlike setDeviceId, an empty string is stored as-is here, so "" and null differ and
     * switching between them marks dirty.
     */
    public final void setAppVersion(String version) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        if (!Objects.equals(appVersion, version)) {
            dirty |= true;
        } else {
            dirty |= false;
        }
        this.appVersion = version;
    }

    public final void setEnabled(boolean flag) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (enabled != flag);
        this.enabled = flag;
    }

    public final void setAppGroup(String group) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        if (!Objects.equals(appGroup, group)) {
            dirty |= true;
        } else {
            dirty |= false;
        }
        this.appGroup = group;
    }

    public final void setLastInstallTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastInstallTime != l);
        this.lastInstallTime = l;
    }

    public final void setLastBundleTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastBundleTime != l);
        this.lastBundleTime = l;
    }

    public final void setEventList(List list) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        // ArrayList equality compares element by element, so passing an equal list keeps the
        // existing copy and leaves dirty alone. Unlike the other setters, nothing is reassigned in
        // that case.
        if (!Objects.equals(eventList, list)) {
            // Plain assignment; this has the same effect as the |= form because this branch always
            // sets the flag.
            dirty = true;
            // Copying keeps later edits to the caller's list from changing the stored state
            // without marking dirty. A null list clears the field.
            eventList = list != null
                    ? new ArrayList(list)
                    : null;
        }
    }

    public final void setCachedInstanceId(String instanceId) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        if (!Objects.equals(cachedInstanceId, instanceId)) {
            this.dirty |= true;
        } else {
            this.dirty |= false;
        }
        this.cachedInstanceId = instanceId;
    }

    public final String getAppName() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.appName;
    }

    public final void setFirstInstallTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (firstInstallTime != l);
        this.firstInstallTime = l;
    }

    public final String getReferrer() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.referrer;
    }

    public final void setEventIndex(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (eventIndex != l);
        this.eventIndex = l;
    }

    public final void setSessionIndex(long j) {
        // The range check runs before the initialization and access checks, so a negative j is
        // caught first.
        ContentQuery.checkArgument(j >= 0);
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (sessionIndex != j);
        this.sessionIndex = j;
    }

    public final long getLastPauseTime() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.lastPauseTime;
    }

    public final String getGmpAppId() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.gmpAppId;
    }

    public final void setAppInstanceId(String str) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        String str2 = str;
        // Same normalization as setDeviceId: "" and null are both stored as null and compare
        // equal.
        if (TextUtils.isEmpty(str2)) {
            str2 = null;
        }
        if (!Objects.equals(appInstanceId, str2)) {
            dirty |= true;
        } else {
            dirty |= false;
        }
        this.appInstanceId = str2;
    }

    public final void setSessionTimeout(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (sessionTimeout != l);
        this.sessionTimeout = l;
    }

    public final void setEventCount(int i) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (eventCount != i);
        this.eventCount = i;
    }

    /**
     * Writes lastRunTime, while setLastRunTime writes runTime; the two setters do not share a
     * field.
     */
    public final void updateLastRunTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastRunTime != l);
        this.lastRunTime = l;
    }

    /**
     * Clears the sticky flag. A caller should do this only after it has persisted the current
     * values; otherwise later no-op sets cannot bring the flag back.
     */
    public final void resetDirty() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty = false;
    }

    public final String getUserId() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.userId;
    }

    public final String getAppInstanceId() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.appInstanceId;
    }

    public final void setDeliveryCount(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (deliveryCount != l);
        this.deliveryCount = l;
    }

    public final void setLastPauseTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastPauseTime != l);
        this.lastPauseTime = l;
    }

    public final void setUserId(String id) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        if (!Objects.equals(userId, id)) {
            dirty |= true;
        } else {
            dirty |= false;
        }
        this.userId = id;
    }

    public final void setSessionStartTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (sessionStartTime != l);
        this.sessionStartTime = l;
    }

    /**
     * Compares against and updates runTime, not lastRunTime.
     */
    public final void setLastRunTime(long j) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (runTime != j);
        this.runTime = j;
    }

    public final void setSessionDuration(long j) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (sessionDuration != j);
        this.sessionDuration = j;
    }

    public final void setInstallCount(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (installCount != l);
        this.installCount = l;
    }

    /**
     * Also used by consumeLastCacheKey to clear the key, so a clear counts as a change like any
     * other set.
     */
    public final void setLastCacheKey(String key) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        if (!Objects.equals(lastCacheKey, key)) {
            this.dirty |= true;
        } else {
            this.dirty |= false;
        }
        this.lastCacheKey = key;
    }

    public final String getAppId() {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        return this.appId;
    }

    public final void setLastResetTime(long l) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        this.dirty |= (lastResetTime != l);
        this.lastResetTime = l;
    }

    // Advances the session index by j and the delivery index by one,
    // falling back when either would exceed Integer.MAX_VALUE.
    public final void incrementIndexes(long j) {
        MeasurementLogger logger = appContext.logger;
        AppContext.checkInitialized(logger);
        logger.checkAccess();
        // Long arithmetic, so sessionIndex + j cannot itself overflow for int-sized inputs before
        // the range test.
        long j2 = sessionIndex + j;
        // 2147483647 is Integer.MAX_VALUE. Example: sessionIndex 2147483640 and j 10 give
        // 2147483650, which exceeds the limit, so the branch runs.
        if (j2 > 2147483647L) {
            AppIdFormatter formatter = appContext.appIdFormatter;
            String appId = this.appId;
            AppContext.checkInitialized(formatter);
            // The appId passes through AppIdFormatter.toLogSafeId and is logged as that LogSafeId,
            // not as the raw string.
            LogSafeId formattedAppId = AppIdFormatter.toLogSafeId(appId);
            formatter.warn.log("Bundle index overflow. appId", formattedAppId);
            // Restarts the count from the increment alone: with j 10 the new sessionIndex is 9,
            // not the wrapped sum. With j 0 this would give -1, a value setSessionIndex would
            // reject.
            j2 = j - 1L;
        }
        // Example: deliveryIndex 2147483646 becomes 2147483647, which is still within range. At
        // 2147483647 the sum 2147483648 exceeds the limit and the index resets to 0.
        long j3 = deliveryIndex + 1L;
        if (j3 > 2147483647L) {
            AppIdFormatter formatter = appContext.appIdFormatter;
            String appId = this.appId;
            AppContext.checkInitialized(formatter);
            LogSafeId formattedAppId = AppIdFormatter.toLogSafeId(appId);
            formatter.warn.log("Delivery index overflow. appId", formattedAppId);
            j3 = 0L;
        }
        // Set directly rather than compared, because deliveryIndex always changes here, either by
        // one or by resetting to 0.
        this.dirty = true;
        // The fields are written only after both checks, so persisted state never shows one index
        // advanced and the other not.
        this.sessionIndex = j2;
        this.deliveryIndex = j3;
    }
}

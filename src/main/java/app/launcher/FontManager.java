/*
 * Builds and publishes the launcher's typeface set, chosen by a stored font type: 0 for system
 * fonts, 1 for a user font file, 2 and 3 for bundled resource fonts. reloadFontSet reads
 * preferences and the dock's font state, stores the result in currentFontSet and emits it on
 * fontCache. Preference changes, font-state callbacks and setCustomFont either rebuild the set in
 * place or restart the app, depending on shouldCommitSync. ensureCacheSpace keeps the fonts
 * directory within a file-count and byte budget before a new custom font is used.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import dralalio.launcher.R;
import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.serialization.SerializationException;

/**
 * Registered as a dock callback and a preference listener in its constructor, so it reacts to
 * font-state and preference changes for as long as it lives.
 */
public final class FontManager implements FontStateObserver, LockScreenActionHandler, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final FontManagerCompanion Companion = new FontManagerCompanion();
    public FontSet currentFontSet;
    /**
     * Handed to the fontUpdater bridge in restartApp when the font set is rebuilt in place.
     */
    public final kotlinx.coroutines.CoroutineScope fontCallback;
    public final Context context;
    public final SharedPreferences preferences;
    public final ActivityRef fontUpdater;
    public final Dock dock;
    public final AnalyticsTracker events;
    public final Dispatcher tracker;
    /**
     * Directory holding custom font files. Its no-backup subdirectory is the only other place
     * setCustomFont and reloadFontSet accept.
     */
    public final File fontsDir;
    public final File noBackupDir;
    /**
     * Every FontSet built by reloadFontSet is emitted here, and fontChanges wraps it for
     * observers.
     */
    public final MutableFontFlow fontCache;
    public final FontChangeFlow fontChanges;

    public FontManager(
            kotlinx.coroutines.CoroutineScope fontCallback,
            Context context,
            SharedPreferences preferences,
            ActivityRef fontUpdater,
            Dock dock,
            AnalyticsTracker events,
            Dispatcher tracker) {
        this.fontCallback = fontCallback;
        this.context = context;
        this.preferences = preferences;
        this.fontUpdater = fontUpdater;
        this.dock = dock;
        this.events = events;
        this.tracker = tracker;

        // Fields are assigned before reloadFontSet runs because it reads preferences, dock,
        // context, fontsDir, noBackupDir and fontCache.
        this.fontsDir = new File(context.getFilesDir(), "fonts");
        this.noBackupDir = new File(fontsDir, "no-backup");

        this.fontCache = FlowFactory.create(1, 0, OverflowPolicy.DROP_OLDEST, 2);
        this.fontChanges = new FontChangeFlow(fontCache);

        // Runs before either listener is registered, so currentFontSet is filled before any
        // callback can arrive.
        reloadFontSet();

        ResourceUtils.addCallback(dock, this);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Returns null for a missing file, a load that throws a RuntimeException (logged) or a result
     * equal to Typeface.DEFAULT. Callers treat null as "font unusable".
     */
    public static Typeface loadTypeface(File file) {
        if (file.exists()) {
            try {
                Typeface typeface = Typeface.createFromFile(file);
                if (typeface == Typeface.DEFAULT) {
                    return null;
                }
                return typeface;
            } catch (RuntimeException e) {
                ErrorLogger.logException(e);
            }
        }
        return null;
    }

    /**
     * True only in debug, non-test builds. It selects commit over apply for every preference write
     * here, and the process-restart branch of restartApp.
     */
    public static boolean shouldCommitSync() {
        return BuildFlags.isDebug && !BuildFlags.isTest;
    }

    /**
     * Returns a human-readable label for the given font file name.
     *
     * @param fileName Raw font file name
     * @return The label, or an empty string for a null or blank name
     */
    public static String fontNameFromFile(String fileName) {
        if (fileName == null || StringHelpers.isBlank(fileName)) {
            return "";
        }
        // Cuts the name at the dot found by StringHelpers.indexOf (when it returns other than -1),
        // then normalizes what is left.
        int dotIndex = StringHelpers.indexOf(fileName, ".", 6);
        CharSequence normalized = TextNormalizer.normalize(dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName, true);
        return normalized.toString();
    }

    /**
     * Returns true when the new file exists and the other fonts were trimmed to fit. Returns
     * false, sometimes after deleting the new file, when space could not be made.
     */
    public final boolean ensureCacheSpace(File file) {
        String string = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        if (string != null) {
            File large = new File(fontsDir, string);
            // A stored custom font over 1,000,000 bytes is removed first. Failing to delete it
            // aborts with false.
            if (large.exists() && large.length() > 1000000 && !large.delete()) {
                return false;
            }
        }

        if (!file.exists()) {
            return false;
        }

        long newLength = file.length();

        // Delete the oldest other fonts until at most 9 remain and the total size fits
        for (; ; ) {
            // Relisted on every pass because each iteration deletes one file. isFile skips the
            // no-backup subdirectory, and the new file itself is excluded.
            File[] array = fontsDir.listFiles();

            ArrayList list = null;
            if (array != null) {
                Iterable iterable = (Iterable) Arrays.asList(array);
                list = new ArrayList();
                for (Object obj : iterable) {
                    File it = (File) obj;
                    if (it.isFile() && !ObjectUtils.areEqual(it, file)) {
                        list.add(obj);
                    }
                }
            }
            int count = list == null ? 0 : list.size();

            // With no other files left, any size of new file is accepted.
            if (count == 0) {
                break;
            }

            long currentLength = 0;
            for (Object element : list) {
                currentLength += ((File) element).length();
            }

            // Example: 9 other files totaling 3,500,000 bytes plus a 600,000-byte new file exceeds
            // 4,000,000, so one more file must go.
            if (list.size() <= 9 && currentLength + newLength <= 4 * 1000000) {
                break;
            }

            try {
                Iterator iterator = list.iterator();
                File file2 = null;
                if (iterator.hasNext()) {
                    File next = (File) iterator.next();
                    if (!iterator.hasNext()) {
                        file2 = next;
                    } else {
                        long lastModified = next.lastModified();
                        do {
                            File file3 = (File) iterator.next();
                            long lastModified2 = file3.lastModified();
                            // Strict comparison keeps the earliest-listed file on equal
                            // timestamps. The result is the least recently modified file.
                            if (lastModified > lastModified2) {
                                next = file3;
                                lastModified = lastModified2;
                            }
                        } while (iterator.hasNext());
                        file2 = next;
                    }
                }
                // Deleting one file and looping rechecks both limits with the shrunken list.
                if (file2 != null && file2.delete()) {
                    continue;
                }
            } catch (SecurityException ignored) {
            }
            // Reached when no oldest file was found, its deletion failed or a SecurityException
            // occurred. The new file is removed so it cannot push the directory over budget.
            file.delete();
            return false;
        }
        return true;
    }

    /** The typeface dialog headers are set in: the bold face of the current font set. */
    public final Typeface getHeaderTypeface() {
        return currentFontSet.get(true, false).typeface;
    }

    /**
     * Uses only platform fonts, each scaled by MAIN_FONT_SCALE. The light sans-serif face appears
     * only as the fallback for the clock slot.
     */
    public final FontSet defaultFontSet() {
        float mainFontScale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
        ScaledTypeface scaledTypeface0 = new ScaledTypeface(Typeface.DEFAULT, mainFontScale);
        Typeface typeface = Typeface.create("sans-serif-light", 0);
        ScaledTypeface scaledTypeface1 = new ScaledTypeface(Typeface.create("sans-serif-medium", 0), mainFontScale);
        ScaledTypeface clock = loadCustomFontSet();
        if (clock == null) {
            clock = new ScaledTypeface(typeface, mainFontScale);
        }
        // The sixth FontSet slot is filled from loadCustomFontSet in every builder here, so a
        // clock style's own font always takes precedence there.
        return new FontSet(scaledTypeface0, scaledTypeface0, scaledTypeface0, scaledTypeface1, scaledTypeface0, clock, scaledTypeface0);
    }

    /**
     * Requires the file to sit directly in fontsDir or noBackupDir and font customization to be
     * enabled. Otherwise it throws IllegalArgumentException.
     */
    public final void setCustomFont(File file, Typeface typeface) {
        if (!(ObjectUtils.areEqual(file.getParentFile(), fontsDir) || ObjectUtils.areEqual(file.getParentFile(), noBackupDir))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!((AccessibilityStateProvider) dock).getFontState().enabled) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        try {
            // Touching the timestamp makes this file the newest, so ensureCacheSpace will not pick
            // it as the oldest to delete.
            file.setLastModified(System.currentTimeMillis());
        } catch (SecurityException e) {
            ErrorLogger.logException(e);
        }

        String name = file.getName();

        boolean commitSync = shouldCommitSync();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", name);
        if (commitSync) {
            editor.commit();
        } else {
            editor.apply();
        }

        // FONT_TYPE and the file name are not keys handled by onSharedPreferenceChanged, so the
        // scales are recomputed and restartApp is called explicitly below.
        saveFontType(1);
        updateFontScales(typeface);
        AnalyticsEvents.track(events, "font_changed");
        restartApp();
    }

    /**
     * Returns the stored clock style's font scaled by its own factor. Returns null when
     * customization is disabled or the style has no font resource.
     */
    public final ScaledTypeface loadCustomFontSet() {
        FontState fontCustomizationLevel = ((AccessibilityStateProvider) dock).getFontState();
        if (!fontCustomizationLevel.enabled) {
            return null;
        }

        // Clock
        int defaultStyle = ClockDefaults.defaultStyle;
        // The stored int is matched against each ClockStyle's serialized value. No match throws
        // SerializationException instead of falling back.
        int clockStyleSerializedValue = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle);

        ClockStyleHolderCompanion companion = ClockStyleHolder.Companion;
        Integer serialized = clockStyleSerializedValue;
        ClockStyle[] values = ClockStyle.values();
        ClockStyle style = null;
        for (int i = 0, len = values.length; i < len; i++) {
            ClockStyle value = values[i];
            if (ObjectUtils.areEqual(value.getSerialized(), serialized)) {
                style = value;
                break;
            }
        }
        if (style == null) {
            throw new SerializationException("Invalid serialized form: " + serialized);
        }
        Integer fontId = style.getFontResId();
        if (fontId == null) {
            return null;
        }
        float scalingFactor = style.getScalingFactor();
        Typeface typeface = FontResources.loadFont(context, fontId);
        return new ScaledTypeface(typeface, scalingFactor);
    }

    public final Typeface loadJosefinSans() {
        Typeface typeface = FontResources.loadFont(context, R.font.josefin_sans);
        return typeface;
    }

    /**
     * Types 1 and 3 are refused while font customization is disabled, matching getFontType, which
     * would read them back as 2.
     */
    public final void saveFontType(int fontType) {
        if (!((AccessibilityStateProvider) dock).getFontState().enabled) {
            if (fontType == 1 || fontType == 3) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        boolean commitSync = shouldCommitSync();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dralalio.launcher.key.FONT_TYPE", fontType);
        if (commitSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * In commit-sync builds it schedules HomeActivity via AlarmManager 100 ms ahead and kills the
     * process, so everything restarts with fresh fonts. Without an AlarmManager it only shows an
     * error toast. Other builds rebuild the set and restart through fontUpdater without exiting.
     */
    public final void restartApp() {
        boolean commitSync = shouldCommitSync();
        if (commitSync) {
            Context context = this.context;
            AlarmManager alarmManager = (AlarmManager) SystemServices.getService(context, AlarmManager.class);
            if (alarmManager != null) {
                int i = BuildFlags.immutableFlagSupported ? 335544320 : 268435456;
                PendingIntent componentName = PendingIntent.getActivity(context, 15476, new Intent(context, HomeActivity.class), i);

                alarmManager.set(1, System.currentTimeMillis() + 100, componentName);
                System.exit(0);
                // Only reached if System.exit returns, which it should not.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            } else {
                DialogFactory2.showToast(context, R.string.error_unknown, context, 0);
            }
        } else {
            reloadFontSet();
            ((ActivityResultBridge) fontUpdater).start(fontCallback);
        }
    }

    /**
     * Acts only when customization becomes enabled. It restarts if the stored type, or a
     * non-default clock style, depends on that state. Type 1 triggers a restart only outside
     * commit-sync builds.
     */
    @Override
    public final void onFontStateChanged(FontState fontCustomizationLevel) {
        if (fontCustomizationLevel.enabled) {
            int defaultStyle = ClockDefaults.defaultStyle;
            boolean useCustomClockFont = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle) != defaultStyle;
            if (getFontType() == 3 || (getFontType() == 1 && !shouldCommitSync()) || useCustomClockFont) {
                restartApp();
            }
        }
    }

    /**
     * Every branch ends with a non-null set, falling back to type 3 or to system fonts on failure.
     * Any type outside 0–3 throws SwitchCaseException.
     */
    public final void reloadFontSet() {
        FontSet fontSet;
        int fontType = getFontType();
        if (fontType == 0) {
            fontSet = defaultFontSet();
        } else {
            Context context = this.context;
            SharedPreferences preferences = this.preferences;
            if (fontType == 1) {
                String string = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                if (string != null) {
                    // The file name is looked up in fontsDir first, then in noBackupDir.
                    File file = new File(fontsDir, string);
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file == null) {
                        file = new File(noBackupDir, string);
                        if (!file.exists()) {
                            file = null;
                        }
                    }

                    if (file != null) {
                        float f7 = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
                        float f8 = preferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0f);
                        float f9 = preferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0f);

                        // Effective scale is the measured per-font scale times the user's main
                        // scale, e.g. FONT_SCALE 1.1 with MAIN_FONT_SCALE 1.2 gives 1.32.
                        float fontScale = f8 * f7;
                        float uppercaseScale = f9 * f7;
                        Typeface typeface = FontManager.loadTypeface(file);
                        if (typeface != null) {
                            // Style 1 is derived from the custom face for the fourth slot. That
                            // slot is the one getHeaderTypeface reads.
                            Typeface then = Typeface.create(typeface, 1);
                            Typeface i = typeface;
                            // Hybrid mode is on by default. It swaps the first slot for the
                            // bundled work_sans font, keeping the custom face if that resource is
                            // missing.
                            if (preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)) {
                                try {
                                    Typeface hybridFont = FontResources.loadFont(context, R.font.work_sans);
                                    i = hybridFont;
                                } catch (Resources.NotFoundException e) {
                                    ErrorLogger.logException(e);

                                }
                            }

                            ScaledTypeface clock = new ScaledTypeface(i, fontScale);
                            ScaledTypeface scaledTypeface1 = new ScaledTypeface(typeface, fontScale);
                            ScaledTypeface caption = new ScaledTypeface(typeface, fontScale);
                            ScaledTypeface subtitle = new ScaledTypeface(typeface, uppercaseScale);
                            ScaledTypeface title = new ScaledTypeface(then, fontScale);
                            ScaledTypeface containerId = loadCustomFontSet();
                            if (containerId == null) {
                                containerId = new ScaledTypeface(typeface, fontScale);
                            }
                            fontSet = new FontSet(clock, scaledTypeface1, caption, title, subtitle, containerId, caption);
                        } else {
                            fontSet = null;
                        }
                    } else {
                        fontSet = null;
                    }
                } else {
                    fontSet = null;
                }

                // A missing name, missing file or unloadable typeface persists type 3. Later loads
                // then go straight to the bundled set instead of retrying the broken file.
                if (fontSet == null) {
                    saveFontType(3);
                    fontSet = loadDefaultFontSet();
                }
            } else if (fontType == 2) {
                // Any missing bundled resource falls back to the platform-only set rather than a
                // partial one.
                try {
                    float mainFontScale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);

                    Typeface josefinSans = loadJosefinSans();
                    ScaledTypeface clock = new ScaledTypeface(josefinSans, mainFontScale);

                    ScaledTypeface scaledTypeface1 = new ScaledTypeface(FontResources.loadFont(context, R.font.work_sans), mainFontScale);
                    ScaledTypeface title = new ScaledTypeface(FontResources.loadFont(context, R.font.work_sans_medium), mainFontScale);
                    ScaledTypeface subtitle = new ScaledTypeface(FontResources.loadFont(context, R.font.josefin_sans_bold), mainFontScale);

                    // The clock style's own font, if it has one
                    ScaledTypeface clock2 = loadCustomFontSet();
                    ScaledTypeface clock3 = clock2 == null ? scaledTypeface1 : clock2;

                    ScaledTypeface clockLight = new ScaledTypeface(FontResources.loadFont(context, R.font.josefin_sans_light), mainFontScale);
                    fontSet = new FontSet(
                            scaledTypeface1,
                            title,
                            clock,
                            subtitle,
                            clock,
                            clock3,
                            clockLight
                    );
                } catch (Resources.NotFoundException e) {
                    ErrorLogger.logException(e);
                    fontSet = defaultFontSet();
                }
            } else if (fontType == 3) {
                fontSet = loadDefaultFontSet();
            } else {
                throw new SwitchCaseException(getFontType());
            }
        }
        // Assigned before emitting, so observers that read currentFontSet see the same set they
        // receive.
        currentFontSet = fontSet;
        fontCache.emit(fontSet);
    }

    /**
     * Maps each font type to a display label. For type 1, a null or empty stored file name shows
     * the fallback label instead of an empty string.
     */
    public final String currentFontName() {
        String string;
        int fontType = getFontType();
        Context context = this.context;
        if (fontType == 0) {
            string = context.getString(R.string.font_name_system);
        } else if (fontType == 1) {
            string = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
            if (string != null && string.length() != 0) {
                string = fontNameFromFile(string);
            } else {
                string = context.getString(R.string.font_name_fallback);
            }
        } else if (fontType == 2) {
            string = context.getString(R.string.font_name_default_v2);
        } else if (fontType == 3) {
            string = context.getString(R.string.font_family_niagara_pro);
        } else {
            throw new SwitchCaseException(getFontType());
        }
        return string;
    }

    /**
     * Defaults to type 2 when nothing is stored. While customization is disabled, types 1 and 3
     * read as 2 without changing the stored value.
     */
    public final int getFontType() {
        int fontType = preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2);
        FontState fontState = ((AccessibilityStateProvider) dock).getFontState();
        if (!fontState.enabled && (fontType == 1 || fontType == 3)) {
            fontType = 2;
        }
        return fontType;
    }

    /**
     * Only MAIN_FONT_SCALE and CLOCK_STYLE are handled. The scale is applied in place, while a
     * clock style change goes through restartApp. Writes to FONT_SCALE keys in updateFontScales
     * therefore cause no reload by themselves.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (ObjectUtils.areEqual(key, "dralalio.launcher.key.MAIN_FONT_SCALE")) {
            reloadFontSet();
        } else if (ObjectUtils.areEqual(key, "dralalio.launcher.key.CLOCK_STYLE")) {
            restartApp();
        }
    }

    /**
     * Builds the type 3 set from bundled fonts, scaled by MAIN_FONT_SCALE. If any resource is
     * missing, it logs and returns the platform-only set.
     */
    public final FontSet loadDefaultFontSet() {
        Context context = this.context;
        try {
            float mainFontScale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);

            Typeface josefinSans = loadJosefinSans();
            ScaledTypeface caption = new ScaledTypeface(josefinSans, mainFontScale);

            ScaledTypeface clock = new ScaledTypeface(FontResources.loadFont(context, R.font.work_sans), mainFontScale);

            Typeface josefinSans2 = loadJosefinSans();
            ScaledTypeface body = new ScaledTypeface(josefinSans2, mainFontScale);

            ScaledTypeface title = new ScaledTypeface(FontResources.loadFont(context, R.font.josefin_sans_bold), mainFontScale);

            ScaledTypeface subtitle = caption;

            // The clock style's own font, if it has one
            ScaledTypeface clock2 = loadCustomFontSet();
            if (clock2 == null) {
                clock2 = new ScaledTypeface(FontResources.loadFont(context, R.font.josefin_sans_regular), mainFontScale);
            }

            ScaledTypeface clockLight = new ScaledTypeface(FontResources.loadFont(context, R.font.josefin_sans_light), mainFontScale);
            return new FontSet(clock, body, caption, title, subtitle, clock2, clockLight);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.logException(e);
            return defaultFontSet();
        }
    }

    /**
     * Measures the new font against the reference resource at text size 100 and stores two
     * averaged ratios: one over all letters, one over the first half. Returns true only when the
     * pair differs from the stored one and was written.
     */
    public final boolean updateFontScales(final Typeface newTypeface) {
        FontScales fontScales = new FontScales(
                this.preferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0f),
                this.preferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0f)
        );

        final Typeface defaultTypeface = FontResources.loadFont(this.context, R.font.josefin_sans_regular);

        Paint defaultPaint = new Paint();
        defaultPaint.setTypeface(defaultTypeface);
        defaultPaint.setTextSize(100f);
        Paint paint = new Paint();
        paint.setTypeface(newTypeface);
        paint.setTextSize(100.0f);

        // The measured string is the CharSpan from 'A' to 'Z' followed by the one from 'a' to 'z'.
        // Indexes below mid are the first half of it.
        String string0 = ListUtils.joinToString(new CharSpan('A', 'Z'), "", null, null, null, 62)
                .concat(ListUtils.joinToString(new CharSpan('a', 'z'), "", null, null, null, 62));
        int length = string0.length();
        int mid = string0.length() / 2;

        Rect boundPaint = new Rect();
        IntCursor iterator = new IconSet(0, string0.length() - 1, 1).iterator();
        float total = 0;
        float uppercaseTotal = 0;
        // Compare glyph heights of the new font against the reference font, letter by letter
        while (iterator.hasNext) {
            int i = iterator.nextInt();
            int i2 = (i + 1);
            paint.getTextBounds(string0, i, i2, boundPaint);
            // Glyph extent is the larger of the absolute top and bottom of its bounds, taken from
            // the new font first.
            int bottom = Math.max(Math.abs(boundPaint.top), Math.abs(boundPaint.bottom));
            defaultPaint.getTextBounds(string0, i, i2, boundPaint);
            // Ratio is reference extent over new extent, so a font with smaller glyphs gets a
            // larger scale. For example, 72 over 60 gives 1.2. It then passes through
            // DelayLimiter.clamp with bounds 0.75 and 1.35.
            float averageScale = DelayLimiter.clamp((float) Math.max(Math.abs(boundPaint.top), Math.abs(boundPaint.bottom)) / bottom, 0.75f, 1.35f);
            total += (averageScale / length);
            // Dividing each first-half ratio by mid makes uppercaseTotal their mean. Dividing
            // every ratio by length makes total the mean over the whole string.
            if (i < mid) {
                uppercaseTotal = averageScale / mid + uppercaseTotal;
            }
        }
        FontScales newFontScales = new FontScales(total, uppercaseTotal);

        // Stored scales are only written when the new pair differs from the stored one. The
        // boolean result reports whether that write happened.
        if (!ObjectUtils.areEqual(newFontScales, fontScales)) {
            boolean commitSync = shouldCommitSync();
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putFloat("dralalio.launcher.key.FONT_SCALE", total);
            editor.putFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", uppercaseTotal);
            if (commitSync) {
                editor.commit();
            } else {
                editor.apply();
            }
            return true;
        }
        return false;
    }
}

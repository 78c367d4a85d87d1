package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.Toast;

import java.text.NumberFormat;
import java.time.Period;

import common.KoinHolder;
import common.StoreResult;
import dralalio.launcher.R;

/**
 * Helpers the app's code shares: writing parcels in the field-header format (each field an int header of id and
 * size, objects wrapped in a length header), links and URLs, price texts, time windows and store results.
 * The billing repository is one (it receives the store's answers).
 */
public interface ParcelWriter {

    // ---- parcel headers: a header int holds (size << 16 | id); sizes of 0xFFFF and more use a second int ----

    static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    static void writeHeader(Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    /** Starts a field whose size is written when it ends; returns where its content starts. */
    static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** Writes the size of the field started at start. */
    static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    static void finishHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    static void finishObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }

    static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        endHeader(parcel, start);
    }

    static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }

    static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int itemEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
        }
        endHeader(parcel, start);
    }

    // ---- links ----

    /** Appends a link to the url, labelled with the url's host. */
    static void appendLink(Context context, SpannableStringBuilder builder, String url) {
        int start = builder.length();
        builder.append(Uri.parse(url).getHost() != null ? Uri.parse(url).getHost() : url);
        builder.setSpan(new URLSpan(url), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Opens the url in the browser; false when nothing can show it. */
    static boolean openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens the link from whatever holds a context (a context itself, or a view). */
    static boolean openLink(Object host, String url) {
        Context context = host instanceof Context ? (Context) host
                : host instanceof android.view.View ? ((android.view.View) host).getContext() : null;
        return context != null && url != null && openUrl(context, url);
    }

    /** Copies the text to the clipboard and says so. */
    static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    // ---- numbers and time ----

    static int interpolateInt(float fraction, int start, int end) {
        return start + (int) (fraction * (end - start));
    }

    /** Whether the time lies less than window millis in the past. */
    static boolean isRecent(long timeMillis, long windowMillis) {
        return System.currentTimeMillis() - timeMillis < windowMillis;
    }

    /** Whether less than window millis passed since the elapsed-realtime start. */
    static boolean isWithin(long startElapsedMillis, int windowMillis) {
        return android.os.SystemClock.elapsedRealtime() - startElapsedMillis < windowMillis;
    }

    /**
     * A web shop price of a plan: the amount (minor units, as currency; a year's for the yearly plan), the free trial
     * before it (an ISO period such as P7D) and the tap that buys the plan (a function of the licence type).
     */
    static PlanPrice formatPrice(Object price, Object trial, LicenseType type, Object onClick) {
        String amount = price instanceof Number
                ? NumberFormat.getCurrencyInstance().format(((Number) price).doubleValue() / 100.0) : String.valueOf(price);
        Context context = Strings.context();
        CharSequence text = type == LicenseType.YEARLY ? context.getString(R.string.purchase_price_per_year, amount) : amount;
        CharSequence trialText = null;
        if (trial != null) {
            ProductCatalog catalog = (ProductCatalog) KoinHolder.current().registry.rootScope
                    .get(null, ClassKey.of(ProductCatalog.class), null);
            trialText = catalog.formatTrialDuration(Period.parse(trial.toString()).getDays(), false);
        }
        return new PlanPrice(text, trialText, type, onClick);
    }

    // ---- store results ----

    /** The result in a store response bundle (RESPONSE_CODE, DEBUG_MESSAGE). */
    static StoreResult parseResult(String call, Bundle response) {
        if (response == null) {
            return new StoreResult(6, call + " got null response from the store.");
        }
        Object code = response.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : code instanceof Long ? ((Long) code).intValue() : 0;
        String message = response.getString("DEBUG_MESSAGE");
        return new StoreResult(responseCode, message != null ? message : "");
    }

    static String describe(StoreResult result) {
        if (result == null) {
            return null;
        }
        return "Response Code: " + result.responseCode + ", Debug Message: " + result.debugMessage;
    }
}

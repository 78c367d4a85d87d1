/*
 * Holds fifteen request settings in final fields, with value equality and a matching hash. In
 * equals, object fields are compared through ObjectUtils.equals, while priority, listener, config
 * and the three SizeSpec fields must be the same reference. hashCode folds every field in
 * declaration order using the multiplier 31 and hashes a null field as 0. Two same-reference
 * fields always share a hash, so these fields keep hashCode consistent with equals.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class RequestOptions {
    public final Source source;
    public final StateHolder transform;
    public final ScaleType priority;
    public final Attribute placeholder;
    public final Attribute errorPlaceholder;
    public final Attribute fallback;
    public final Attribute thumbnail;
    public final Target target;
    public final Listener listener;
    public final Bitmap.Config config;
    public final Boolean useMemoryCache;
    public final Boolean useDiskCache;
    public final SizeSpec widthSpec;
    public final SizeSpec heightSpec;
    public final SizeSpec scaleSpec;

    /**
     * Stores each argument reference as given, and any of them may be null; equals and hashCode
     * both handle null fields.
     */
    public RequestOptions(Source source, StateHolder transform, ScaleType priority,
                          Attribute placeholder, Attribute errorPlaceholder,
                          Attribute fallback, Attribute thumbnail, Target target, Listener listener,
                          Bitmap.Config config, Boolean useMemoryCache,
                          Boolean useDiskCache, SizeSpec widthSpec, SizeSpec heightSpec,
                          SizeSpec scaleSpec) {
        this.source = source;
        this.transform = transform;
        this.priority = priority;
        this.placeholder = placeholder;
        this.errorPlaceholder = errorPlaceholder;
        this.fallback = fallback;
        this.thumbnail = thumbnail;
        this.target = target;
        this.listener = listener;
        this.config = config;
        this.useMemoryCache = useMemoryCache;
        this.useDiskCache = useDiskCache;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.scaleSpec = scaleSpec;
    }

    @Override
    public boolean equals(Object value) {
        // Identity shortcut: an instance equals itself without any field comparison.
        if (this == value)
            return true;
        // Null and any other type fail instanceof and fall through to false.
        if (value instanceof RequestOptions) {
            RequestOptions requestOptions = (RequestOptions) value;
            // Fields are checked in declaration order, and the first mismatch ends the chain. For
            // Bitmap.Config, which is an enum, == compares constants. For the other
            // reference-compared fields, equal but distinct objects count as different.
            if (ObjectUtils.equals(source, requestOptions.source))
                if (ObjectUtils.equals(transform, requestOptions.transform))
                    if (priority == requestOptions.priority)
                        if (ObjectUtils.equals(placeholder, requestOptions.placeholder))
                            if (ObjectUtils.equals(errorPlaceholder, requestOptions.errorPlaceholder))
                                if (ObjectUtils.equals(fallback, requestOptions.fallback))
                                    if (ObjectUtils.equals(thumbnail, requestOptions.thumbnail))
                                        if (ObjectUtils.equals(target, requestOptions.target))
                                            if (listener == requestOptions.listener)
                                                if (config == requestOptions.config)
                                                    if (ObjectUtils.equals(useMemoryCache, requestOptions.useMemoryCache))
                                                        if (ObjectUtils.equals(useDiskCache, requestOptions.useDiskCache))
                                                            if (widthSpec == requestOptions.widthSpec)
                                                                if (heightSpec == requestOptions.heightSpec)
                                                                    if (scaleSpec == requestOptions.scaleSpec)
                                                                        return true;
        }
        // Reached for null, another type, or any differing field.
        return false;
    }

    @Override
    public int hashCode() {
        // From config onward, value10 and value11 alternate between holding the running total and
        // the next field's hash.
        int value1, value2, value3, value4, value5, value6, value9, value10, value11;
        Source source = this.source;
        if (source != null) {
            value1 = source.hashCode();
        } else {
            // Null contributes 0, so a field that is null on both sides hashes the same.
            value1 = 0;
        }
        // Each step computes running = (previous + fieldHash) * 31. int overflow wraps silently,
        // which is acceptable for a hash code.
        value1 *= 31;
        StateHolder transform = this.transform;
        if (transform != null) {
            value2 = transform.hashCode();
        } else {
            value2 = 0;
        }
        // Example: if source hashes to 1, transform to 2 and every other field is null, this gives
        // 31, then (31 + 2) * 31 = 1023. Each later null field only multiplies by 31 again.
        value2 = (value1 + value2) * 31;
        ScaleType priority = this.priority;
        if (priority != null) {
            value3 = priority.hashCode();
        } else {
            value3 = 0;
        }
        value3 = (value2 + value3) * 31;
        Attribute placeholder = this.placeholder;
        if (placeholder != null) {
            value4 = placeholder.hashCode();
        } else {
            value4 = 0;
        }
        value4 = (value3 + value4) * 31;
        Attribute errorPlaceholder = this.errorPlaceholder;
        if (errorPlaceholder != null) {
            value5 = errorPlaceholder.hashCode();
        } else {
            value5 = 0;
        }
        value5 = (value4 + value5) * 31;
        Attribute fallback = this.fallback;
        if (fallback != null) {
            value6 = fallback.hashCode();
        } else {
            value6 = 0;
        }
        value6 = (value5 + value6) * 31;
        Attribute thumbnail = this.thumbnail;
        int value7;
        if (thumbnail != null) {
            value7 = thumbnail.hashCode();
        } else {
            value7 = 0;
        }
        value7 = (value6 + value7) * 31;
        Target target = this.target;
        int value8;
        if (target != null) {
            value8 = target.hashCode();
        } else {
            value8 = 0;
        }
        value8 = (value7 + value8) * 31;
        Listener listener = this.listener;
        if (listener != null) {
            value9 = listener.hashCode();
        } else {
            value9 = 0;
        }
        value9 = (value8 + value9) * 31;
        Bitmap.Config config = this.config;
        if (config != null) {
            value10 = config.hashCode();
        } else {
            value10 = 0;
        }
        value10 = (value9 + value10) * 31;
        Boolean useMemoryCache = this.useMemoryCache;
        if (useMemoryCache != null) {
            value11 = useMemoryCache.hashCode();
        } else {
            value11 = 0;
        }
        value11 = (value10 + value11) * 31;
        Boolean useDiskCache = this.useDiskCache;
        if (useDiskCache != null) {
            // value10 is reused for the useDiskCache hash because its previous running total is
            // already folded into value11.
            value10 = useDiskCache.hashCode();
        } else {
            value10 = 0;
        }
        value10 = (value11 + value10) * 31;
        SizeSpec widthSpec = this.widthSpec;
        if (widthSpec != null) {
            value11 = widthSpec.hashCode();
        } else {
            value11 = 0;
        }
        value11 = (value10 + value11) * 31;
        SizeSpec heightSpec = this.heightSpec;
        if (heightSpec != null) {
            value10 = heightSpec.hashCode();
        } else {
            value10 = 0;
        }
        value10 = (value11 + value10) * 31;
        SizeSpec scaleSpec = this.scaleSpec;
        if (scaleSpec != null) {
            value11 = scaleSpec.hashCode();
        } else {
            value11 = 0;
        }
        // The last field is added without a trailing multiply, so the result is the sum of each
        // field hash times 31 raised to 14 minus its position, with source at 31^14 and scaleSpec
        // at 31^0.
        return value10 + value11;
    }
}

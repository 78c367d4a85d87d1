/*
 * Loads a drawable by resource id from the request's Resources, and treats two spans as equal only
 * when both resource id and request match.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawableSpan extends ResourceSpanBase {
    public static final SpanCompanion Companion = new SpanCompanion();
    public final int resId;
    public final FetchRequest resolver;

    public ResourceDrawableSpan(FetchRequest request, String str, int i, String str2, String str3) {
        super(str, request.source, str2, str3);
        this.resolver = request;
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceDrawableSpan)) {
            return false;
        }
        ResourceDrawableSpan drawableSpan = (ResourceDrawableSpan) obj;
        if (this.resId != drawableSpan.resId) {
            return false;
        }
        if (!ObjectUtils.equals(this.resolver, drawableSpan.resolver)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so spans that are equal always have
        // equal hashes.
        return (this.resolver.hashCode() * 31) + this.resId;
    }

    @Override
    public final String getPackage(Actions actions) {
        // actions must be an IconPackRepository2, or this cast throws ClassCastException.
        return ((IconPackRepository2) actions).getIconPackPackage();
    }

    @Override
    public final Object load(Actions actions, Callback callback, int i, NamedValue namedValue, boolean z, CoroutineContinuation continuation) {
        Drawable drawable;
        Resources resources = this.resolver.resources;
        int id = this.resId;
        try {
            ThreadLocal cache = DrawableCache.cache;
            drawable = DrawableLoader.load(resources, id, null);
        } catch (Resources.NotFoundException unused) {
            drawable = null;
        } catch (Exception e) {
            ErrorReporter.report(e);
            drawable = null;
        }
        return drawable;
    }
}

/*
 * Bundles every option of a bitmap load request into one value object, so two requests can be
 * compared by value through equals and hashCode. All fields except source are final and set by the
 * single constructor; source stays mutable and takes no part in equality or hashing.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

public final class LoadRequest {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final boolean dither;
    public final SizeSpec2 overlay;
    public final boolean premultiplied;
    public final ScaleType policy;
    public final SizeSpec2 postTransform;
    public final SizeSpec2 preTransform;
    public final ColorInfo colorInfo;
    public final boolean mutable;
    public final ScaleInfo scaleInfo;
    public final Sizes sizes;
    public final State sampling;
    public final String tag;
    /** Where the data comes from (set by the loaders that read a source). */
    public DataSource source;

    public LoadRequest(Context context, Bitmap.Config config, ColorSpace colorSpace, State sampling,
            ScaleType policy, boolean mutable, boolean premultiplied, boolean dither, String tag,
            Sizes sizes, ScaleInfo si, ColorInfo ci, SizeSpec2 preTransform, SizeSpec2 postTransform,
            SizeSpec2 overlay) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.sampling = sampling;
        this.policy = policy;
        this.mutable = mutable;
        this.premultiplied = premultiplied;
        this.dither = dither;
        this.tag = tag;
        this.sizes = sizes;
        this.scaleInfo = si;
        this.colorInfo = ci;
        this.preTransform = preTransform;
        this.postTransform = postTransform;
        this.overlay = overlay;
    }

    /**
     * Two requests match when all final fields agree; objects go through ObjectUtils.equals, enums
     * and booleans through ==, and the three SizeSpec2 fields by reference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LoadRequest) {
            LoadRequest loadRequest = (LoadRequest) object;
            // Below API 26 colorSpace is not compared, so requests differing only in color space
            // count as equal there.
            if (ObjectUtils.equals(this.context, loadRequest.context) &&
                this.config == loadRequest.config &&
                (Build.VERSION.SDK_INT < 26 || ObjectUtils.equals(this.colorSpace, loadRequest.colorSpace))
                && 
                ObjectUtils.equals(this.sampling, loadRequest.sampling) &&
                this.policy == loadRequest.policy &&
                this.mutable == loadRequest.mutable &&
                this.premultiplied == loadRequest.premultiplied &&
                this.dither == loadRequest.dither &&
                ObjectUtils.equals(this.tag, loadRequest.tag) &&
                ObjectUtils.equals(this.sizes, loadRequest.sizes) &&
                ObjectUtils.equals(this.scaleInfo, loadRequest.scaleInfo) &&
                ObjectUtils.equals(this.colorInfo, loadRequest.colorInfo) &&
                this.preTransform == loadRequest.preTransform &&
                this.postTransform == loadRequest.postTransform &&
                this.overlay == loadRequest.overlay) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold; context, config, sampling, policy, sizes, scaleInfo,
        // colorInfo and the three SizeSpec2 fields are dereferenced directly and must be non-null
        // here.
        int result = this.context.hashCode();
        int res2 = this.config.hashCode() + result * 31;
        ColorSpace colorSpace = this.colorSpace;
        // A null colorSpace hashes as 0, as does a null tag further down.
        int hash = (res2 * 31) + (colorSpace != null ? colorSpace.hashCode() : 0);
        int hash2 = (hash * 31) + this.sampling.hashCode();
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does; for example
        // mutable true adds 1231 after the running value is multiplied by 31. sizes is hashed by
        // the contents of its values array.
        int hash3 = (((((((((((hash2 * 31) + this.policy.hashCode()) * 31) + (this.mutable ? 1231 : 1237))
                        * 31)
                        + (this.premultiplied ? 1231 : 1237))
                       * 31)
                      + (this.dither ? 1231 : 1237))
                     * 31)
                    + (this.tag != null ? this.tag.hashCode() : 0))
                   * 31)
                  + Arrays.hashCode(this.sizes.values);
        // scaleInfo and colorInfo contribute the hash of their value field rather than their own
        // hashCode.
        return ((((((((hash3 * 31) + this.scaleInfo.value.hashCode()) * 31) + this.colorInfo.value.hashCode()) * 31) + this.preTransform.hashCode()) * 31)
                + this.postTransform.hashCode()) * 31 + this.overlay.hashCode();
    }
}

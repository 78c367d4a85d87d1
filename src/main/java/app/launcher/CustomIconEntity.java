/*
 * Immutable record of one custom icon entry, whose nine public final fields are set once by the
 * constructor and never changed afterwards. equals, hashCode and toString are all value-based over
 * the same nine fields. Two instances are equal only when every field matches: numbers are
 * compared with == and references through ObjectUtils.areEqual.
 */
package app.launcher;


public final class CustomIconEntity {
    public final long entityId;

    public final InfoId infoId;

    public final String iconResourceName;

    public final String iconPackageName;

    public final String iconClassName;

    public final String sourceIppn;

    public final String launcherIppn;

    public final int flags;

    public final long timestamp;

    /**
     * Stores each argument as given, with no validation, so any reference field may hold null.
     */
    public CustomIconEntity(long entityId, InfoId infoId, String iconResourceName, String iconPackageName,
            String iconClassName, String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.entityId = entityId;
        this.infoId = infoId;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity shortcut that skips the field-by-field comparison when both references are the
        // same object.
        if (this == other) {
            return true;
        }

        // Also handles a null argument, because null instanceof CustomIconEntity is false.
        if (!(other instanceof CustomIconEntity)) {
            return false;
        }

        final CustomIconEntity that = (CustomIconEntity) other;
        return this.entityId == that.entityId &&
            ObjectUtils.areEqual(this.infoId, that.infoId) &&
            ObjectUtils.areEqual(this.iconResourceName, that.iconResourceName) &&
            ObjectUtils.areEqual(this.iconPackageName, that.iconPackageName) &&
            ObjectUtils.areEqual(this.iconClassName, that.iconClassName) &&
            ObjectUtils.areEqual(this.sourceIppn, that.sourceIppn) &&
            ObjectUtils.areEqual(this.launcherIppn, that.launcherIppn) &&
            this.flags == that.flags &&
            this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves; for example, entityId
        // 1L << 32 gives 1 ^ 0 = 1.
        int result = (int) (entityId ^ (entityId >>> 32));
        result = 31 * result + infoId.hashValue();
        // A null string contributes 0, so null and absent values hash the same way.
        result = 31 * result + (iconResourceName == null ? 0 : iconResourceName.hashCode());
        result = 31 * result + (iconPackageName == null ? 0 : iconPackageName.hashCode());
        result = 31 * result + (iconClassName == null ? 0 : iconClassName.hashCode());
        // Both ippn fields are mixed in through HashHelper.combine instead of the inline
        // null-check pattern; flags is then added to the combined value rather than multiplied in
        // first.
        result = HashHelper.combine(sourceIppn, 31 * result, 31);
        result = HashHelper.combine(launcherIppn, result, 31) + flags;
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The entityId field is printed under the shorter key "id".
        return "CustomIconEntity(" +
            "id=" + entityId + ", " +
            "infoId=" + infoId + ", " +
            "iconResourceName=" + iconResourceName + ", " +
            "iconPackageName=" + iconPackageName + ", " +
            "iconClassName=" + iconClassName + ", " +
            "sourceIppn=" + sourceIppn + ", " +
            "launcherIppn=" + launcherIppn + ", " +
            "flags=" + flags + ", " +
            "timestamp=" + timestamp +
            ")";
    }
}

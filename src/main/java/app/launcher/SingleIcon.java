package app.launcher;

import android.graphics.drawable.Drawable;

public final class SingleIcon {
    public final Drawable icon;

    public SingleIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SingleIcon))
            return false;

        SingleIcon other = (SingleIcon) obj;
        if (!ObjectUtils.equals(this.icon, other.icon))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return icon.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleIcon(icon=" + this.icon + ")";
    }
}

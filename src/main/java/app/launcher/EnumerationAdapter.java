package app.launcher;

import java.util.Enumeration;
import java.util.Iterator;

/** An enumeration seen as an iterator. */
public final class EnumerationAdapter implements Iterator {
    public final Enumeration enumeration;

    public EnumerationAdapter(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object next() {
        return enumeration.nextElement();
    }
}

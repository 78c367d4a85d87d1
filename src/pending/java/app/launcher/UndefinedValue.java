/*
 * Implements the script "undefined" value. It converts to false, NaN and the string "undefined",
 * and its primitive form is the shared UNDEFINED constant. Any UndefinedValue equals any other,
 * and calling a function on it always throws.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(false);
    }
    
    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }
    
    @Override
    public final ScriptValue toPrimitive() {
        return ScriptValue.UNDEFINED;
    }
    
    @Override
    public final String toStringValue() {
        return "undefined";
    }
    
    @Override
    public final boolean equals(Object other) {
        boolean bool;
        if (other == this) {
            bool = true;
        } else {
            bool = other instanceof UndefinedValue;
        } 
        return bool;
    }
    
    @Override
    public final Iterator iterator() {
        return null;
    }
    
    @Override
    public final ScriptValue call(String name, MapValueType scope, ArrayList args) {
        // Calling "foo" fails with the message "Undefined has no function foo", whatever the scope
        // or arguments.
        throw new IllegalStateException(String.format("Undefined has no function %s", new Object[] { name }));
    }
}

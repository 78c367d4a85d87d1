/*
 * A callable function value made of parameter names, a list of body values and a captured scope.
 * When invoked, it runs its body in a fresh child of that captured scope, not of the caller's
 * scope. copy duplicates the name and body lists but shares the same scope object.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScopedFunction extends NamedFunction {

    public final MapValueType scope;
    public final ArrayList names;
    public final ArrayList values;

    /**
     * Each argument value is converted with toStringValue and becomes a parameter name. The body
     * list is copied, so later changes to the passed list do not affect this function.
     */
    public ScopedFunction(String str, ArrayList args, List list, MapValueType mapValueType) {
        super(str);
        this.names = new ArrayList();
        this.scope = mapValueType;
        if (!args.isEmpty()) {
            Iterator iterator = args.iterator();
            while (iterator.hasNext()) {
                String stringValue = ((Value) iterator.next()).toStringValue();
                this.names.add(stringValue);
            }
        }
        this.values = new ArrayList(list);
    }

    public ScopedFunction(ScopedFunction scopedFunction) {
        super(scopedFunction.name);
        this.names = new ArrayList(scopedFunction.names.size());
        this.names.addAll(scopedFunction.names);
        this.values = new ArrayList(scopedFunction.values.size());
        this.values.addAll(scopedFunction.values);
        this.scope = scopedFunction.scope;
    }

    @Override
    public final Value copy() {
        return new ScopedFunction(this);
    }

    @Override
    public final Value invoke(MapValueType mapValueType, List list) {
        MapValueType childScope = this.scope.createChild();
        for (int i = 0; i < this.names.size(); i++) {
            if (i < list.size()) {
                childScope.define((String) this.names.get(i), mapValueType.resolve((Value) list.get(i)));
            } else {
                childScope.define((String) this.names.get(i), Value.UNDEFINED);
            }
        }
        Iterator iterator = this.values.iterator();
        while (iterator.hasNext()) {
            Value value = (Value) iterator.next();
            Value resolved = childScope.resolve(value);
            // A ReferenceValue is resolved a second time, so a body step that evaluates to a
            // reference can still yield a ReturnValue.
            if (resolved instanceof ReferenceValue) {
                resolved = childScope.resolve(resolved);
            }
            // The first ReturnValue ends execution and the remaining body values are skipped. If
            // no step returns, the result is UNDEFINED.
            if (resolved instanceof ReturnValue) {
                return ((ReturnValue) resolved).value;
            }
        }
        return Value.UNDEFINED;
    }
}

/*
 * Consumer for Map.Entry objects that copies each entry into a target chosen by type: type 0 puts
 * it into a MapTarget's entries, any other type files an EvalEx operator into one of an
 * OperatorTable's three maps.
 */
package app.launcher;

import com.ezylang.evalex.operators.OperatorIfc;

import java.util.Map;
import java.util.function.Consumer;

public final class MapEntryCopier implements Consumer {

    public final int type;

    public final Object target;

    public MapEntryCopier(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MapTarget mapTarget = (MapTarget) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // put replaces any earlier value under the same key, so with duplicate keys the
                // last entry wins.
                mapTarget.entries.put((String) entry.getKey(), (OperatorValue) entry.getValue());
                return;
            default:
                OperatorTable calcOperatorCollection = (OperatorTable) this.target;
                Map.Entry entry2 = (Map.Entry) obj;
                String str = (String) entry2.getKey();
                OperatorIfc operatorIfc = (OperatorIfc) entry2.getValue();
                calcOperatorCollection.getClass();
                // Prefix is tested first, so an operator reporting both prefix and postfix lands
                // only in prefixOperators; one reporting neither goes to infixOperators.
                if (operatorIfc.isPrefix()) {
                    calcOperatorCollection.prefixOperators.put(str, operatorIfc);
                    return;
                } else if (operatorIfc.isPostfix()) {
                    calcOperatorCollection.postfixOperators.put(str, operatorIfc);
                    return;
                } else {
                    calcOperatorCollection.infixOperators.put(str, operatorIfc);
                    return;
                }
        }
    }
}

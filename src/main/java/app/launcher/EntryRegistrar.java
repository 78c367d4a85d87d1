package app.launcher;

import com.ezylang.evalex.config.MapBasedFunctionDictionary;
import com.ezylang.evalex.config.MapBasedOperatorDictionary;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.operators.OperatorIfc;

import java.util.Map;
import java.util.function.Consumer;

/** Adds named entries to the calculator's dictionaries: kind 0 functions, kind 1 operators. */
public final class EntryRegistrar implements Consumer<Map.Entry> {
    public final int kind;
    public final Object dictionary;

    public EntryRegistrar(int kind, Object dictionary) {
        this.kind = kind;
        this.dictionary = dictionary;
    }

    @Override
    public void accept(Map.Entry entry) {
        String name = (String) entry.getKey();
        if (kind == 1) {
            ((MapBasedOperatorDictionary) dictionary).addOperator(name, (OperatorIfc) entry.getValue());
        } else {
            ((MapBasedFunctionDictionary) dictionary).addFunction(name, (FunctionIfc) entry.getValue());
        }
    }
}

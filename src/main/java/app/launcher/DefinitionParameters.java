package app.launcher;

import org.koin.core.parameter.ParametersHolder;

/** The parameters a graph definition is created with: the values of Koin's ParametersHolder, in order. */
public final class DefinitionParameters extends ComponentContext {

    public DefinitionParameters() {
        super();
    }

    public DefinitionParameters(ParametersHolder holder) {
        super();
        if (holder != null) {
            values.addAll(holder.getValues());
        }
    }

    /** The value at the index, as the definition asks for it. */
    public Object get(int index) {
        return values.get(index);
    }

    public int size() {
        return values.size();
    }
}

/*
 * Describes one parameter of a function: its name and four flags saying whether it takes varargs,
 * is evaluated lazily, and must be non-zero or non-negative. Equality and hashing use all five
 * fields, and a null name equals only another null name, so instances behave consistently as map
 * keys or set members.
 */
package app.launcher;

public final class FunctionParameterDefinition {
    public final boolean isLazy;
    public final boolean isVarArg;
    public final String name;
    public final boolean nonNegative;
    public final boolean nonZero;

    public FunctionParameterDefinition(String name, boolean isVarArg, boolean isLazy, boolean nonZero, boolean nonNegative) {
        this.name = name;
        this.isVarArg = isVarArg;
        this.isLazy = isLazy;
        this.nonZero = nonZero;
        this.nonNegative = nonNegative;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FunctionParameterDefinition)) {
            return false;
        }
        FunctionParameterDefinition functionParameterDefinition = (FunctionParameterDefinition) obj;
        // The four flags are compared first; the name is checked only when all of them match.
        if (this.isVarArg != functionParameterDefinition.isVarArg || this.isLazy != functionParameterDefinition.isLazy || this.nonZero != functionParameterDefinition.nonZero || this.nonNegative != functionParameterDefinition.nonNegative) {
            return false;
        }
        String name = this.name;
        String otherName = functionParameterDefinition.name;
        return name != null ? name.equals(otherName) : otherName == null;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 79 when true and 97 when false, folded in with multiplier 59; a null name
        // then adds 43 instead of its hash, keeping hashCode consistent with equals.
        int i = (((((this.isVarArg ? 79 : 97) + 59) * 59 + (this.isLazy ? 79 : 97)) * 59
                + (this.nonZero ? 79 : 97)) * 59 + (this.nonNegative ? 79 : 97)) * 59;
        String name = this.name;
        return i + (name != null ? name.hashCode() : 43);
    }

    @Override
    public final String toString() {
        return "FunctionParameterDefinition(name=" + this.name + ", isVarArg=" + this.isVarArg + ", isLazy=" + this.isLazy + ", nonZero=" + this.nonZero + ", nonNegative=" + this.nonNegative + ")";
    }
}

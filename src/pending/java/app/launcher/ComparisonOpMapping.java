/*
 * Holds the switch lookup table for ComparisonOperator. The static initializer fills it once,
 * mapping each constant's ordinal to a fixed case number from 1 to 8. Code that switches on an
 * operator reads this array by ordinal, so its case numbers do not depend on the enum's
 * declaration order.
 */
package app.launcher;

public abstract class ComparisonOpMapping {
    // Maps each operator's ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$app$launcher$ComparisonOperator = new int[ComparisonOperator.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing at run time, its
        // NoSuchFieldError is swallowed and that slot stays 0, while the other slots are still
        // filled.
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.GREATER_THAN_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.IDENTITY_EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.IDENTITY_NOT_EQUALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.LESS_THAN_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ComparisonOperator[ComparisonOperator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}

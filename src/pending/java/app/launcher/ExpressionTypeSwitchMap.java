/*
 * Maps each ExpressionType constant's ordinal to a fixed case number from 1 to 13. A switch over
 * expression types then matches on these numbers rather than on raw ordinals, so it still works if
 * the enum's order changes. The array is sized to the enum's constant count at runtime and filled
 * once during class initialization. A slot whose constant no longer exists stays 0, which matches
 * no case.
 */
package app.launcher;

public abstract class ExpressionTypeSwitchMap {
    /**
     * Indexed by ordinal, where 0 means unmapped; for example, if ASSIGN had ordinal 4, slot 4
     * would hold 1.
     */
    public static final int[] $SwitchMap$app$launcher$ExpressionType = new int[ExpressionType.values().length];

    static {
        // Each lookup has its own try, so a NoSuchFieldError for one missing constant leaves only
        // that slot at 0 while the rest still fill.
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // VAR takes the highest number, 13, completing the one-to-one mapping for all thirteen
            // listed constants.
            $SwitchMap$app$launcher$ExpressionType[ExpressionType.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}

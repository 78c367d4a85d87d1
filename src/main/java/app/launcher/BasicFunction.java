package app.launcher;

import com.ezylang.evalex.functions.FunctionIfc;

/** A calculator function of EvalEx's basic, date-time, string and inverse trigonometric ones, chosen by kind. */
public final class BasicFunction extends CalculatorFunction {
    public final int kind;

    public BasicFunction(int kind) {
        super(functionOf(kind));
        this.kind = kind;
    }

    private static FunctionIfc functionOf(int kind) {
        switch (kind) {
            case 0:
                return new com.ezylang.evalex.functions.basic.AbsFunction();
            case 1:
                return new com.ezylang.evalex.functions.basic.CeilingFunction();
            case 2:
                return new com.ezylang.evalex.functions.basic.CoalesceFunction();
            case 3:
                return new com.ezylang.evalex.functions.basic.FactFunction();
            case 4:
                return new com.ezylang.evalex.functions.basic.FloorFunction();
            case 5:
                return new com.ezylang.evalex.functions.basic.IfFunction();
            case 6:
                return new com.ezylang.evalex.functions.basic.Log10Function();
            case 7:
                return new com.ezylang.evalex.functions.basic.LogFunction();
            case 8:
                return new com.ezylang.evalex.functions.basic.MaxFunction();
            case 9:
                return new com.ezylang.evalex.functions.basic.MinFunction();
            case 10:
                return new com.ezylang.evalex.functions.basic.NotFunction();
            case 11:
                return new com.ezylang.evalex.functions.basic.RandomFunction();
            case 12:
                return new com.ezylang.evalex.functions.basic.RoundFunction();
            case 13:
                return new com.ezylang.evalex.functions.basic.SqrtFunction();
            case 14:
                return new com.ezylang.evalex.functions.basic.SumFunction();
            case 15:
                return new com.ezylang.evalex.functions.datetime.DateTimeFormatFunction();
            case 16:
                return new com.ezylang.evalex.functions.datetime.DateTimeParseFunction();
            case 17:
                return new com.ezylang.evalex.functions.datetime.DateTimeToEpochFunction();
            case 18:
                return new com.ezylang.evalex.functions.datetime.DurationFromMillisFunction();
            case 19:
                return new com.ezylang.evalex.functions.datetime.DurationNewFunction();
            case 20:
                return new com.ezylang.evalex.functions.datetime.DurationParseFunction();
            case 21:
                return new com.ezylang.evalex.functions.datetime.DurationToMillisFunction();
            case 22:
                return new com.ezylang.evalex.functions.string.StringContains();
            case 23:
                return new com.ezylang.evalex.functions.string.StringLowerFunction();
            case 24:
                return new com.ezylang.evalex.functions.string.StringUpperFunction();
            case 25:
                return new com.ezylang.evalex.functions.trigonometric.AcosFunction();
            case 26:
                return new com.ezylang.evalex.functions.trigonometric.AcosHFunction();
            case 27:
                return new com.ezylang.evalex.functions.trigonometric.AcosRFunction();
            case 28:
                return new com.ezylang.evalex.functions.trigonometric.AcotFunction();
            case 29:
                return new com.ezylang.evalex.functions.trigonometric.AcotHFunction();
            default:
                throw new IllegalArgumentException("No calculator function of kind " + kind);
        }
    }
}

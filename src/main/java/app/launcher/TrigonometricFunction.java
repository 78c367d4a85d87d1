package app.launcher;

import com.ezylang.evalex.functions.FunctionIfc;

/** A calculator function of EvalEx's trigonometric ones, chosen by kind. */
public final class TrigonometricFunction extends CalculatorFunction {
    public final int kind;

    public TrigonometricFunction(int kind) {
        super(functionOf(kind));
        this.kind = kind;
    }

    private static FunctionIfc functionOf(int kind) {
        switch (kind) {
            case 0:
                return new com.ezylang.evalex.functions.trigonometric.AcotRFunction();
            case 1:
                return new com.ezylang.evalex.functions.trigonometric.AsinHFunction();
            case 2:
                return new com.ezylang.evalex.functions.trigonometric.Atan2Function();
            case 3:
                return new com.ezylang.evalex.functions.trigonometric.Atan2RFunction();
            case 4:
                return new com.ezylang.evalex.functions.trigonometric.AtanFunction();
            case 5:
                return new com.ezylang.evalex.functions.trigonometric.AtanHFunction();
            case 6:
                return new com.ezylang.evalex.functions.trigonometric.AtanRFunction();
            case 7:
                return new com.ezylang.evalex.functions.trigonometric.CosFunction();
            case 8:
                return new com.ezylang.evalex.functions.trigonometric.CosHFunction();
            case 9:
                return new com.ezylang.evalex.functions.trigonometric.CosRFunction();
            case 10:
                return new com.ezylang.evalex.functions.trigonometric.CotFunction();
            case 11:
                return new com.ezylang.evalex.functions.trigonometric.CotHFunction();
            case 12:
                return new com.ezylang.evalex.functions.trigonometric.CotRFunction();
            case 13:
                return new com.ezylang.evalex.functions.trigonometric.CscFunction();
            case 14:
                return new com.ezylang.evalex.functions.trigonometric.CscHFunction();
            case 15:
                return new com.ezylang.evalex.functions.trigonometric.CscRFunction();
            case 16:
                return new com.ezylang.evalex.functions.trigonometric.DegFunction();
            case 17:
                return new com.ezylang.evalex.functions.trigonometric.RadFunction();
            case 18:
                return new com.ezylang.evalex.functions.trigonometric.SecFunction();
            case 19:
                return new com.ezylang.evalex.functions.trigonometric.SecHFunction();
            case 20:
                return new com.ezylang.evalex.functions.trigonometric.SecRFunction();
            case 21:
                return new com.ezylang.evalex.functions.trigonometric.SinFunction();
            case 22:
                return new com.ezylang.evalex.functions.trigonometric.SinHFunction();
            case 23:
                return new com.ezylang.evalex.functions.trigonometric.SinRFunction();
            case 24:
                return new com.ezylang.evalex.functions.trigonometric.TanFunction();
            case 25:
                return new com.ezylang.evalex.functions.trigonometric.TanHFunction();
            case 26:
                return new com.ezylang.evalex.functions.trigonometric.TanRFunction();
            default:
                throw new IllegalArgumentException("No calculator function of kind " + kind);
        }
    }
}

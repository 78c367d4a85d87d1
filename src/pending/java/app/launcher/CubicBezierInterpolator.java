/*
 * Maps progress through a cubic Bézier timing curve with endpoints fixed at (0,0) and (1,1) and
 * two inner control points parsed from a text spec. sampleX and sampleY evaluate the curve's
 * coordinates for a parameter t. getInterpolation and getDerivative both bisect on t until sampleX
 * is near the input. They then work from the two samples one step either side of that t. Only the
 * search depth differs between them.
 */
package app.launcher;

public final class CubicBezierInterpolator extends DoubleFunction {
    public final double controlX1;
    public final double controlY1;
    public final double controlX2;
    public final double controlY2;

    // Parses the four control values from a "name(x1, y1, x2, y2)" specification
    public CubicBezierInterpolator(String spec) {
        super();
        this.spec = spec;
        int open = spec.indexOf('(');
        int comma1 = spec.indexOf(',', open);
        // For "cubic-bezier(0.4, 0, 0.2, 1)" the four fields become x1=0.4, y1=0, x2=0.2, y2=1.
        controlX1 = Double.parseDouble(spec.substring(open + 1, comma1).trim());
        int start2 = comma1 + 1;
        int comma2 = spec.indexOf(',', start2);
        controlY1 = Double.parseDouble(spec.substring(start2, comma2).trim());
        int start3 = comma2 + 1;
        int comma3 = spec.indexOf(',', start3);
        controlX2 = Double.parseDouble(spec.substring(start3, comma3).trim());
        int start4 = comma3 + 1;
        controlY2 = Double.parseDouble(spec.substring(start4, spec.indexOf(')', start4)).trim());
    }

    /**
     * Evaluates 3(1-t)²t·x1 + 3(1-t)t²·x2 + t³; for example t=0.5 gives 0.375·x1 + 0.375·x2 +
     * 0.125.
     */
    public final double sampleX(double t) {
        double oneMinusT = 1.0 - t;
        double threeOneMinus = 3.0 * oneMinusT;
        double term1 = controlX1 * (oneMinusT * threeOneMinus * t);
        return controlX2 * (threeOneMinus * t * t) + term1 + t * t * t;
    }

    /**
     * Same polynomial as sampleX, using the y control values.
     */
    public final double sampleY(double t) {
        double oneMinusT = 1.0 - t;
        double threeOneMinus = 3.0 * oneMinusT;
        double term1 = controlY1 * (oneMinusT * threeOneMinus * t);
        return controlY2 * (threeOneMinus * t * t) + term1 + t * t * t;
    }

    @Override
    public final double getInterpolation(double input) {
        // Inputs at or beyond either end return the exact endpoint without searching.
        if (input <= 0.0) return 0.0;
        if (input >= 1.0) return 1.0;
        // Bisect for the curve parameter whose x is closest to the input
        double step = 0.5;
        double t = 0.5;
        // The step halves 0.25, 0.125 and so on down to 0.0078125, which is six moves. When x
        // increases with t, t ends within about 0.008 of the parameter whose x equals the input.
        while (step > 0.01) {
            double x = sampleX(t);
            step *= 0.5;
            if (x < input) {
                t += step;
            } else {
                t -= step;
            }
        }
        // t0 and t1 bracket the found parameter by the last step size, giving the chord used
        // below.
        double t0 = t - step;
        double x0 = sampleX(t0);
        double t1 = t + step;
        double x1 = sampleX(t1);
        double y0 = sampleY(t0);
        // Linear interpolation between the two bracketing samples
        return (input - x0) * (sampleY(t1) - y0) / (x1 - x0) + y0;
    }

    @Override
    public final double getDerivative(double input) {
        // Bisect for the curve parameter whose x is closest to the input
        double step = 0.5;
        double t = 0.5;
        // The 0.0001 threshold runs 13 halvings, leaving a final step of about 0.000061, so the
        // chord slope closely tracks the tangent. Unlike getInterpolation, inputs are not clamped
        // first.
        while (step > 0.0001) {
            double x = sampleX(t);
            step *= 0.5;
            if (x < input) {
                t += step;
            } else {
                t -= step;
            }
        }
        double t0 = t - step;
        double x0 = sampleX(t0);
        double t1 = t + step;
        double x1 = sampleX(t1);
        double y0 = sampleY(t0);
        // Slope of the chord between the two bracketing samples
        return (sampleY(t1) - y0) / (x1 - x0);
    }
}

/*
 * Maps values forward and back through the DoubleMath delegate, which must be set before either
 * call.
 */
package app.launcher;

public final class DelegatingDoubleFunction extends DoubleFunction {

    public DoubleMath delegate;

    @Override
    public final double apply(double input) {
        return this.delegate.forward(input);
    }

    @Override
    public final double inverse(double output) {
        return this.delegate.backward(output);
    }

}

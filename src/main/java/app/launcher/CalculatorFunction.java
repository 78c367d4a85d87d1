package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
import com.ezylang.evalex.parser.Token;

import java.util.List;

/** A calculator function that does what one of EvalEx's own functions does. */
public abstract class CalculatorFunction implements FunctionIfc {
    public final FunctionIfc function;

    protected CalculatorFunction(FunctionIfc function) {
        this.function = function;
    }

    @Override
    public List<FunctionParameterDefinition> getFunctionParameterDefinitions() {
        return function.getFunctionParameterDefinitions();
    }

    @Override
    public EvaluationValue evaluate(Expression expression, Token functionToken, EvaluationValue... parameterValues)
            throws EvaluationException {
        return function.evaluate(expression, functionToken, parameterValues);
    }

    @Override
    public void validatePreEvaluation(Token token, EvaluationValue... parameterValues) throws EvaluationException {
        function.validatePreEvaluation(token, parameterValues);
    }

    @Override
    public boolean hasVarArgs() {
        return function.hasVarArgs();
    }

    @Override
    public boolean isParameterLazy(int parameterIndex) {
        return function.isParameterLazy(parameterIndex);
    }
}

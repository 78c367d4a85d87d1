package app.launcher;

import android.content.Context;

import java.util.Collections;

/** The calculator of the search: the result of the query when it is an expression. */
public class ResourceProvider implements SearchProvider {
    public BlacklistStore blacklistStore;
    public Context context;
    public final ExpressionCalculator calculator;

    public ResourceProvider(Context context, BlacklistStore blacklistStore) {
        this.context = context;
        this.blacklistStore = blacklistStore;
        this.calculator = new CalculatorResultFormatter(context);
    }

    /** A row with the result (and the expression below it); none when the query is no expression or only a number. */
    @Override
    public Object search(String query, String previousQuery) {
        String expression = query.trim();
        String result = expression.isEmpty() ? null : calculator.evaluate(expression);
        if (result == null || result.equals(expression)) {
            return new SuspendFunctionAdapter(3, Collections.emptyList());
        }
        ActionItem row = new ActionItem(null, result, null, null, 0, result, expression, 0, 0, 0, null, null, false,
                false, HsiIdGenerator.SUB_ID_BASE.getAndIncrement(), null);
        return new SuspendFunctionAdapter(3, Collections.singletonList(row));
    }
}

/*
 * Evaluates a user-entered expression with the EvalEx library and turns the result into display
 * text. The constructor builds a fixed operator and function set, the evaluation configuration, a
 * superscript table, three DecimalFormat instances and two magnitude ranges, and evaluate only
 * reads these afterwards. A numeric result is shown in plain, grouped or scientific form depending
 * on its absolute value, and scientific output is rewritten as a mantissa times ten with a
 * superscript exponent. Boolean results come from localized string resources, string results are
 * returned unchanged, and any other type or an evaluation failure gives null.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import com.ezylang.evalex.BaseException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.config.MapBasedFunctionDictionary;
import com.ezylang.evalex.config.MapBasedOperatorDictionary;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.MapBasedDataAccessor;
import com.ezylang.evalex.data.conversion.DefaultEvaluationValueConverter;
import com.ezylang.evalex.functions.datetime.DateTimeNewFunction;
import com.ezylang.evalex.functions.trigonometric.AsinFunction;
import com.ezylang.evalex.functions.trigonometric.AsinRFunction;
import com.ezylang.evalex.operators.arithmetic.InfixDivisionOperator;
import com.ezylang.evalex.operators.arithmetic.InfixMinusOperator;
import com.ezylang.evalex.operators.arithmetic.InfixModuloOperator;
import com.ezylang.evalex.operators.arithmetic.InfixMultiplicationOperator;
import com.ezylang.evalex.operators.arithmetic.InfixPlusOperator;
import com.ezylang.evalex.operators.arithmetic.InfixPowerOfOperator;
import com.ezylang.evalex.operators.arithmetic.PrefixMinusOperator;
import com.ezylang.evalex.operators.arithmetic.PrefixPlusOperator;
import com.ezylang.evalex.operators.booleans.InfixAndOperator;
import com.ezylang.evalex.operators.booleans.InfixEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixGreaterEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixGreaterOperator;
import com.ezylang.evalex.operators.booleans.InfixLessEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixLessOperator;
import com.ezylang.evalex.operators.booleans.InfixNotEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixOrOperator;
import com.ezylang.evalex.operators.booleans.PrefixNotOperator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements ExpressionCalculator, so evaluate is the single entry point, and every field it uses
 * is final and set once in the constructor.
 */
public final class CalculatorResultFormatter implements ExpressionCalculator {

    public static final UnusedHolder Companion = new UnusedHolder();

    /**
     * Used only to look up the localized words for boolean results.
     */
    public final Context context;
    /**
     * Configuration that every Expression in evaluate is built with, so it fixes which operators,
     * functions, constants and value kinds an input may use.
     */
    public final ExpressionConfiguration calculatorEvaluator;
    // Superscript characters for the exponent digits of scientific results
    public final LinkedHashMap<Character, Character> superscriptDigits;
    /**
     * Format chosen when the absolute value lies within plainRange or the value is zero.
     */
    public final java.text.DecimalFormat plainFormat;
    public final java.text.DecimalFormat groupedFormat;
    public final java.text.DecimalFormat scientificFormat;
    /**
     * Both bounds are inclusive, because evaluate compares with >= and <=.
     */
    public final DecimalRange plainRange;
    public final DecimalRange groupedRange;

    /**
     * All state is built here, so a new instance is ready to evaluate at once and needs no other
     * setup call.
     */
    public CalculatorResultFormatter(Context context) {
        this.context = context;

        // Only operators registered here can be parsed, so any other operator symbol makes parsing
        // fail and evaluate return null.
        MapBasedOperatorDictionary operators = new MapBasedOperatorDictionary();
        // The symbols "+" and "-" each appear twice, once with a prefix and once with an infix
        // implementation, so unary and binary forms both work, and "=" with "==" and "!=" with
        // "<>" share one implementation each.
        Arrays.stream(new Map.Entry[]{
                new AbstractMap.SimpleImmutableEntry<>("+", new PrefixPlusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("-", new PrefixMinusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("+", new InfixPlusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("-", new InfixMinusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("*", new InfixMultiplicationOperator()),
                new AbstractMap.SimpleImmutableEntry<>("/", new InfixDivisionOperator()),
                new AbstractMap.SimpleImmutableEntry<>("^", new InfixPowerOfOperator()),
                new AbstractMap.SimpleImmutableEntry<>("%", new InfixModuloOperator()),
                new AbstractMap.SimpleImmutableEntry<>("=", new InfixEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("==", new InfixEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("!=", new InfixNotEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("<>", new InfixNotEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>(">", new InfixGreaterOperator()),
                new AbstractMap.SimpleImmutableEntry<>(">=", new InfixGreaterEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("<", new InfixLessOperator()),
                new AbstractMap.SimpleImmutableEntry<>("<=", new InfixLessEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("&&", new InfixAndOperator()),
                new AbstractMap.SimpleImmutableEntry<>("||", new InfixOrOperator()),
                new AbstractMap.SimpleImmutableEntry<>("!", new PrefixNotOperator())
        }).forEach(new EntryRegistrar(1, operators));

        // Function names are registered explicitly, so a name left out of this table cannot be
        // called from an expression.
        MapBasedFunctionDictionary functions = new MapBasedFunctionDictionary();
        // The integer passed to BasicFunction and TrigonometricFunction selects which
        // implementation each entry gets, so changing a number changes the behaviour behind that
        // name.
        Arrays.stream(new Map.Entry[]{
                new AbstractMap.SimpleImmutableEntry<>("ABS", new BasicFunction(0)),
                new AbstractMap.SimpleImmutableEntry<>("CEILING", new BasicFunction(1)),
                new AbstractMap.SimpleImmutableEntry<>("COALESCE", new BasicFunction(2)),
                new AbstractMap.SimpleImmutableEntry<>("FACT", new BasicFunction(3)),
                new AbstractMap.SimpleImmutableEntry<>("FLOOR", new BasicFunction(4)),
                new AbstractMap.SimpleImmutableEntry<>("IF", new BasicFunction(5)),
                new AbstractMap.SimpleImmutableEntry<>("LOG", new BasicFunction(7)),
                new AbstractMap.SimpleImmutableEntry<>("LOG10", new BasicFunction(6)),
                new AbstractMap.SimpleImmutableEntry<>("MAX", new BasicFunction(8)),
                new AbstractMap.SimpleImmutableEntry<>("MIN", new BasicFunction(9)),
                new AbstractMap.SimpleImmutableEntry<>("NOT", new BasicFunction(10)),
                new AbstractMap.SimpleImmutableEntry<>("RANDOM", new BasicFunction(11)),
                new AbstractMap.SimpleImmutableEntry<>("ROUND", new BasicFunction(12)),
                new AbstractMap.SimpleImmutableEntry<>("SUM", new BasicFunction(14)),
                new AbstractMap.SimpleImmutableEntry<>("SQRT", new BasicFunction(13)),
                new AbstractMap.SimpleImmutableEntry<>("ACOS", new BasicFunction(25)),
                new AbstractMap.SimpleImmutableEntry<>("ACOSH", new BasicFunction(26)),
                new AbstractMap.SimpleImmutableEntry<>("ACOSR", new BasicFunction(27)),
                new AbstractMap.SimpleImmutableEntry<>("ACOT", new BasicFunction(28)),
                new AbstractMap.SimpleImmutableEntry<>("ACOTH", new BasicFunction(29)),
                new AbstractMap.SimpleImmutableEntry<>("ACOTR", new TrigonometricFunction(0)),
                new AbstractMap.SimpleImmutableEntry<>("ASIN", new AsinFunction()),
                new AbstractMap.SimpleImmutableEntry<>("ASINH", new TrigonometricFunction(1)),
                new AbstractMap.SimpleImmutableEntry<>("ASINR", new AsinRFunction()),
                new AbstractMap.SimpleImmutableEntry<>("ATAN", new TrigonometricFunction(4)),
                new AbstractMap.SimpleImmutableEntry<>("ATAN2", new TrigonometricFunction(2)),
                new AbstractMap.SimpleImmutableEntry<>("ATAN2R", new TrigonometricFunction(3)),
                new AbstractMap.SimpleImmutableEntry<>("ATANH", new TrigonometricFunction(5)),
                new AbstractMap.SimpleImmutableEntry<>("ATANR", new TrigonometricFunction(6)),
                new AbstractMap.SimpleImmutableEntry<>("COS", new TrigonometricFunction(7)),
                new AbstractMap.SimpleImmutableEntry<>("COSH", new TrigonometricFunction(8)),
                new AbstractMap.SimpleImmutableEntry<>("COSR", new TrigonometricFunction(9)),
                new AbstractMap.SimpleImmutableEntry<>("COT", new TrigonometricFunction(10)),
                new AbstractMap.SimpleImmutableEntry<>("COTH", new TrigonometricFunction(11)),
                new AbstractMap.SimpleImmutableEntry<>("COTR", new TrigonometricFunction(12)),
                new AbstractMap.SimpleImmutableEntry<>("CSC", new TrigonometricFunction(13)),
                new AbstractMap.SimpleImmutableEntry<>("CSCH", new TrigonometricFunction(14)),
                new AbstractMap.SimpleImmutableEntry<>("CSCR", new TrigonometricFunction(15)),
                new AbstractMap.SimpleImmutableEntry<>("DEG", new TrigonometricFunction(16)),
                new AbstractMap.SimpleImmutableEntry<>("RAD", new TrigonometricFunction(17)),
                new AbstractMap.SimpleImmutableEntry<>("SIN", new TrigonometricFunction(21)),
                new AbstractMap.SimpleImmutableEntry<>("SINH", new TrigonometricFunction(22)),
                new AbstractMap.SimpleImmutableEntry<>("SINR", new TrigonometricFunction(23)),
                new AbstractMap.SimpleImmutableEntry<>("SEC", new TrigonometricFunction(18)),
                new AbstractMap.SimpleImmutableEntry<>("SECH", new TrigonometricFunction(19)),
                new AbstractMap.SimpleImmutableEntry<>("SECR", new TrigonometricFunction(20)),
                new AbstractMap.SimpleImmutableEntry<>("TAN", new TrigonometricFunction(24)),
                new AbstractMap.SimpleImmutableEntry<>("TANH", new TrigonometricFunction(25)),
                new AbstractMap.SimpleImmutableEntry<>("TANR", new TrigonometricFunction(26)),
                new AbstractMap.SimpleImmutableEntry<>("STR_CONTAINS", new BasicFunction(22)),
                new AbstractMap.SimpleImmutableEntry<>("STR_LOWER", new BasicFunction(23)),
                new AbstractMap.SimpleImmutableEntry<>("STR_UPPER", new BasicFunction(24)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DATE_NEW", new DateTimeNewFunction()),
                new AbstractMap.SimpleImmutableEntry<>("DT_DATE_PARSE", new BasicFunction(16)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DATE_FORMAT", new BasicFunction(15)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DATE_TO_EPOCH", new BasicFunction(17)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_NEW", new BasicFunction(19)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_FROM_MILLIS", new BasicFunction(18)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_TO_MILLIS", new BasicFunction(21)),
                new AbstractMap.SimpleImmutableEntry<>("DT_DURATION_PARSE", new BasicFunction(20))
        }).forEach(new EntryRegistrar(0, functions));

        // Arrays and structures are disabled and the time zone is the device default, so date
        // functions follow the system zone. Numeric precision uses the library's default math
        // context.
        this.calculatorEvaluator = ExpressionConfiguration.builder()
                .operatorDictionary(operators).functionDictionary(functions).mathContext(ExpressionConfiguration.DEFAULT_MATH_CONTEXT)
                .dataAccessorSupplier(MapBasedDataAccessor::new).defaultConstants(ExpressionConfiguration.StandardConstants)
                .arraysAllowed(false).structuresAllowed(false).zoneId(ZoneId.systemDefault())
                .dateTimeFormatters(ExpressionConfiguration.defaultConfiguration().getDateTimeFormatters())
                .evaluationValueConverter(new DefaultEvaluationValueConverter()).build();

        // SIN uses the degree-based implementation
        functions.addFunction("SIN", new TrigonometricFunction(21));

        // The minus sign is mapped as well as the ten digits, so negative exponents are also
        // raised. Any exponent character missing from this map is copied through unchanged.
        LinkedHashMap<Character, Character> m = new LinkedHashMap<>();
        m.put('-','⁻');
        m.put('0','⁰'); m.put('1','¹'); m.put('2','²'); m.put('3','³'); m.put('4','⁴');
        m.put('5','⁵'); m.put('6','⁶'); m.put('7','⁷'); m.put('8','⁸'); m.put('9','⁹');
        this.superscriptDigits = m;

        // The grouped pattern is built from the plain one, so the two share their integer layout
        // and differ only in what is appended.
        String plainPattern = ExceptionHelper.concatPair("#,##0.",
                SuggestionFilter.repeat(10, "#"));
        String groupedPattern = ExceptionHelper.concatPair(plainPattern,
                SuggestionFilter.repeat(3, "#"));
        String scientificPattern = ExceptionHelper.concatTriple("0.",
                SuggestionFilter.repeat(3, "0"), "E0");

        // The three formats are created once here and reused by every call to evaluate.
        this.plainFormat = new java.text.DecimalFormat(plainPattern);
        this.groupedFormat = new java.text.DecimalFormat(groupedPattern);
        this.scientificFormat = new java.text.DecimalFormat(scientificPattern);

        // Plain covers absolute values from 1E-7 up to 1E10, both ends included.
        this.plainRange = new DecimalRange(new BigDecimal("1E-7"), new BigDecimal("1E10"));
        // The upper bound equals plainRange's and plain is tested first, so grouped is reached
        // only for values from 1E-10 up to but not including 1E-7. For example 5E-8 is grouped,
        // while 5E-11 and 2E10 both fall through to scientific.
        this.groupedRange = new DecimalRange(new BigDecimal("1E-10"), new BigDecimal("1E10"));
    }

    /**
     * Returns null when the expression fails to parse or evaluate, or when the result has a data
     * type other than number, string or boolean, so callers must check for null.
     */
    @Override
    public String evaluate(String expression) {
        EvaluationValue result;
        // The three caught exception types all end in the same null result. Any other exception
        // thrown during evaluation is not caught and reaches the caller.
        try {
            result = new Expression(expression, this.calculatorEvaluator).evaluate();
        } catch (BaseException e) {
            return null;
        } catch (NumberFormatException e2) {
            return null;
        } catch (NoSuchElementException e3) {
            return null;
        }

        // Number results return from this block and never reach the data type switch below.
        if (result.isNumberValue()) {
            BigDecimal bigDec = result.getNumberValue();
            BigDecimal absVal = bigDec.abs();
            // Zero is tested separately because its absolute value lies below plainRange's lower
            // bound and would otherwise be shown in scientific form.
            boolean isPlain = (absVal.compareTo(plainRange.lower) >= 0
                    && absVal.compareTo(plainRange.upper) <= 0)
                    || ObjectUtils.areEqual(bigDec, java.math.BigDecimal.ZERO);
            // Grouped is considered only when plain failed, so a value inside both ranges always
            // takes the plain format.
            boolean isGrouped = !isPlain && (absVal.compareTo(groupedRange.lower) >= 0
                    && absVal.compareTo(groupedRange.upper) <= 0);

            // Checked first, so a value such as 1234.5 is formatted with the plain pattern and
            // never with the grouped one.
            if (isPlain) {
                return this.plainFormat.format(bigDec);
            }
            if (isGrouped) {
                return this.groupedFormat.format(bigDec);
            }

            // Scientific notation
            java.text.DecimalFormat sci = this.scientificFormat;
            // Reached for absolute values above 1E10 or below 1E-10 when the value is not zero.
            String formatted = sci.format(bigDec);
            // The zero digit and the exponent separator are read from this format's own symbols,
            // so the split below matches the text that format produced.
            DecimalFormatSymbols symbols = sci.getDecimalFormatSymbols();
            char zeroDigit = symbols.getZeroDigit();
            // Superscript exponents only when the locale uses ASCII digits
            if (zeroDigit == '0') {
                // Splitting on the separator from the symbols, not a fixed "E", keeps the split
                // working in locales that use a different separator.
                String separator = symbols.getExponentSeparator();
                // The first part is treated as the mantissa and the second as the exponent, which
                // assumes the formatted text holds exactly one separator.
                List<String> parts = SuggestionFilter.split(formatted, new String[]{separator});
                String mantissa = parts.get(0);
                String exponent = parts.get(1);
                StringBuilder sb = new StringBuilder();
                sb.append(mantissa);
                // Appends the multiplication sign followed by 10, so for example 1.234E12 becomes
                // 1.234×10¹² and 1.5E-11 becomes 1.5×10⁻¹¹.
                sb.append("\u00D710");
                // Each exponent character is swapped for its superscript form from
                // superscriptDigits, or kept as it is when the map has no entry for it.
                for (int i = 0; i < exponent.length(); i++) {
                    char c = exponent.charAt(i);
                    Character mapped = this.superscriptDigits.get(c);
                    char ch;
                    if (mapped != null) {
                        ch = mapped;
                    } else {
                        ch = c;
                    }
                    sb.append(ch);
                }
                return sb.toString();
            }
            // When the locale does not use ASCII digits, the formatter's own exponent notation is
            // returned unchanged.
            return formatted;
        }

        // Only string and boolean results produce text here, and every other data type falls to
        // the default branch.
        switch (result.getDataType()) {
            case STRING:
                return result.getStringValue();
            // Non-numeric, non-string and non-boolean results such as dates or durations produce
            // null, just as a failed evaluation does.
            default:
                return null;
            case BOOLEAN:
                // Boolean results are shown with the localized true and false strings, not the
                // literal words.
                Boolean bool = result.getBooleanValue();
                if (ObjectUtils.areEqual(bool, Boolean.TRUE)) {
                    return this.context.getString(R.string.calculator_result_true);
                }
                if (ObjectUtils.areEqual(bool, Boolean.FALSE)) {
                    return this.context.getString(R.string.calculator_result_false);
                }
                // Reached only when the boolean value equals neither TRUE nor FALSE, for instance
                // when it is null, and it ends evaluate with an exception that is not caught here.
                throw new NoWhenBranchMatchedException();
        }
    }

}

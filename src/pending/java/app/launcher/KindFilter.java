/*
 * Tests and converts values by category, chosen by an integer kind code. matches and transform
 * switch on the same code: matches says whether a value belongs to the category, and transform
 * turns it into a TypedValue with a tag for that category. Lists and maps are converted element by
 * element, so nested values are handled through TransformContext. transform assumes matches has
 * already accepted the value.
 */
package app.launcher;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KindFilter implements ValueFilter {
    /**
     * 0 list, 1 boolean, 2 Duration, 3 Moment, 4 number, 5 text; any other value, such as 9 or -1,
     * means map.
     */
    public final int kind;

    public KindFilter(int kind) {
        this.kind = kind;
    }

    /**
     * Only builds the exception; callers throw it themselves.
     */
    public final IllegalArgumentException typeError(Object value) {
        return Failures.unsupported(value);
    }

    @Override
    public final boolean matches(Object value) {
        switch (kind) {
            case 0:
                return value instanceof List;

            case 1:
                return value instanceof Boolean;

            case 2:
                return value instanceof Duration;

            case 3:
                return value instanceof Moment;

            // Only these boxed types count as numbers, so other Number subclasses such as
            // BigInteger are rejected.
            case 4:
                return (value instanceof BigDecimal
                        || value instanceof Double
                        || value instanceof Float
                        || value instanceof Integer
                        || value instanceof Long
                        || value instanceof Short
                        || value instanceof Byte);

            case 5:
                return (value instanceof CharSequence
                        || value instanceof Character);

            default:
                return value instanceof Map;
        }
    }

    /**
     * On input that matches rejected, cases 0, 2, 3 and the map case fail with ClassCastException,
     * while cases 4 and 5 throw typeError.
     */
    @Override
    public final TypedValue transform(Object value, TransformContext context) {
        switch (kind) {
            case 0:
                // ElementTransform receives the target list and the context for each element, and
                // the filled list is then wrapped with tag 6.
                ArrayList<TypedValue> settings = new ArrayList<>();
                ((List<?>) value).forEach(new ElementTransform(settings, context));
                return new TypedValue(settings, 6);

            case 1:
                return TypedValue.ofBoolean((Boolean) value);

            case 2:
                Duration durationValue = (Duration) value;
                return new TypedValue(durationValue, 5);

            case 3:
                Moment dateValue = (Moment) value;
                return new TypedValue(dateValue, 8);

            case 4:
                BigDecimal decimalValue = null;

                if (value instanceof BigDecimal) {
                    decimalValue = (BigDecimal) value;
                } else if (value instanceof Double) {
                    // Goes through the shortest decimal string, so 0.1 becomes exactly 0.1 rather
                    // than its binary expansion, and is then rounded by the context's MathContext.
                    decimalValue = new BigDecimal(Double.toString((Double) value), context.mathContext);
                } else if (value instanceof Float) {
                    // The float is widened first, so 0.1f becomes 0.10000000149011612.
                    decimalValue = BigDecimal.valueOf(((Float) value).doubleValue());
                } else if (value instanceof Integer) {
                    decimalValue = BigDecimal.valueOf((Integer) value);
                } else if (value instanceof Long) {
                    decimalValue = BigDecimal.valueOf((Long) value);
                } else if (value instanceof Short) {
                    decimalValue = BigDecimal.valueOf((Short) value);
                } else if (value instanceof Byte) {
                    decimalValue = BigDecimal.valueOf((Byte) value);
                }

                // Reached only when no branch above matched, for example a BigInteger passed
                // without a prior matches check.
                if (decimalValue == null) {
                    throw typeError(value);
                }

                return TypedValue.ofDecimal(decimalValue);

            case 5:
                String stringValue;

                // Both branches use toString, so the Character 'a' becomes the string "a".
                if (value instanceof CharSequence) {
                    stringValue = value.toString();
                } else if (value instanceof Character) {
                    stringValue = value.toString();
                } else {
                    throw typeError(value);
                }

                return new TypedValue(stringValue, 1);

            default:
                Map<?, ?> mapValue = (Map<?, ?>) value;
                HashMap<String, TypedValue> objectValue = new HashMap<>();

                for (Map.Entry<?, ?> entry : mapValue.entrySet()) {
                    // Keys are stringified, so a null key throws NullPointerException, and keys
                    // with the same string form overwrite one another, keeping the one iterated
                    // last.
                    objectValue.put(entry.getKey().toString(), new TypedValue(entry.getValue(), context));
                }

                return new TypedValue(objectValue, 7);
        }
    }
}

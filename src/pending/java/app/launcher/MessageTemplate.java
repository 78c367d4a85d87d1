/*
 * Builds a string from three parallel lists: text pieces, a type code for each argument slot, and
 * a format pattern for each slot.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MessageTemplate {
    public final List literals;
    public final List argTypes;
    public final List formats;

    public MessageTemplate(List list) {
        this.formats = list;
        this.literals = new ArrayList(list.size());
        this.argTypes = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            FormatSpec spec = ((FormatEntry) list.get(i)).spec;
            this.literals.add(new LiteralSegment((List) spec.literalParts));
            this.argTypes.add(((FormatEntry) list.get(i)).builder.build());
        }
    }

    public MessageTemplate(ArrayList literals, ArrayList argTypes, ArrayList formats) {
        this.literals = literals;
        this.argTypes = argTypes;
        this.formats = formats;
    }

    // Argument type codes: 1 = plain text, 2 and 4 = long values, 3 = int value.
    public final String format(int i, long j, long j2, String str) {
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        while (true) {
            List list = this.argTypes;
            // Once every slot is done, the extra trailing literal is appended.
            if (i2 >= list.size()) {
            List<String> list2 = this.literals;
            sb.append((String) list2.get(list.size()));
            return sb.toString();
            }
            List<String> list3 = this.literals;
            sb.append((String) list3.get(i2));
            // Type 1 appends str as it is, so its format entry is never read.
            if (((Integer) list.get(i2)).intValue() == 1) {
                sb.append(str);
            } else {
                List<String> list4 = this.formats;
                if (((Integer) list.get(i2)).intValue() == 2) {
                    // Locale.US keeps digits and separators the same on every device locale. A
                    // type code outside 1 to 4 appends nothing for that slot.
                    sb.append(String.format(Locale.US, (String) list4.get(i2), j));
                } else if (((Integer) list.get(i2)).intValue() == 3) {
                    sb.append(String.format(Locale.US, (String) list4.get(i2), i));
                } else if (((Integer) list.get(i2)).intValue() == 4) {
                    sb.append(String.format(Locale.US, (String) list4.get(i2), j2));
                }
            }
            i2++;
        }
    }
}

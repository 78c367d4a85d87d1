/*
 * Comparator whose rule is picked by kind, with delegate cast to whatever that rule needs. Kind 0
 * orders items by an integer key, larger keys first. Kind 1 orders characters by their lowercase
 * rank in a CharOrder map, placing unranked characters last. Any other kind applies an array of
 * selectors in turn, and the first non-zero comparison decides.
 */
package app.launcher;

import java.util.Comparator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public CompositeComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }


    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int nRet = 0;
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                KeyExtractor extractor0 = (KeyExtractor)delegate;
                int rank2 = extractor0.extract(obj2);
                int rank1 = extractor0.extract(obj);

                // Takes the second key minus the first: a key of 5 for obj and 2 for obj2 gives
                // -3, so the larger key sorts first.
                return rank2 - rank1;
            }
            case 1: {
                CharOrder charOrder = (CharOrder)delegate;
                Character character1 = (Character)obj;
                Character character2 = (Character)obj2;

                LinkedHashMap order = charOrder.order;
                // The lookup lowercases both characters, so 'A' and 'a' share a rank.
                Integer rank1 = (Integer)order.get(Character.toLowerCase(character1.charValue()));
                Integer rank2 = (Integer)order.get(Character.toLowerCase(character2.charValue()));

                // If both characters are unranked the result stays 0. If only one is unranked, it
                // sorts after the ranked one.
                if (rank1 != null || rank2 != null) {
                    if (rank1 == null) {
                        nRet = 1;
                    } else  {
                        if (rank2 == null) {
                            nRet = -1;
                        } else {
                            nRet = Intrinsics.compare(rank1, rank2);
                        }
                    }
                }

                return nRet;
            }

            default:
                // Selectors run in array order, and an empty array leaves the result at 0.
                for (Callback selector : (Callback[])delegate) {
                    nRet = StdlibHelpers.compareValues((Comparable)selector.invoke(obj), (Comparable)selector.invoke(obj2));
                    if (nRet != 0) {
                        break;
                    }
                }
                return nRet;
        }
    }
}

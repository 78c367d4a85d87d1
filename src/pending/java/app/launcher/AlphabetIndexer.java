/*
 * Derives index labels and search text from app names. normalize turns a name into lowercase,
 * trimmed text. When that text has a character that is neither a letter nor char 23, it falls back
 * to a lazily built transformer. getSectionLabel first tries a per-character rule and otherwise
 * labels by the first character of the normalized text. getSection wraps the normalized text,
 * marked for breaks, or returns EMPTY.
 */
package app.launcher;

import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class AlphabetIndexer implements SectionProvider {
    public final TrieNode trie = new TrieNode(5);

    public final LazyValue lazyMatcher;

    public AlphabetIndexer() {
        TaskRunner create = new TaskRunner(4, this);
        // The transformer is built by the TaskRunner only when normalize first needs it.
        lazyMatcher = new LazyValue(create);
    }

    public final String normalize(CharSequence name, boolean alphanumericOnly) {
        if (name == null) return null;
        String normalized;
        if (alphanumericOnly) {
            String text = TextConverter.toText(name);
            normalized = AppCategory.Companion.markBreaks(text).value;
        } else {
            normalized = TextConverter.toText(name);
        }
        String lower = normalized.toLowerCase(Locale.ROOT);
        String trimmed = Trimmer.trim(lower);
        // Whitespace-only input gives null, so callers treat it like a null name.
        if (trimmed.length() == 0) return null;
        for (int i = 0; i < trimmed.length(); i = i + 1) {
            char c = trimmed.charAt(i);
            if (!DrawableTinter.isLetter(c) && (c != (char) 23)) {
                // The untrimmed lowercase text is transformed, and only the result is trimmed. A
                // null result gives null.
                String transformed = ((TextTransformer) lazyMatcher.getValue()).transform(lower);
                if (transformed == null) return null;
                return Trimmer.trim(transformed);
            }
        }
        return trimmed;
    }

    public final String getSectionLabel(CharSequence name) {
        if ((name == null) || BlankCheck.isBlank(name)) return "#";
        CharSequence source;
        // Only the first five characters count. For example, "Calculator" is looked up as "Calcu".
        if (name.length() >= 5) {
            source = name.subSequence(0, 5).toString();
        } else {
            source = name;
        }
        boolean blank = BlankCheck.isBlank(source);
        String prefix0 = null;
        if (!blank) {
            // Characters with a fixed section rule are resolved without normalizing the text
            char firstLower = Character.toLowerCase(source.charAt(0));
            SectionRule rule = (SectionRule) ((Map) trie.rules).get(firstLower);
            // A character with no rule in the trie is treated as WITH_LETTER.
            int ordinal = (rule == null ? SectionRule.WITH_LETTER : rule).ordinal();
            // Ordinal 0 leaves prefix0 null, so the label comes from normalizing. Ordinal 1 gives
            // the uppercased character, and ordinal 2 gives "#".
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    prefix0 = "#";
                } else {
                    prefix0 = String.valueOf(firstLower).toUpperCase(Locale.ROOT);
                }
            }
        }
        if (prefix0 != null) return prefix0;
        String prefixN = normalize(source, false);
        if ((prefixN == null) || BlankCheck.isBlank(prefixN)) return "#";
        char first = TextHelper.firstChar(prefixN);
        // Only a letter produces its own label. Digits and all other characters fall into "#".
        if (DrawableTinter.isLetter(first)) {
            return ("" + first).toUpperCase(Locale.ROOT);
        } else if (Character.isDigit(first)) {
            return "#";
        } else {
            return "#";
        }
    }

    public final AppCategory getSection(CharSequence name) {
        String normalized = normalize(name, true);
        // A null, blank or empty-after-trim name maps to the shared EMPTY section.
        if (normalized == null) return SectionProvider.Companion.EMPTY;
        return AppCategory.Companion.plainText(normalized);
    }
}

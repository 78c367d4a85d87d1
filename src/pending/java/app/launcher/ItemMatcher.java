/*
 * Tracks media period keys, either as an ordered items list or as primary, secondary and fallback
 * keys, and rebuilds lastResult, a map from each key to a MatchIndex. collectMatches walks the
 * keys in order, and addMatch resolves each one against the given index, reusing the previous
 * result's entry when the index lacks that key's period. findMatch is a separate static lookup
 * that picks, from candidates or a companion, the key whose period and ad position or window
 * sequence fit a request.
 */
package app.launcher;

public final class ItemMatcher {
    public final MatchTarget key;
    public MediaPeriodKey primaryMatch;
    public MediaPeriodKey secondaryMatch;
    public MatchMap lastResult;
    public MediaPeriodKey fallbackMatch;
    public ImmutableList items;

    public ItemMatcher(MatchTarget key) {
        this.key = key;
        // Both start empty, so the first collectMatches runs the three-key path and lastResult.get
        // has a map to read.
        this.items = RegularImmutableList.EMPTY;
        this.lastResult = MatchMap.EMPTY;
    }

    public final void collectMatches(MatchIndex index) {
        MatchBuilder builder = MatchBuilderFactory.create();
        ImmutableList items = this.items;

        if (items.isEmpty()) {
            this.addMatch(builder, this.primaryMatch, index);
            // The secondary key is skipped when isSameKey reports it equal to the primary, and the
            // fallback is skipped when equal to either, so none is added twice.
            if (!DialogHelper2.isSameKey(this.secondaryMatch, this.primaryMatch)) {
                this.addMatch(builder, this.secondaryMatch, index);
            }
            if (!DialogHelper2.isSameKey(this.fallbackMatch, this.primaryMatch)
                    && !DialogHelper2.isSameKey(this.fallbackMatch, this.secondaryMatch)) {
                this.addMatch(builder, this.fallbackMatch, index);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                MediaPeriodKey item = (MediaPeriodKey) items.get(i);
                this.addMatch(builder, item, index);
            }

            // The fallback is appended after the list unless the list already holds it.
            if (!items.contains(this.fallbackMatch)) {
                this.addMatch(builder, this.fallbackMatch, index);
            }
        }

        // Replaces the old map, so a key found in neither the index nor the previous result
        // disappears.
        this.lastResult = builder.build();
    }

    public final void addMatch(MatchBuilder builder, MediaPeriodKey key, MatchIndex index) {
        if (key == null) {
            return;
        }

        // -1 means the key's period is absent from the index.
        if (index.indexOf(key.periodUid) != -1) {
            builder.add(key, index);
            return;
        }

        // Fall back to the index recorded in the previous result.
        MatchIndex lastMatch = (MatchIndex) this.lastResult.get(key);
        if (lastMatch != null) {
            builder.add(key, lastMatch);
        }
    }

    public static MediaPeriodKey findMatch(MatchSource source, ImmutableList candidates, MediaPeriodKey companion, MatchTarget cell) {
        MatchRequest request = (MatchRequest) source;

        MatchIndex metadata = request.matchIndex();
        int index = request.position();

        Object periodId = null;
        int metaPeriodIndex = -1;

        // With empty metadata periodId stays null, so matches fails for every key and the method
        // returns null.
        if (!metadata.isEmpty()) {
            periodId = metadata.getPeriodUid(index);
        }

        // The window sequence is computed only for non-ad requests; ad requests keep -1 and
        // compare ad indices instead.
        if (!request.hasAdGroup() && !metadata.isEmpty()) {
            metaPeriodIndex = metadata.getWindowIndex(index, cell)
                    .indexOf(IntRegistry.toIndex(request.getPositionUs()) - cell.position());
        }

        // Candidates are tried in list order and the first match wins.
        for (int i = 0; i < candidates.size(); i++) {
            MediaPeriodKey candidate = (MediaPeriodKey) candidates.get(i);
            if (matches(candidate, periodId, request.hasAdGroup(), request.adGroupIndex(), request.adIndex(), metaPeriodIndex)) {
                return candidate;
            }
        }

        // The companion is consulted only when there are no candidates at all.
        if (candidates.isEmpty() && companion != null && matches(companion, periodId, request.hasAdGroup(), request.adGroupIndex(), request.adIndex(), metaPeriodIndex)) {
            return companion;
        }
        return null;
    }

    public static boolean matches(MediaPeriodKey key, Object periodId, boolean hasAdGroup, int adGroupIndex, int adIndex, int timelineWindowIndex) {
        if (!key.periodUid.equals(periodId)) {
            return false;
        }
        // Ad requests need equal ad group and ad index; content requests need adGroupIndex -1 and
        // an equal window sequence, e.g. a key with windowSequence 3 matches when the computed
        // index is 3.
        return (hasAdGroup && key.adGroupIndex == adGroupIndex && key.adIndex == adIndex)
                || (!hasAdGroup && key.adGroupIndex == -1 && key.windowSequence == timelineWindowIndex);
    }
}

package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import kotlin.jvm.functions.Function1;

/** An icon vote as text: the voted app's label (for the list of votes whose icons were not added yet). */
public final class RecordLabelTransform implements Function1<Object, Object> {
    public static final RecordLabelTransform INSTANCE = new RecordLabelTransform();

    private RecordLabelTransform() {
    }

    @Override
    public Object invoke(Object record) {
        return ((AppVoteRecord) record).label;
    }
}

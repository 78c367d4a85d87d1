/*
 * Maps an AppVoteRecord passed to invoke to its label field; INSTANCE is one shared mapper built
 * with 1.
 */
package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

public final class IconRecordMapper extends LambdaBase implements Callback {

    public static final IconRecordMapper INSTANCE = new IconRecordMapper(1);

    @Override
    public final Object invoke(Object obj) {
        return ((AppVoteRecord) obj).label;
    }

    public IconRecordMapper(int i) {
        super(i);
    }
}

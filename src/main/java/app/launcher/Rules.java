package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import java.util.List;

/** Shows the icons of the voting: loadStickerPack shows the ones the user voted for. */
public interface Rules {
    void loadStickerPack(List<AppVoteRecord> votes);
}

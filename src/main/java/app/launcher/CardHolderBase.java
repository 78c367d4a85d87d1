package app.launcher;

import android.view.View;

/** A row holder of a card list: binds one PromotionState row. */
public abstract class CardHolderBase extends DetailsRow {

    public CardHolderBase(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(PromotionState item);
}

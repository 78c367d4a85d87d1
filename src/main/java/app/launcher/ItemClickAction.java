package app.launcher;

import kotlin.Unit;

/** A tap on a row of the secret command paths: the search field takes that path (kind 1). */
public final class ItemClickAction extends ArityFunction implements UnaryFunction {
    public final PathEditViewModel viewModel;
    public final PathItem item;
    public final int kind;

    public ItemClickAction(PathEditViewModel viewModel, PathItem item, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        PathEditViewModel.setPath(viewModel, item.id);
        return Unit.INSTANCE;
    }
}

package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens the invite terms (the help article on inviting friends) from the invite dialog's notice. */
public final class InviteTermsAction implements Function1<Object, Object> {
    public static final String URL = "https://help.app.example/article/168-invite-friends-earn-rewards";
    public final DialogBuilder dialog;

    public InviteTermsAction(DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        ParcelWriter.openUrl(view instanceof View ? ((View) view).getContext() : dialog.context, URL);
        return Unit.INSTANCE;
    }
}

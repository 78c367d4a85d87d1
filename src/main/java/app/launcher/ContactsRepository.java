package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineScope;

/** What the icon and assistant screens work with: the icon packs, the assistant state, the launcher and a scope. */
public class ContactsRepository {
    public final Object assistantContext;
    public final Object iconPacks;
    public final Object launcher;
    public final CoroutineScope scope;

    public ContactsRepository(Object assistantContext, Object iconPacks, Object launcher, CoroutineScope scope) {
        this.assistantContext = assistantContext;
        this.iconPacks = iconPacks;
        this.launcher = launcher;
        this.scope = scope;
    }

    /** The app's drawable resource, themed for the context. */
    public Drawable loadDefault(int resId, Context context) {
        return context.getDrawable(resId);
    }

    /** The app's drawable of the given resource name, or null when the app has none of that name. */
    public Drawable loadNamed(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return resId == 0 ? null : context.getDrawable(resId);
    }

    /** Shows the tips of the screens on the stack again: back to its first screen, where they start. */
    public void showTipsFor(ScreenStackController screenStack) {
        screenStack.collapse();
    }
}

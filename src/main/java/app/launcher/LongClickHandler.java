/*
 * Long-click listener whose behaviour is fixed by kind at construction, with host, extra and
 * payload cast according to that kind. Kind 0 passes the long-clicked list item to a callback, and
 * every other kind removes a selection inside a home activity.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;

import java.io.Serializable;
import kotlinx.coroutines.Job;

public final class LongClickHandler implements View.OnLongClickListener {
    final public Object host;
    final public Object extra;
    final public Object payload;
    /**
     * 0 selects the list-item branch; any other value takes the activity branch.
     */
    final public int kind;

    public LongClickHandler(Object host, Serializable extra, Object payload,
                     int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) host;
                SuspendFunction lambda = (SuspendFunction) extra;
                ItemAdapter adapter = (ItemAdapter) payload;

                // A position of -1 means the holder has no current position, so the callback is
                // skipped and false is returned.
                final int position = holder.getPosition();
                if (position != -1) {
                    return (boolean) lambda.invoke(v, adapter.items.get(position));
                }
                break;
            default:
                HomeActivity self = (HomeActivity) host;
                ContactKey contact = (ContactKey) extra;
                ContactKey selection = (ContactKey) payload;

                // Starts the fade-out removal on the activity's lifecycle scope, then cancels the
                // Job stored in the contact's kind field, if any, and consumes the long click.
                CoroutineLauncher.launch(LifecycleScopes.getScope(self), null, new ViewFadeOutRemover(selection, self, null), 3);

                Job job = (Job) contact.kind;
                if (job != null) {
                    job.cancel(null);
                }
                return true;
        }
        return false;
    }
}

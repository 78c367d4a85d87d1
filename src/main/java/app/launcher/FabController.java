package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * The floating action button's state: the action it shows now (currentAction: a FabAction, or null when the button is
 * hidden) and the icon it shows for it (tintTarget: an IconSpec, or null).
 */
public class FabController {
    public final MutableLiveData<FabAction> currentAction = new MutableLiveData<>();
    public Object tintTarget;
}

/*
 * Settings list entry for an on/off switch whose checked state is fixed at construction; selecting
 * it casts the view entry to SwitchViewHolder and toggles its switch.
 */
package app.launcher;

public final class SwitchSettingItem extends SettingItem {
    public final boolean checked;

    public SwitchSettingItem(long j, CharSequence charSequence, CharSequence charSequence2, IndexMover indexMover, boolean z) {
        super(j, DetailsAction.MEDIA, ItemType.DVT_SWITCH, charSequence, charSequence2, indexMover, true);
        this.checked = z;
    }

    @Override
    public final void onSelected(ViewEntry viewEntry) {
        ((SwitchViewHolder) viewEntry).switchView.toggle();
    }
}

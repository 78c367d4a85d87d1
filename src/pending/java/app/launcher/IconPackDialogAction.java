/*
 * Builds one of three icon-pack dialogs, chosen by kind, when invoke is called with a dialog scope
 * or builder. Kind 0 fills a DialogScope with a default-icon prompt: title, options, a shortcut
 * preview and positive and negative buttons. Kind 1 and every other value go through
 * buildCustomizeDialog, which builds a Material or an Outline customize dialog from two option
 * groups over NldConfig entries. The seven Object fields change meaning with kind and are cast
 * only when the dialog is built.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import java.io.Serializable;
import java.util.Collection;
import kotlin.Unit;

public final class IconPackDialogAction extends LambdaBase implements Callback {
    /**
     * Cast to ViewNode for kind 0 and to DrawableLoader for the customize kinds.
     */
    public final Object viewNode;
    /**
     * ContactsRepository for kind 0, a Collection handed to the loader continuation otherwise.
     */
    public final Object packInfo;
    /**
     * String pack name for kind 0, ContactKey for the customize kinds.
     */
    public final Serializable extraData;
    /**
     * LauncherItem for kind 0, MaterialConfig for kind 1, OutlineConfig for any other kind.
     */
    public final Object state;
    /**
     * Drawable shown in the kind 0 preview; otherwise the SelectionGroup shared by the first
     * option group.
     */
    public final Object icon;
    /**
     * IconPackCallback for kind 0; otherwise the SelectionGroup shared by the thickness options.
     */
    public final Object callback;
    /**
     * ScreenStackController for kind 0; ActionHandler behind the Continue button otherwise.
     */
    public final Object listener;
    /**
     * Arguments are stored without checks, so a field whose type does not match kind fails with
     * ClassCastException only when invoke runs.
     */
    public IconPackDialogAction(Object viewNode, Object packInfo, Serializable extraData, Object state, Object icon, Object callback, Object listener, int kind) {
        super(1);
        this.kind = kind;
        this.viewNode = viewNode;
        this.packInfo = packInfo;
        this.extraData = extraData;
        this.state = state;
        this.icon = icon;
        this.callback = callback;
        this.listener = listener;
    }

    // 0: default icon prompt, 1: material style dialog, anything else: outline style dialog
    public final int kind;

    /**
     * obj must be a DialogScope for kind 0 and a DialogBuilder otherwise; every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DialogScope scope = (DialogScope) obj;
                scope.tag = "ICON_PACK";
                ViewNode node = (ViewNode) this.viewNode;
                scope.dialog.kind = node;
                Context context = scope.context;
                scope.setTitle(context.getText(R.string.icon_pack_dialog_default_icon_title));
                ContactsRepository repository;
                String packName;
                // repository and packName are assigned inside the call so the preview and both
                // buttons below reuse the same cast values.
                scope.setOptions(true, true, new DialogOptionsAction(repository = (ContactsRepository) this.packInfo, packName = (String) this.extraData, null));
                LauncherItem item;
                scope.setContent(R.layout.dialog_content_shortcut_preview, new WallpaperCollectionLambda(item = (LauncherItem) this.state, 3, (Drawable) this.icon));
                // The positive button gets the same repository and item as the preview, plus the
                // callback.
                DialogHelper2.setOption(scope, context.getText(R.string.icon_pack_dialog_default_icon_button_positive), null, false, true, false, new DefaultIconPositiveAction(repository, item, (IconPackCallback) this.callback, null), 22);
                // Only the negative action also receives the pack name and the listener.
                DialogHelper2.addNote(scope, context.getText(R.string.icon_pack_dialog_default_icon_button_negative), new SetupViewCoroutine(repository, item, packName, (ScreenStackController) this.listener, null), 2);
                return unit;
            }
            // Both cases delegate; buildCustomizeDialog switches on kind again, so 1 takes the
            // Material branch and every other value the Outline branch.
            case 1:
                buildCustomizeDialog((DialogBuilder) obj);
                return unit;
            default:
                buildCustomizeDialog((DialogBuilder) obj);
                return unit;
        }
    }

    /**
     * Both branches set up the dialog the same way (not cancelable, full width, scrollable,
     * customize title) and build an IconListAdapter around a loader continuation. They then add
     * two single-choice groups and finish with either a Continue button or the loader's close
     * action. Called directly with kind 0, it takes the Outline branch.
     */
    public final void buildCustomizeDialog(DialogBuilder dialog) {
        int kind = this.kind;
        Object listener = this.listener;
        Object callback = this.callback;
        Object icon = this.icon;
        Object state = this.state;
        Serializable extraData = this.extraData;
        Object packInfo = this.packInfo;
        Object viewNode = this.viewNode;
        switch (kind) {
            case 1: {
                dialog.cancelable = false;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.anycons_customize_title));
                dialog.fullWidth = true;
                dialog.scrollable = true;
                ContactKey key;
                DrawableLoader loader;
                // loader and key are assigned inside the constructor call so every option action
                // below shares them.
                IconListAdapter adapter = new IconListAdapter(new CollectionLoaderContinuation(loader = (DrawableLoader) viewNode,
                        (Collection) packInfo, key = (ContactKey) extraData, null));
                Analytics2.attach(dialog, adapter, loader.owner);

                DialogHelper2.addHeader(dialog, context.getText(R.string.anycons_material_shade));
                Iterable entries = NldConfig.Material.Shade.getEntries();
                MaterialConfig config = (MaterialConfig) state;
                SelectionGroup shadeGroup = (SelectionGroup) icon;
                // One option per Shade entry, in getEntries order, all in shadeGroup; the entry
                // equal by == to config.shade starts selected.
                for (NldConfig.Material.Shade value : (Iterable<NldConfig.Material.Shade>) entries) {
                    DialogHelper2.addOption(dialog, value, context.getText(value.getNameRes()), null,
                            new ChangelogSuspendAction(loader, key, value, null, 4),
                            new IconStyleListener(value, key, dialog, adapter, 0),
                            value == config.shade, false, shadeGroup, 68);
                }

                DialogHelper2.addHeader(dialog, context.getText(R.string.anycons_material_line_thickness));
                Iterable thicknessEntries = NldConfig.Material.Thickness.getEntries();
                SelectionGroup thicknessGroup = (SelectionGroup) callback;
                for (NldConfig.Material.Thickness value : (Iterable<NldConfig.Material.Thickness>) thicknessEntries) {
                    DialogHelper2.addOption(dialog, value, context.getText(value.getNameRes()), null,
                            new ChangelogSuspendAction(loader, key, value, null, 5),
                            new IconStyleListener(value, key, dialog, adapter, 1),
                            value == config.thickness, false, thicknessGroup, 68);
                }

                // Only the Material branch adds this tip: the tip text, a newline, then the
                // preference path from PrefPathFormatter in parentheses.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(context.getText(R.string.anycons_material_adaptive_color_tip));
                builder.append("\n(");
                builder.append(PrefPathFormatter.format(context,
                        R.string.pref_title, R.string.pref_category_look, R.string.pref_theme_color));
                builder.append(")");
                DialogHelper2.addText(dialog, builder, false, false, 14);

                // While setup is active the dialog gets Continue (ClickAction tag 4, Outline uses
                // 5); otherwise only the loader's close action is set.
                if (((LauncherHost) loader.host).getSetupState().active) {
                    DialogHelper2.addPositive(dialog, context.getText(R.string.button_continue), new ClickAction((ActionHandler) listener, 4), 2);
                } else {
                    dialog.setCloseAction(loader.closeAction, false);
                }
                return;
            }
            default: {
                dialog.cancelable = false;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.anycons_customize_title));
                dialog.fullWidth = true;
                dialog.scrollable = true;
                ContactKey key;
                DrawableLoader loader;
                // Same layout as Material, but the adapter uses the outline continuation and there
                // is no adaptive-colour tip.
                IconListAdapter adapter = new IconListAdapter(new OutlineCollectionLoaderContinuation(loader = (DrawableLoader) viewNode,
                        (Collection) packInfo, key = (ContactKey) extraData, null));
                Analytics2.attach(dialog, adapter, loader.owner);

                DialogHelper2.addHeader(dialog, context.getText(R.string.anycons_outline_type));
                Iterable entries = NldConfig.Outline.FillType.getEntries();
                OutlineConfig config = (OutlineConfig) state;
                SelectionGroup typeGroup = (SelectionGroup) icon;
                // The fill type equal to config.fillType starts selected; all options share
                // typeGroup.
                for (NldConfig.Outline.FillType value1 : (Iterable<NldConfig.Outline.FillType>) entries) {
                    DialogHelper2.addOption(dialog, value1, context.getText(value1.getNameRes()), null,
                            new ChangelogSuspendAction(loader, key, value1, null, 6),
                            new IconStyleListener(value1, key, dialog, adapter, 2),
                            value1 == config.fillType, false, typeGroup, 68);
                }

                // Reuses the Material thickness heading, but lists Outline.Thickness entries and
                // preselects config.thickness.
                DialogHelper2.addHeader(dialog, context.getText(R.string.anycons_material_line_thickness));
                Iterable thicknessEntries = NldConfig.Outline.Thickness.getEntries();
                SelectionGroup thicknessGroup = (SelectionGroup) callback;
                for (NldConfig.Outline.Thickness value2 : (Iterable<NldConfig.Outline.Thickness>) thicknessEntries) {
                    DialogHelper2.addOption(dialog, value2, context.getText(value2.getNameRes()), null,
                            new ChangelogSuspendAction(loader, key, value2, null, 7),
                            new IconStyleListener(value2, key, dialog, adapter, 3),
                            value2 == config.thickness, false, thicknessGroup, 68);
                }

                // Same setup check as Material; the Continue button uses ClickAction tag 5.
                if (((LauncherHost) loader.host).getSetupState().active) {
                    DialogHelper2.addPositive(dialog, context.getText(R.string.button_continue), new ClickAction((ActionHandler) listener, 5), 2);
                } else {
                    dialog.setCloseAction(loader.closeAction, false);
                }
                return;
            }
        }
    }
}

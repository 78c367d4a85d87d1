/*
 * A list row model with two modes. Mode 0 keeps a LauncherItem and a Drawable and binds them to a
 * SettingsItemViewHolder as title and icon. Mode 1 keeps a UsageSummary. It binds an
 * ActionItemViewHolder with a ranked title and a spannable line of inline icons, a compact count
 * and a total duration. bind throws IllegalArgumentException when the holder type does not fit the
 * mode.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class UsageItemModel extends ListItem {
    public final int mode; // 0 = label and icon, otherwise usage statistics
    public final LauncherItem item;
    public final Object icon;

    public UsageItemModel(ActivityRequest activityIcon, Drawable currentIcon) {
        // Passes 0 to ListItem; the usage constructor passes 2 and an id.
        super(0);

        this.mode = 0;
        DefaultsHolder.Companion.getClass();

        this.item = activityIcon;
        this.icon = currentIcon;
    }

    @Override
    public void bind(ItemViewHolder2 holder) {
        switch (mode) {
            case 0: {
                if (!(holder instanceof SettingsItemViewHolder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                SettingsItemViewHolder holderS = (SettingsItemViewHolder)holder;

                {
                    LauncherItem item = this.item;
                    // When the bit with value 2 is set in flags, the label is empty instead of the
                    // item title.
                    String label = ((flags & 2) == 2) ? "" : item.title;

                    holderS.title.setText(label);

                    Drawable icon = (Drawable) this.icon;

                    holderS.iconView.setImageDrawable(icon);
                }
                break;
            }
            default: {
                if (!(holder instanceof ActionItemViewHolder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                LaunchTextFormatter.Companion.getClass();
                SpannableStringBuilder description = new SpannableStringBuilder();
                Context ctx = holder.context;

                // Each icon is appended as one space spanned with a drawable; 0 is the span flags
                // argument.
                description.append(" ", WallpaperDrawables.createDrawable(ctx, R.drawable.ic_ip_act_launch), 0);

                UsageSummary usage = (UsageSummary)this.icon;
                int totalEntries = usage.messages;
                // The slash and the message icon appear only when messages is nonzero.
                boolean link = totalEntries != 0;
                if (link) {
                    description.append('/');
                    description.append(" ", WallpaperDrawables.createDrawable(ctx, R.drawable.ic_ip_act_message), 0);
                }

                // A narrow no-break space and a multiplication sign come before the count.
                description.append('\u202f');
                description.append('\u00d7');

                // The count shown is messages plus calls, and a negative sum throws.
                totalEntries = usage.messages + usage.calls;

                if (totalEntries < 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                String entries;
                // Below 1000 the count is shown as is. From 1000 to 99999 it shows thousands with
                // one truncated decimal, so 12345 gives 12.3k and 1000 gives 1k. From 100000 to
                // 999999 it shows whole thousands, so 456789 gives 456k. From 1000000 to 99999999
                // it shows millions with one decimal, so 2560000 gives 2.5M. Anything larger shows
                // whole millions.
                if (0 <= totalEntries && totalEntries < 1000) {
                    entries = String.valueOf(totalEntries);
                } else if (1000 <= totalEntries && totalEntries < 100000) {
                    DecimalFormat formatter = new DecimalFormat("#.#k");
                    formatter.setRoundingMode(RoundingMode.DOWN);
                    String formatted = formatter.format(totalEntries / 1000.0d);
                    entries = formatted;
                } else if (100000 <= totalEntries && totalEntries < 1000000) {
                    entries = (totalEntries / 1000) + "k";
                } else if (1000000 <= totalEntries && totalEntries < 100000000) {
                    DecimalFormat formatter = new DecimalFormat("#.#M");
                    formatter.setRoundingMode(RoundingMode.DOWN);
                    String formatted = formatter.format(totalEntries / 1000000.0d);
                    entries = formatted;
                } else {
                    entries = (totalEntries / 1000000) + "M";
                }
                description.append(entries);

                description.append(" ");

                description.append(" ", WallpaperDrawables.createDrawable(ctx, R.drawable.ic_ip_act_clock), 0);

                // A narrow space, then the total time formatted from usage.totalMillis.
                description.append('\u202f');
                Resources resources = ctx.getResources();
                description.append(DrawableTinter.formatDuration(usage.totalMillis, resources, true, true));

                ActionItemViewHolder holderA = (ActionItemViewHolder) holder;
                {
                    LauncherItem info = this.item;
                    holderA.bindItem(info);
                    // rank is shown one-based, so a summary with rank 0 is displayed as 1 before
                    // its title.
                    int rank = usage.rank + 1;
                    String rankText = Failures.format("#", rank, " ").append(info.title).toString();
                    holderA.title.setText(rankText);
                    ActionItemViewHolder.setContent(holderA, 0, description, 1, 1);
                }
                break;
            }
        }
    }

    public UsageItemModel(UsageSummary paramUsageStats) {
            // Passes 2 and an id derived from the summary's item key to ListItem.
            super(2, HsiIdGenerator.toUniqueId(paramUsageStats.item.itemKey));

            mode = 1;
            DefaultsHolder.Companion.getClass();

            // In this mode icon holds the UsageSummary itself, and bind casts it back.
            icon = paramUsageStats;
            item = paramUsageStats.item;
    }
}

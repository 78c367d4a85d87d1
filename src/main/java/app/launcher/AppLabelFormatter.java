/*
 * Builds a launcher label for a Context: a SpannableStringBuilder whose first character is a space
 * carrying an icon drawable as its span, then a narrow no-break space, then a localized string.
 * One shared instance with arity 1 serves every caller.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class AppLabelFormatter extends LambdaBase implements Callback {
	public static final AppLabelFormatter INSTANCE;

	public AppLabelFormatter(final int arity) {
		super(arity);
	}

	@Override
	public Object invoke(final Object o) {
		final Context ctx = (Context) o;
		final SpannableStringBuilder sb = new SpannableStringBuilder();
		// Icon span on a placeholder space, then a narrow no-break space before the label
		sb.append(" ", LavaDrawables.createDrawable(ctx, R.drawable.ic_ip_app_dralalio_launcher), 0);
		sb.append('\u202F');
		sb.append(ctx.getString(R.string.niagara_launcher));
		return sb;
	}

	static {
		INSTANCE = new AppLabelFormatter(1);
	}
}

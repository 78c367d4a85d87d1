package app.launcher;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds a dialog's tutorial picture into its content view (the content's icon view, added when the layout has
 * none); an animated picture starts playing. Called with the dialog being built and the inflated view.
 */
public class TutorialContentBinder implements Function2<Object, Object, Object> {
    public final int imageRes;

    public TutorialContentBinder(int imageRes, int mask) {
        this.imageRes = imageRes;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        if (view instanceof View) {
            bind((View) view);
        }
        return Unit.INSTANCE;
    }

    public void bind(View root) {
        ImageView imageView = root.findViewById(android.R.id.icon);
        if (imageView == null && root instanceof ViewGroup) {
            imageView = new ImageView(root.getContext());
            imageView.setId(android.R.id.icon);
            imageView.setAdjustViewBounds(true);
            ((ViewGroup) root).addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(imageRes);
        Drawable image = imageView.getDrawable();
        if (image instanceof Animatable) {
            ((Animatable) image).start();
        }
    }
}

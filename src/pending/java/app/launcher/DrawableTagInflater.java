/*
 * Builds a Drawable for one XML element in one of four ways picked by the type fixed at
 * construction: a loader call, a ResourceDrawable, a class named in the element's class attribute,
 * or a DefaultDrawable for any other type. Every branch catches Exception and returns null, so
 * callers see null instead of a thrown inflation error.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Inflates a drawable from XML; the type chooses which kind of drawable is built.
 * Any failure during inflation yields null.
 */
public final class DrawableTagInflater implements DrawableFactory {

    public final int type;

    public DrawableTagInflater(int drawableXmlElementInflaterType) {
        type = drawableXmlElementInflaterType;
    }

    @Override
    public final Drawable inflate(
            Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) {
        Drawable result = null;
        switch (type) {
            case 0:
                try {
                    result = DrawableLoader.load(
                            context, theme, context.getResources(), attrs, parser);
                } catch (Exception e) {
                    result = null;
                }
                break;
            case 1:
                try {
                    Resources res = context.getResources();
                    // The drawable exists before inflating; the catch resets result so a
                    // half-inflated object is never returned.
                    result = new ResourceDrawable(context);
                    ((ResourceDrawable) result).inflate(res, parser, attrs, theme);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Instantiates the drawable class named by the element's class attribute.
            case 2: {
                String classAttribute = attrs.getClassAttribute();
                // Without a class attribute nothing is built and null is returned.
                if (classAttribute != null) {
                    try {
                        // Loads the class through this class's loader; asSubclass rejects
                        // non-Drawable classes and an accessible no-argument constructor is
                        // needed, any failure being caught below.
                        Drawable drawable = (Drawable) DrawableTagInflater.class.getClassLoader()
                                .loadClass(classAttribute).asSubclass(Drawable.class).getDeclaredConstructor()
                                .newInstance();
                        DrawableInitializer.initialize(drawable, context.getResources(), parser, attrs, theme);
                        result = drawable;
                    } catch (Exception e) {
                        result = null;
                    }
                }
                break;
            }
            // Any type other than 0, 1 or 2, negatives included, builds a DefaultDrawable.
            default:
                try {
                    Resources res = context.getResources();
                    result = new DefaultDrawable();
                    ((DefaultDrawable) result).inflate(res, parser, attrs, theme);
                } catch (Exception e) {
                    result = null;
                }
                break;
        }
        return result;
    }
}

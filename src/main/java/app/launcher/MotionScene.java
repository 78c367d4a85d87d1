package app.launcher;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A motion scene read from its XML resource (a layoutDescription): its transitions with their OnSwipe, and its
 * constraint sets with the sizes they give each view.
 */
public final class MotionScene {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final MotionLayoutBase layout;
    /** The scene's transitions. */
    public final ArrayList<ItemRecord> items = new ArrayList<>();
    /** The transition the layout runs: the scene's first. */
    public ItemRecord defaultRecord;
    private final HashMap<Integer, ConstraintSet> states = new HashMap<>();

    public MotionScene(Context context, MotionLayoutBase layout, int resId) {
        this.layout = layout;
        if (resId == -1) return;
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            parse(parser);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read the motion scene " + resId, e);
        }
    }

    /** The constraint set the layout starts in. */
    public int getId() {
        return defaultRecord != null ? defaultRecord.fromId : -1;
    }

    /** The constraint set with the id (an empty one when the scene does not declare it). */
    public ConstraintSet getState(int id) {
        ConstraintSet set = states.get(id);
        if (set == null) {
            set = new ConstraintSet(id);
            states.put(id, set);
        }
        return set;
    }

    private void parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
        int fromId = -1;
        int toId = -1;
        int duration = 400;
        TransitionSpec spec = null;
        ConstraintSet current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                AttributeSet attrs = Xml.asAttributeSet(parser);
                switch (parser.getName()) {
                    case "Transition":
                        fromId = attrs.getAttributeResourceValue(APP, "constraintSetStart", -1);
                        toId = attrs.getAttributeResourceValue(APP, "constraintSetEnd", -1);
                        duration = attrs.getAttributeIntValue(APP, "duration", 400);
                        spec = null;
                        break;
                    case "OnSwipe":
                        spec = new TransitionSpec(layout,
                                attrs.getAttributeResourceValue(APP, "touchAnchorId", -1),
                                attrs.getAttributeIntValue(APP, "touchAnchorSide", 0),
                                attrs.getAttributeIntValue(APP, "dragDirection", 0),
                                attrs.getAttributeIntValue(APP, "onTouchUp", 0),
                                attrs.getAttributeIntValue(APP, "nestedScrollFlags", 0));
                        break;
                    case "ConstraintSet":
                        current = getState(attrs.getAttributeResourceValue(ANDROID, "id", -1));
                        break;
                    case "Constraint":
                        if (current != null) {
                            ConstraintSet.Entry entry = current.getEntry(attrs.getAttributeResourceValue(ANDROID, "id", -1));
                            entry.endSet.left = layoutSize(attrs, "layout_width");
                            entry.endSet.top = layoutSize(attrs, "layout_height");
                        }
                        break;
                    default:
                        break;
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("Transition".equals(parser.getName())) {
                    ItemRecord record = new ItemRecord(fromId, toId, duration, spec);
                    items.add(record);
                } else if ("ConstraintSet".equals(parser.getName())) {
                    current = null;
                }
            }
        }
        if (defaultRecord == null && !items.isEmpty()) defaultRecord = items.get(0);
    }

    /** A layout_width or layout_height: a dimension, match_parent (-1), wrap_content (-2); UNSET when not given. */
    private static int layoutSize(AttributeSet attrs, String name) {
        String value = attrs.getAttributeValue(ANDROID, name);
        if (value == null) return ConstraintSet.Bounds.UNSET;
        int size = attrs.getAttributeIntValue(ANDROID, name, Integer.MIN_VALUE);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT || size == ViewGroup.LayoutParams.WRAP_CONTENT) return size;
        return 0; // a fixed dimension (the layout resolves it)
    }
}

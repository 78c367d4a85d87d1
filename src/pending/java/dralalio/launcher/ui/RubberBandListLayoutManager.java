package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.launcher.SelectionContext;
import app.launcher.ItemSelector;
import app.launcher.TimedRingBuffer;
import app.launcher.ItemRef;

import dralalio.launcher.util.SwitchCaseException;

public class RubberBandListLayoutManager extends LinearLayoutManager implements ItemSelector {

    public final TimedRingBuffer timedRingBuffer;

    public RubberBandListLayoutManager(Context context, TimedRingBuffer timedRingBuffer, int orientation) {
        super(orientation);
        this.timedRingBuffer = timedRingBuffer;
    }

    @Override
    public final void hoFe8LK808MQqEs(int size) {
        timedRingBuffer.setSize(size);

    }

    @Override
    public final int kkEEtpa6HUeRONFGB1bZ3(int delta, ItemRef state, SelectionContext context) {
        return timedRingBuffer.scrollWithOverscroll(delta, state, context, this);
    }

    @Override
    public final int UypQ14KN9biJ(int delta, ItemRef state, SelectionContext context) {
        return timedRingBuffer.scrollWithOverscroll(delta, state, context, this);
    }

    @Override
    public final int selectItem(int dummy, ItemRef state, SelectionContext context) {
        // Scrolls without the rubber band, along the current orientation
        int orientation = As3knAPXGSO7xPbNglo65g2V;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            return super.UypQ14KN9biJ(dummy, state, context);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            return super.kkEEtpa6HUeRONFGB1bZ3(dummy, state, context);
        } else {
            throw new SwitchCaseException(As3knAPXGSO7xPbNglo65g2V);
        }
    }
}

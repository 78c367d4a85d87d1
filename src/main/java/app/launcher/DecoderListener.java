package app.launcher;

import android.graphics.ImageDecoder;

/** Decodes artwork into a software bitmap, which a drawable can draw and scale on any canvas. */
public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

/*
 * Drives playback of several GIF animations loaded from raw resources, keyed by resource id.
 * loadGif decodes a resource once, reusing a movie from the shared GifPool when one is there. For
 * each animation it tracks the current frame index and the time left on that frame. A caller
 * alternates getNextDelay, which advances any animation whose time ran out and returns how long to
 * wait, with getNewBitmap to fetch each animation's frame to draw.
 */
package com.tencent.qt.framework.comp.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.InputStream;

public class GifController {
    private Context context;
    private SparseArray<InteralData> gifsArray = new SparseArray<InteralData>();
    private GifDecoder decoder = null;

    public GifController(Context context) {
        this.context = context;
    }

    /**
     * Returns 0 when the id is already loaded or loads now, and -1 when decoding fails. A new
     * entry starts at frame 0 with zero delay, so the first getNextDelay moves it to frame 1.
     */
    public int loadGif(int id) {
        if (gifsArray.indexOfKey(id) >= 0)
            return 0;

        GifMovie gif = GifPool.getInstance().getGif(id);
        if (gif == null) {
            InputStream inStream = context.getResources().openRawResource(id);

            if (decoder == null)
                decoder = new GifDecoder();
            // The decoder is created on first need and kept for later loads. decode closes the
            // stream itself.
            gif = decoder.decode(inStream);

            if (gif == null)
                return -1;

            GifPool.getInstance().addResource(id, gif);
        }

        InteralData o = new InteralData();
        o.id = id;
        o.gif = gif;
        o.cur_index = 0;
        gifsArray.append(id, o);

        return 0;

    }


    public Bitmap getNewBitmap(int id) {
        InteralData o = gifsArray.get(id);

        if (o == null)
            return null;

        if (o.delays == 0) {
            // the current frame has run out, so show the next one without advancing
            return o.gif.getFrame((o.cur_index + 1) % o.gif.count).image;
        } else {
            return o.gif.getFrame(o.cur_index).image;
        }
    }

    public void releaseGif(int id) {
        if (gifsArray.indexOfKey(id) >= 0)
            gifsArray.remove(id);
    }

    public void releaseAll() {
        gifsArray.clear();
    }


    public long getNextDelay() {
        final int MAX_DELAY = 100000;

        int size = gifsArray.size();
        int min_delay = MAX_DELAY;
        int i = 0;


        // First pass: any animation whose remaining time reached zero steps to its next frame,
        // wrapping at count, and takes that frame's delay. The smallest remaining delay is kept.
        for (i = 0; i < size; i++) {
            InteralData o = gifsArray.valueAt(i);

            if (o.delays == 0) {
                o.cur_index = (o.cur_index + 1) % o.gif.count;
                o.delays = o.gif.getDelay(o.cur_index);
            }

            min_delay = (o.delays < min_delay ? o.delays : min_delay);
        }

        // Second pass subtracts that minimum from every animation, so the one that set it reaches
        // zero and advances on the next call. For example, remaining times of 30 and 50 ms return
        // 30 and leave 0 and 20.
        for (i = 0; i < size; i++) {
            InteralData o = gifsArray.valueAt(i);
            o.delays -= min_delay;
        }


        // With nothing loaded, the first loop never runs and this returns MAX_DELAY, 100000.
        return min_delay;
    }

    class InteralData {
        int id;
        int delays = 0;
        int cur_index = 0;
        GifMovie gif = null;
    }
}

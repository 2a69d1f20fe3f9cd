package com.tencent.qt.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AVCDecoderTest {

    @Test
    public void decodesAFrameIntoAPictureOfTheStreamSize() {
        AVCDecoder decoder = new AVCDecoder();
        assertTrue(decoder.create(320, 240, null));
        VideoFrame frame = new VideoFrame(FLVStreamParserTest.KEY.length);
        System.arraycopy(FLVStreamParserTest.KEY, 0, frame.content, 0, frame.content.length);
        frame.type = VideoDefines.FRAME_TYPE_KEY;
        frame.seq = 7;
        VideoImage image = new VideoImage();
        assertEquals(frame.content.length, decoder.decode(frame, image));
        assertEquals(320, image.imageBitmap.getWidth());
        assertEquals(240, image.imageBitmap.getHeight());
        assertEquals(7, image.seq);
        decoder.release();
    }
}

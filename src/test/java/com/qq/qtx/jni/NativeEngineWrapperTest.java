package com.qq.qtx.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qq.qtx.EngQualityReportData;
import com.qq.qtx.NetworkSink;
import com.qq.qtx.SpeechNotifyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

// Robolectric, so the engine's libraries load in the same class loader as for the app's tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeEngineWrapperTest {

    @Test
    public void startedWithTheMicOnSendsFramesAndReportsTheSpeakerWhoseFramesArrive() throws Exception {
        final BlockingQueue<Integer> sent = new LinkedBlockingQueue<Integer>();
        final BlockingQueue<int[]> speech = new LinkedBlockingQueue<int[]>();
        NativeEngineWrapper.loadModule();
        NativeEngineWrapper.initEngine();
        int[] status = {-9, 0};
        NativeEngineWrapper.invoke(4000, 0, 0, status);
        assertEquals(0, status[0]);
        NativeEngineWrapper.setNetworkSink(new NetworkSink() {
            public int SendNetPacket(byte[] buff, int nLen, int nTimestamp, int mode) {
                sent.add(nLen);
                return 0;
            }

            public int SendEOS(int nReason) {
                sent.add(-1);
                return 0;
            }
        });
        NativeEngineWrapper.setSpeechNotify(new SpeechNotifyListener() {
            public int SpeechNotify(int nEvent, int nParam1, int nParam2) {
                speech.add(new int[] {nEvent, nParam1, nParam2});
                return 0;
            }
        });
        NativeEngineWrapper.setMicEnabled(true);
        NativeEngineWrapper.start();
        try {
            assertNotNull(sent.poll(2, TimeUnit.SECONDS));
            for (int i = 0; i < 3; i++) {
                assertEquals(0, NativeEngineWrapper.receiveNetPacket(new byte[32], 32, 4242L, 0, (short) 0, 0));
            }
            int[] started = speech.poll(2, TimeUnit.SECONDS);
            assertEquals(1, started[0]);
            assertEquals(4242, started[1]);
            assertTrue(started[2] > 0);
            int[] stopped = speech.poll(2, TimeUnit.SECONDS);
            assertEquals(4242, stopped[1]);
            assertEquals(0, stopped[2]);
            EngQualityReportData data = NativeEngineWrapper.getQualityReportData();
            assertEquals(3, data.arrJBRecieveFrames[0]);
            assertTrue(data.unShouldPlayFrames >= 3);
            NativeEngineWrapper.setMicEnabled(false);
            Integer last;
            do {
                last = sent.poll(2, TimeUnit.SECONDS);
                assertNotNull(last);
            } while (last != -1);
        } finally {
            NativeEngineWrapper.stop();
            NativeEngineWrapper.setNetworkSink(null);
            NativeEngineWrapper.setSpeechNotify(null);
            NativeEngineWrapper.unloadModule();
        }
    }
}

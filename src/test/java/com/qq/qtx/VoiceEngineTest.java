/*
 * A Robolectric test that initializes AppStateService, then the VoiceEngine singleton with
 * arguments 1 and 1, and expects both the return value and initStatus to be 0. It installs a
 * NetworkSink that queues each packet's length, turns the mic on and starts the engine. The test
 * passes if any packet arrives within two seconds.
 */
package com.qq.qtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import com.tencent.qt.qtx.app.AppStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoiceEngineTest {

    @Test
    public void initializesAndOnceStartedWithTheMicOnHandsFramesToTheSink() throws Exception {
        // A blocking queue lets the test wait, with a timeout, for the sink's first call.
        final BlockingQueue<Integer> sent = new LinkedBlockingQueue<Integer>();
        AppStateService.initialize(RuntimeEnvironment.getApplication());
        VoiceEngine engine = VoiceEngine.getInstance();
        assertEquals(0, engine.initialize(RuntimeEnvironment.getApplication(), 1, 1));
        assertEquals(0, VoiceEngine.initStatus);
        engine.setNetworkSink(new NetworkSink() {
            public int SendNetPacket(byte[] buff, int nLen, int nTimestamp, int mode) {
                sent.add(nLen);
                return 0;
            }

            public int SendEOS(int nReason) {
                return 0;
            }
        });
        engine.setMicEnabled(true);
        engine.start();
        try {
            // poll returns null on timeout, and assertNotNull then fails.
            assertNotNull(sent.poll(2, TimeUnit.SECONDS));
        } finally {
            // Runs even when the assertion fails: it stops the engine, turns the mic off, clears
            // the sink and unloads the module, so the shared singleton is torn down after every
            // run.
            engine.stop();
            engine.setMicEnabled(false);
            engine.setNetworkSink(null);
            engine.unloadModule();
        }
    }
}

/*
 * Runnable that holds the legion activity, but its run does nothing, so running it has no effect.
 */
package com.tencent.qt.qtx.activity;

class LegionEmptyTask implements Runnable {
    final LegionActivity legionActivity;

    LegionEmptyTask( final LegionActivity legionActivity ) {
        this.legionActivity = legionActivity;
    }

    @Override
    public void run() {
    }
}

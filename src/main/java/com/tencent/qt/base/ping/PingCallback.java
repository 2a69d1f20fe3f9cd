/*
 * Receives the end of a PingManager round: either failure with a reason code, or completion with
 * results.
 */
package com.tencent.qt.base.ping;

import java.util.List;

public interface PingCallback {

	public void onPingFailed(PingManager manager, int reason,
			List<PingResult> results);

	public void onPingComplete(PingManager manager,
			List<PingResult> results);
}

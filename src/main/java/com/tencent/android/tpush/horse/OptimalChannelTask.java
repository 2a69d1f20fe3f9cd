/*
 * Runnable that tries to open one push connection using the next cached strategy for the current
 * horse version. It returns early if the TCP or HTTP channel manager is already running. Otherwise
 * a TCP strategy is handed to TcpChannelManager to start, while any other protocol is connected in
 * place through HttpChannel and reported to the manager's HTTP listener. Failures go back to the
 * owning OptimalChannelManager through handleFailure or onChannelFailed.
 */
package com.tencent.android.tpush.horse;

import com.tencent.android.tpush.horse.data.OptStrategyList;
import com.tencent.android.tpush.horse.data.StrategyItem;
import com.tencent.android.tpush.logging.TLog;
import com.tencent.android.tpush.service.ServiceContextHolder;
import com.tencent.android.tpush.service.cache.CacheManager;
import com.tencent.android.tpush.service.channel.exception.HorseIgnoreException;
import com.tencent.android.tpush.service.channel.exception.NullReturnException;
import com.tencent.android.tpush.service.util.ServiceUtil;

import java.util.ArrayList;
import java.util.List;

class OptimalChannelTask implements Runnable {
final OptimalChannelManager manager;
  OptimalChannelTask(OptimalChannelManager manager) {
    this.manager = manager;
  }
  
  @Override
  public void run() {
    TLog.i("XGHorse", "@@ ===================createOptimalSocketChannel run()=====================");
    // The lock is this task object, so it serialises only runs of the same instance. Separate
    // instances can pass the running check together.
    synchronized (this) {
      TLog.i("XGHorse", new StringBuilder().append(">> tcp remain=").append(TcpChannelManager.getInstance().getRemainCount()).append(" http remain=").append(HttpChannelManager.getInstance().getRemainCount()).toString());
      if (TcpChannelManager.getInstance().isRunning() || HttpChannelManager.getInstance().isRunning()){
        TLog.i("XGHorse", ">> horse task running");
        return;
      }     
     // Declared outside the try so the NullReturnException handler can pass it on. It still holds
     // its initial value if the version lookup itself threw.
     String curHorseVersion = "";
      try {
      curHorseVersion = ServiceUtil.getHorseVersion(ServiceContextHolder.getContext());
       OptStrategyList strategyList = CacheManager.getOptStrategyList(ServiceContextHolder.getContext(), curHorseVersion);
	     StrategyItem next = strategyList.getNextItem();
        // A missing next item or an empty item list is handled like a lookup failure.
        if ((next == null) || StrategyUtil.isEmpty(strategyList.getItems())) { 
       	  OptimalChannelManager.handleFailure(manager, curHorseVersion);
          return;
        } else {
  			manager.lastStartTime = System.currentTimeMillis();
  			if (next.getProtocolType() == 0) {
  			  TLog.i("XGHorse", "tcp:");
  			  manager.tcpStarted = true;
  			  List<StrategyItem> listArrayList = new ArrayList<StrategyItem>();
  			  // The chosen item is reset to status 0 and passed as a one-element list, so the TCP
  			  // manager tries only this strategy.
  			  next.setStatus(0);
  			  listArrayList.add(next);
  			  TcpChannelManager.getInstance().setListener(manager.tcpListener);
  			  TcpChannelManager.getInstance().setStrategyItems(listArrayList);
  			  TcpChannelManager.getInstance().start();
  			}else {
          TLog.i("XGHorse", "http:");
          HttpChannel iChannel = new HttpChannel();
          iChannel.connect(next);
          // onConnected fires only if the connect left the socket connected and a listener is set;
          // otherwise nothing is reported.
          if(iChannel.getSocketChannel().isConnected()&&manager.httpListener!=null){
        	 manager.httpListener.onConnected(iChannel.getSocketChannel(), next);
          }
        }
      }
    }catch(NullReturnException nullE) {
		TLog.e("XGHorse", nullE.getMessage());
		OptimalChannelManager.handleFailure(manager, curHorseVersion);
	} catch (HorseIgnoreException horseE) {
		TLog.e("XGHorse", horseE.getMessage());
		// HorseIgnoreException and every other exception go to onChannelFailed rather than
		// handleFailure.
		manager.onChannelFailed();
	}catch (Exception e) {
		TLog.e("XGHorse", e.getMessage());
		manager.onChannelFailed();
	}
	}
  }
}

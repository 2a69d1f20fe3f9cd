/*
 * Receives callbacks from the push SDK through XGPushBaseReceiver; every callback except
 * onTextMessage only writes a log line. For a text message, non-empty custom content, or the fixed
 * payload used when the content is "test", is parsed as JSON. After that, the plain content is
 * handed to QtService through a started service Intent. Parse failures and service-start failures
 * are logged and swallowed, so no exception leaves the receiver.
 */
package com.tencent.qt.base.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.app.service.QtService;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends XGPushBaseReceiver
{
  @Override
  public void onDeleteTagResult(Context context, int errorCode, String tagName)
  {
    QTLog.d("PushMessageReceiver", "onDeleteTagResult");
  }
  
  @Override
  public void onNotifactionClickedResult(Context context, XGPushClickedResult clickedResult)
  {
    QTLog.d("PushMessageReceiver", "onNotifactionClickedResult");
  }
  
  @Override
  public void onNotifactionShowedResult(Context context, XGPushShowedResult showedResult)
  {
    QTLog.d("PushMessageReceiver", "onNotifactionShowedResult");
  }
  
  @Override
  public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult)
  {
    QTLog.d("PushMessageReceiver", "onRegisterResult" + errorCode + "," + registerResult);
  }
  
  @Override
  public void onSetTagResult(Context context, int errorCode, String tagName)
  {
    QTLog.d("PushMessageReceiver", "onSetTagResult,arg1 = " + errorCode + ",arg2 = " + tagName);
  }
  
  @Override
  public void onTextMessage(Context context, XGPushTextMessage message)
  {
    QTLog.d("PushMessageReceiver", "onTextMessage, message");
    String content = message.getContent();
    String customContent = message.getCustomContent();
    QTLog.i("PushMessageReceiver", "content: " + content + ",custom : " + customContent);
    // A "test" message is handled as a push of message type 1
    if (content.equalsIgnoreCase("test")) {
      // The replacement is a fixed, well-formed JSON string, so a test push always passes the
      // emptiness check and the parse below.
      customContent = "{\"message_type\":\"1\"}";
    }
    // With empty or null custom content, nothing is forwarded even when the content itself is
    // non-empty; only the log line above records the message.
    if (!TextUtils.isEmpty(customContent))
    {
      try
      {
        // Malformed custom content raises a JSONException that lands in the catch below, so the
        // push is dropped before QtService is started.
        JSONObject customJson = new JSONObject(customContent);
        QTLog.d("PushMessageReceiver", "before processAnchorOnlinePush");
        processAnchorOnlinePush(context, content, customJson, 100);
      }
      catch (Exception e)
      {
        QTLog.i("PushMessageReceiver", "parse push message error!");
        QTLog.printStackTrace(e);
      }
    }
  }
  
  @Override
  public void onUnregisterResult(Context context, int errorCode)
  {
    QTLog.d("PushMessageReceiver", "onUnregisterResult");
  }
  
  /**
   * Forwards the raw content string, not the parsed JSON, by starting QtService with the
   * com.tencent.qt.qtx.push action and the content under the msg_content extra.
   */
  private void processAnchorOnlinePush(Context context, String content, JSONObject customJson, int pushType)
    throws JSONException
  {
    QTLog.d("PushMessageReceiver", "processAnchorOnlinePush");
    try
    {
      Intent intent = new Intent(context, QtService.class);
      intent.setAction("com.tencent.qt.qtx.push");
      intent.putExtra("msg_content", content);
      // Any exception from starting the service is caught and logged here instead of reaching
      // onTextMessage.
      context.startService(intent);
    }
    catch (Exception e)
    {
      QTLog.i("PushMessageReceiver", "parse push tips anchorinfo error!" + e.getMessage());
      QTLog.printStackTrace(e);
    }
  }
}

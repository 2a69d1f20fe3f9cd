/*
 * Fetches the device-specific audio config XML from a proxy server and caches it in a file under
 * the root directory's cache folder. requestConfig reads any cached copy, sends its name and MD5,
 * and registers this object as a packet handler. The reply arrives through handleResponse, which
 * stores and saves new content. getConfig then serves the text held, falling back to a bundled
 * asset when none is held.
 */
package com.tencent.qt.base.voice;

import android.content.Context;
import android.os.Build;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.protocol.pb.ProtocolAudioConfig;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.util.DirType;
import com.tencent.qt.framework.fs.DirectoryManager;
import com.tencent.qt.framework.log.QTLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class AudioConfigXmlLoader implements PacketHandler
{
  private static final String TAG = "AudioConfigXML";
  /**
   * The latest config text, from the cache file or a server reply; null until one is loaded.
   */
  String configXml = null;
  ProxyServer proxyService = null;
  /**
   * The MD5 sent back by the server; it is only logged.
   */
  String serverMd5 = null;
  /**
   * Set once a request is made; together with configXml it stops repeat requests once a config is
   * held.
   */
  boolean requested = false;

  @Override
  public boolean handleResponse(ProxyPacket packet)
  {
    boolean handled = false;
    switch (packet.command)
    {
      case 13361:
        handled = handleConfig(packet);
        break;
      default:
        break;
    }
    return handled;
  }

  private boolean handleConfig(ProxyPacket packet)
  {
    QTLog.v(TAG, "onHandleConfig");
    boolean handled = false;
    switch (packet.subCommand)
    {
      case 8:
        onQueryResponse(packet);
        handled = true;
        break;
      default:
        break;
    }
    return handled;
  }

  /**
   * Overwrites <root>/cache/<config file name> with the UTF-8 text. A missing root path or a write
   * error is logged, and the save is skipped.
   */
  private void saveLocalConfig(String configXml)
  {
    String rootPath =
        ((DirectoryManager) ChannelHost.getInstance().getService("dir")).getDirPath(
            DirType.root.value());
    if (rootPath == null)
    {
      QTLog.w(TAG, "file system not created properly!");
      return;
    }
    String cacheDir = new StringBuffer(rootPath).append(File.separator).append("cache").toString();
    File destXmlFile = new File(cacheDir, getConfigFileName());
    try
    {
      FileOutputStream outputStream = new FileOutputStream(destXmlFile, false);
      try
      {
        outputStream.write(configXml.getBytes("UTF-8"));
      }
      finally
      {
        outputStream.close();
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns the lowercase hex MD5 of the text's default-charset bytes, or an empty string for
   * null.
   */
  private String computeMd5(String configXml)
  {
    String md5Str;
    if (configXml == null)
    {
      md5Str = "";
    }
    else
    {
      MessageDigest md = null;
      try
      {
        md = MessageDigest.getInstance("MD5");
      }
      catch (NoSuchAlgorithmException e)
      {
        System.out.println("Exception while encrypting to md5");
        e.printStackTrace();
      }
      byte[] bytes = configXml.getBytes();
      md.update(bytes, 0, bytes.length);
      // BigInteger drops leading zero bytes. For example, a digest starting with 0x0a prints 31
      // digits, and the loop below pads one '0' to reach 32.
      md5Str = new BigInteger(1, md.digest()).toString(16);
      // 如果生成数字未满32位，需要前面补0
      while (md5Str.length() < 32)
      {
        md5Str = "0" + md5Str;
      }
    }
    return md5Str;
  }

  private void onQueryResponse(ProxyPacket packet)
  {
    QTLog.v(TAG, "onqueryAudioConfigXML");
    try
    {
      ProtocolAudioConfig.GetConfFileByNameResp resp =
          ProtocolAudioConfig.GetConfFileByNameResp.parseFrom(packet.payload);
      int queryResult = resp.getResult();

      QTLog.v(TAG, "onqueryAudioConfigXML result:" + queryResult);

      // Result 0 carries new content, 1 means the MD5 sent matched, and any other value means not
      // found or an error; only 0 changes configXml and the cache file.
      switch (queryResult)
      {
        case 0:
          configXml = resp.getConfigFile().toStringUtf8();
          serverMd5 = resp.getConfigFileMd5Sum().toStringUtf8();
          String locMd5 = computeMd5(configXml);

          QTLog.i(TAG,
              "onqueryAudioConfigXML mStrAudioConfig:" + configXml + " SerMd5:" + serverMd5
                  + " LocMD5:" + locMd5);

          saveLocalConfig(configXml);
          break;
        case 1:
          QTLog.i(TAG, "onqueryAudioConfigXML same with local");
          break;
        default:
          QTLog.i(TAG, "onqueryAudioConfigXML not found or error");
          break;
      }

      // report the result
      ReportApi reportApi =
          (ReportApi) ChannelHost.getInstance().getService("beacon_report");

      if (reportApi != null)
      {
        Map<String, String> reportKeys = new HashMap<String, String>();
        reportKeys.put("query_file", getConfigFileName());
        reportKeys.put("query_result", String.valueOf(queryResult));

        // Results 0 and 1 are reported as success.
        reportApi.trackEventWithParams("QUERYCONFIGFILE_RESULT", queryResult < 2, reportKeys);
      }

    }
    catch (InvalidProtocolBufferException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds Android_<model>_<release>.xml from the device's Build fields; the same name is used for
   * the cache file, the server query and the report.
   */
  private String getConfigFileName()
  {
    String platForm = "Android_";
    String model = Build.MODEL;
    String version = Build.VERSION.RELEASE;
    String configName = new StringBuilder(platForm).append(model).append("_").append(version).append(".xml").toString();

    QTLog.i(TAG, "GetAudioconfigName" + " strConfigName:" + configName);
    return configName;
  }

  /**
   * Reads the cache file with a single read call and, on success, also stores the text in
   * configXml; a missing, empty or unreadable file returns null.
   */
  private String readLocalConfig()
  {
    QTLog.i(TAG, "getLocalAudioConfigXML");
    String cacheDir = null;
    String rootPath =
        ((DirectoryManager) ChannelHost.getInstance().getService("dir")).getDirPath(
            DirType.root.value());
    if (rootPath == null)
    {
      QTLog.w(TAG, "file system not created properly!");
      return null;
    }
    cacheDir = new StringBuffer(rootPath).append(File.separator).append("cache").toString();
    File destXmlFile = new File(cacheDir, getConfigFileName());
    try
    {
      FileInputStream reader = new FileInputStream(destXmlFile);
      try
      {
        if ((destXmlFile != null) && (reader != null) && (destXmlFile.length() > 0))
        {
          QTLog.i(TAG, "getLocalAudioConfigXML" + " File nLen:" + destXmlFile.length());

          byte[] szRead = new byte[(int) destXmlFile.length()];
          int nRad = reader.read(szRead, 0, szRead.length);

          if (nRad > 0)
          {
            configXml = new String(szRead);
            String locMd5 = computeMd5(configXml);
            QTLog.i(TAG, "getLocalAudioConfigXML" + " mStrAudioConfig" + " nRad:" + nRad + " len:"
                + configXml.length() + " text:" + configXml + " MD5:" + locMd5);

            return configXml;
          }
        }
      }
      finally
      {
        reader.close();
      }

    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return null;

  }

  /**
   * Reads the bundled Android.xml asset in 4 KB chunks and decodes it with the default charset; an
   * I/O failure yields an empty string.
   */
  private String readAssetConfig(Context context)
  {
    String res = new String();
    try
    {
      InputStream in = context.getAssets().open("Android.xml");
      ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
      // 创建byte数组
      byte[] buffer = new byte[4096];
      int readBytes = 0;
      while ((readBytes = in.read(buffer)) != -1)
      {// 当未读到流末尾时
        bytesOut.write(buffer, 0, readBytes);
      }
      res = bytesOut.toString();
      in.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    return res;
  }

  /**
   * While configXml is null, the asset is read again on every call and is not stored.
   */
  public String getConfig(Context context)
  {
    return configXml == null ? readAssetConfig(context) : configXml;
  }

  /**
   * Does nothing and returns true when a request was already made and a config is held. Otherwise
   * it returns false if no proxy service exists, or else the result of send.
   */
  public boolean requestConfig(long selfUid)
  {
    boolean result = true;
    if (!requested || configXml == null)
    {
      requested = true;
      configXml = readLocalConfig();

      String configName = getConfigFileName();

      // An empty MD5 is sent when no cache file was read.
      String strMd5 = "";
      QTLog.i(TAG, "uin:" + selfUid + " configName:" + configName + " strMd5:");
      if (configXml != null)
      {
        strMd5 = computeMd5(configXml);
        QTLog.i(TAG, "mStrAudioConfig" + " len:" + configXml.length() + " mStrAudioConfig:"
            + configXml);
      }

      ProtocolAudioConfig.GetConfFileByNameReq.Builder builder =
          ProtocolAudioConfig.GetConfFileByNameReq.newBuilder();
      builder.setConfigFileName(ByteString.copyFromUtf8(configName));
      builder.setConfigFileMd5Sum(ByteString.copyFromUtf8(strMd5));
      builder.setUin(selfUid);
      byte[] reqBodyBytes = builder.build().toByteArray();

      // The proxy service is looked up, and this object registered as its listener, only once, on
      // the first call that finds it.
      if (proxyService == null)
      {
        proxyService =
            (ProxyServer) ChannelHost.getInstance().getService("proxyserver_service");
        if (proxyService != null)
        {
          proxyService.addListener(this);
        }
      }
      if (proxyService == null)
      {
        return false;
      }
      else
      {
        result = proxyService.send(reqBodyBytes, 13361, 8, this);
        // report the request
        ReportApi reportApi =
            (ReportApi) ChannelHost.getInstance().getService("beacon_report");

        if (reportApi != null)
        {
          reportApi.trackEventWithFlag("QUERYCONFIGFILE_TIMES", true);
        }
      }

    }
    return result;
  }
}

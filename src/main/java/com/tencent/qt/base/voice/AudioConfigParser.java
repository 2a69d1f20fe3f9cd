/*
 * Parses an audio parameter XML document into lookup tables: AudioQuality and JBQuality configs
 * keyed by their id, AudioSwitch configs per room type, and relate entries that pair one of each.
 * parseStream walks the pull parser's events. A config node creates the object that the param
 * nodes after it fill in, and a relate node resolves its ids against configs already read. Results
 * live in the instance and are replaced by each parse, so the getters reflect the last document
 * parsed.
 */
package com.tencent.qt.base.voice;

import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** 音频参数配置解析类 */
public class AudioConfigParser
{
  /**
   * Jitter-buffer delay settings filled from the JitterDelay params of a JBQuality node; a param
   * that never appears stays 0.
   */
  public static class JbQualityConfig
  {
    public int jitterDelayDefault;
    public int jitterDelayMin;
    public int jitterDelayMax;
  }

  /**
   * Filled from the params of an AudioQuality node; the two Auto flags are true for any non-zero
   * integer value.
   */
  public static class AudioQualityConfig
  {
    public int sampleRate;
    public int channels;
    public boolean autoCodec;
    public boolean autoBitRate;
    public int codecType;
    public int bitRate;
  }

  public static class RelateConfig
  {
    /**
     * Ids as written in the relate node; the matching objects are looked up when the node is read
     * and are null if no config with that id came before it.
     */
    public int audioQualityValue;
    public JbQualityConfig jbQuality;
    public AudioQualityConfig audioQuality;
    public int jbQualityValue;
    /**
     * 0 for MicOrderAdmin, 1 for MicOrderFree, 2 for FullQuality; any other type string leaves it
     * at 0, the same as MicOrderAdmin.
     */
    public int type;
  }

  /**
   * One is appended for each AudioSwitch node, so several can share a room type; flags take any
   * non-zero integer value as true.
   */
  public static class AudioSwitchConfig
  {
    public final int roomType;

    public boolean canViewAgc;
    public boolean canUseAec;

    public boolean enableFec;
    public boolean enableAgc;
    public boolean enableNs;

    public AudioSwitchConfig(int roomType)
    {
      this.roomType = roomType;
    }

  }

  /**
   * Each table is created on its first put and stays null until then, so the getters must handle a
   * null table.
   */
  private SparseArray<AudioQualityConfig> audioQualities;
  private SparseArray<JbQualityConfig> jbQualities;

  private List<AudioSwitchConfig> audioSwitches;
  private List<RelateConfig> relates;

  /**
   * Empties only tables that exist; null ones stay null, and both getters then return null for
   * every key.
   */
  public void clearAll()
  {
    if (audioQualities != null)
    {
      audioQualities.clear();
    }

    if (jbQualities != null)
    {
      jbQualities.clear();
    }

    if (audioSwitches != null)
    {
      audioSwitches.clear();
    }

    if (relates != null)
    {
      relates.clear();
    }
  }

  private void addRelate(RelateConfig r)
  {
    if (relates == null)
    {
      relates = new ArrayList<RelateConfig>();
    }
    relates.add(r);
  }

  private void putAudioQuality(int key, AudioQualityConfig config)
  {
    if (audioQualities == null)
    {
      audioQualities = new SparseArray<AudioQualityConfig>();
    }

    audioQualities.put(key, config);
  }

  public AudioQualityConfig getAudioQuality(int key)
  {
    return audioQualities != null ? audioQualities.get(key) : null;
  }

  private void putJbQuality(int key, JbQualityConfig config)
  {
    if (jbQualities == null)
    {
      jbQualities = new SparseArray<JbQualityConfig>();
    }

    jbQualities.put(key, config);
  }

  public JbQualityConfig getJbQuality(int key)
  {
    return jbQualities != null ? jbQualities.get(key) : null;
  }

  private void addAudioSwitch(AudioSwitchConfig config)
  {
    if (audioSwitches == null)
    {
      audioSwitches = new ArrayList<AudioSwitchConfig>();
    }
    audioSwitches.add(config);
  }

  /**
   * Returns true whenever it finishes. Malformed structure raises IOException, and a non-numeric
   * id or value raises NumberFormatException from Integer.parseInt.
   */
  public boolean parseStream(InputStream is) throws IOException, XmlPullParserException
  {
    clearAll();
    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    factory.setNamespaceAware(true);
    XmlPullParser xpp = factory.newPullParser();

    xpp.setInput(is, "utf-8");
    int eventType = xpp.getEventType();

    // The last config object opened; param nodes write into it until the next recognised config
    // node replaces it.
    Object currentConfig = null;

    boolean success = true;

    while (eventType != XmlPullParser.END_DOCUMENT)
    {
      if (eventType == XmlPullParser.START_TAG)
      {
        String name = xpp.getName();
        // The root element only wraps the configs and needs no handling of its own.
        if ("audio-config".equalsIgnoreCase(name))
        {
          eventType = xpp.next();
          continue;
        }

        if ("config".equalsIgnoreCase(name))
        {
          // Type names match case-insensitively. A type other than AudioQuality, JBQuality or
          // AudioSwitch, CurrentConfig included, leaves currentConfig untouched, so the params
          // after it still go to the previous config.
          String strType = xpp.getAttributeValue(null, "type");
          if (TextUtils.isEmpty(strType))
          {
            throw new IOException("node config has none type attribute!");
          }

          if (strType.equalsIgnoreCase("AudioQuality"))
          {
            String str = xpp.getAttributeValue(null, "id");
            if (TextUtils.isEmpty(str))
            {
              throw new IOException("AudioQuality config has none id attribute!");
            }

            currentConfig = new AudioQualityConfig();
            // A repeated id replaces the earlier entry in the table.
            putAudioQuality(Integer.parseInt(str), (AudioQualityConfig)currentConfig);
          }
          else if (strType.equalsIgnoreCase("JBQuality"))
          {
            String str = xpp.getAttributeValue(null, "id");
            if (TextUtils.isEmpty(str))
            {
              throw new IOException("JBQuality config has none id attribute!");
            }

            currentConfig = new JbQualityConfig();
            putJbQuality(Integer.parseInt(str), (JbQualityConfig)currentConfig);
          }
          else if (strType.equalsIgnoreCase("AudioSwitch"))
          {
            String str = xpp.getAttributeValue(null, "RoomType");
            if (TextUtils.isEmpty(str))
            {
              throw new IOException("AudioSwitch config has none room_type attribute!");
            }

            currentConfig = new AudioSwitchConfig(Integer.parseInt(str));
            addAudioSwitch((AudioSwitchConfig)currentConfig);
          }
          else if (strType.equalsIgnoreCase("CurrentConfig"))
          {
          }
        }
        else if ("param".equalsIgnoreCase(name))
        {
          String type = xpp.getAttributeValue(null, "type");
          String value = xpp.getAttributeValue(null, "value");
          // A param before any config node has nowhere to go, so the whole parse fails.
          if (currentConfig == null)
          {
            throw new IOException("audio config xml invalid!");
          }

          // A param missing its type or value is skipped rather than rejected.
          if (TextUtils.isEmpty(type) || TextUtils.isEmpty(value))
          {
            eventType = xpp.next();
            continue;
          }

          if (currentConfig instanceof AudioQualityConfig)
          {
            applyAudioQualityParam((AudioQualityConfig)currentConfig, type, value);
          }
          else if (currentConfig instanceof JbQualityConfig)
          {
            applyJbQualityParam((JbQualityConfig)currentConfig, type, value);
          }
          else if (currentConfig instanceof AudioSwitchConfig)
          {
            applyAudioSwitchParam((AudioSwitchConfig)currentConfig, type, value);
          }
        }
        else if ("relate".equalsIgnoreCase(name))
        {
          String audioQualityVal = xpp.getAttributeValue(null, "AudioQualityVal");
          String jbQualityVal = xpp.getAttributeValue(null, "JBQualityVal");
          String type = xpp.getAttributeValue(null, "type");
          if (TextUtils.isEmpty(audioQualityVal) || TextUtils.isEmpty(jbQualityVal)
              || TextUtils.isEmpty(type))
          {
            throw new IOException("param node has none type/AudioQualityVal/JBQualityVal attribute!");
          }

          RelateConfig relate = new RelateConfig();
          relate.audioQualityValue = Integer.parseInt(audioQualityVal);
          relate.jbQualityValue = Integer.parseInt(jbQualityVal);
          // The lookup happens now, so a relate node must come after the configs it names. For
          // example, AudioQualityVal 2 read before the AudioQuality node with id 2 leaves
          // audioQuality null.
          relate.audioQuality = getAudioQuality(relate.audioQualityValue);
          relate.jbQuality = getJbQuality(relate.jbQualityValue);

          if (type.equalsIgnoreCase("MicOrderAdmin"))
          {
            relate.type = 0;
          }
          else if (type.equalsIgnoreCase("MicOrderFree"))
          {
            relate.type = 1;
          }
          else if (type.equalsIgnoreCase("FullQuality"))
          {
            relate.type = 2;
          }

          addRelate(relate);
        }
      }

      eventType = xpp.next();
    }

    return success;
  }

  /**
   * Works on the raw bytes so the declaration can be cut off before the pull parser sees the
   * input.
   */
  public boolean parse(byte[] data) throws IOException, XmlPullParserException
  {
    int offset = 0;
    int length = data.length;

    // When IOUtils.indexOf finds '?>', parsing starts two bytes past it. For example, an index of
    // 36 gives offset 38 and length data.length - 38; when nothing is found, the whole array is
    // parsed.
    int index = IOUtils.indexOf(data, 0, new byte[]{'?', '>'});
    if (index != -1)
    {
      // skip the xml declaration
      offset = index + 2;
      length -= offset;
    }

    return parseStream(new ByteArrayInputStream(data, offset, length));
  }

  /**
   * Unknown param types are ignored; each recognised one is read as an integer, with non-zero
   * meaning true.
   */
  private void applyAudioSwitchParam(AudioSwitchConfig config, String type, String value)
  {
    if (type.equalsIgnoreCase("CanViewAGC"))
    {
      config.canViewAgc = Integer.parseInt(value) != 0;
    }
    else if (type.equalsIgnoreCase("CanUseAEC"))
    {
      config.canUseAec = Integer.parseInt(value) != 0;
    }
    else if (type.equalsIgnoreCase("EnableAGC"))
    {
      config.enableAgc = Integer.parseInt(value) != 0;
    }
    else if (type.equalsIgnoreCase("EnableNS"))
    {
      config.enableNs = Integer.parseInt(value) != 0;
    }
    else if (type.equalsIgnoreCase("EnableFEC"))
    {
      config.enableFec = Integer.parseInt(value) != 0;
    }
  }

  /**
   * Stores the delays as given, without checking how min, default and max relate to each other.
   */
  private void applyJbQualityParam(JbQualityConfig config, String type, String value)
  {
    if (type.equalsIgnoreCase("JitterDelayDefault"))
    {
      config.jitterDelayDefault = Integer.parseInt(value);
    }
    else if (type.equalsIgnoreCase("JitterDelayMin"))
    {
      config.jitterDelayMin = Integer.parseInt(value);
    }
    else if (type.equalsIgnoreCase("JitterDelayMax"))
    {
      config.jitterDelayMax = Integer.parseInt(value);
    }
  }

  /**
   * Mixes numeric fields stored as given with flags for which any non-zero integer means true.
   */
  private void applyAudioQualityParam(AudioQualityConfig config, String type, String value)
  {
    if (type.equalsIgnoreCase("SampleRate"))
    {
      config.sampleRate = Integer.parseInt(value);
    }
    else if (type.equalsIgnoreCase("Channels"))
    {
      config.channels = Integer.parseInt(value);
    }
    else if (type.equalsIgnoreCase("AutoCodec"))
    {
      config.autoCodec = Integer.parseInt(value) != 0;
    }
    else if (type.equalsIgnoreCase("AutoBitRate"))
    {
      config.autoBitRate = Integer.parseInt(value) != 0;
    }
    else if (type.equalsIgnoreCase("CodecType"))
    {
      config.codecType = Integer.parseInt(value);
    }
    else if (type.equalsIgnoreCase("BitRate"))
    {
      config.bitRate = Integer.parseInt(value);
    }

  }
}

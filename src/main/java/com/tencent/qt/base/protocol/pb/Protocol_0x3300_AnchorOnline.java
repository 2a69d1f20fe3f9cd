/*
 * Defines three protocol buffer enums and three message types: an AnchorInfo record of seven
 * optional fields, a request holding one uin plus a repeated uint32 uin list, and a response
 * holding a result code plus a repeated list of AnchorInfo. Incoming bytes go through each type's
 * static PARSER into a private parsing constructor that yields an immutable message. Outgoing data
 * is assembled in a Builder, frozen by buildPartial or build, and written by writeTo. All enums
 * and messages read their schema from the static descriptor fields at the bottom of the outer
 * class, which the static initializer sets up once during class loading. A message's getDescriptor
 * therefore depends on that initializer having run, and it always has once the outer class is
 * initialized.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Non-instantiable holder; every enum and message type lives in it as a static nested type so that
 * all of them share the descriptor fields declared at its end.
 */
public final class Protocol_0x3300_AnchorOnline {
  private Protocol_0x3300_AnchorOnline() {}
  /**
   * Command-number enum with one constant. Its wire number 13056 is 0x3300 in hexadecimal, the
   * same number as in the outer class name.
   */
  public enum VideoTrackMasterCmd
      implements ProtocolMessageEnum {
    /**
     * The first argument is the constant's position in the descriptor's value list, used for
     * reflection lookups. The second is the number actually sent on the wire.
     */
    CMD_VIDEO_TRACK_MASTER(0, 13056),
    ;
    public static final int CMD_VIDEO_TRACK_MASTER_VALUE = 13056;
    public final int getNumber() { return value; }
    /**
     * Maps a wire number back to a constant. Any other number, for example 13057, yields null
     * instead of throwing, so decoding code must check for null.
     */
    public static VideoTrackMasterCmd valueOf(int value) {
      switch (value) {
        case 13056: return CMD_VIDEO_TRACK_MASTER;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<VideoTrackMasterCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Number-to-constant lookup handed out by internalGetValueMap for the protobuf runtime's enum
     * handling.
     */
    private static Internal.EnumLiteMap<VideoTrackMasterCmd>
        internalValueMap =
          new VideoTrackMasterCmdMap();
    /**
     * Looks up by position, not by wire number. The index passed to the constructor must therefore
     * match the order of values in the file descriptor.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * This enum is entry 0 in the file's enum list, and the sibling enums use entries 1 and 2.
     * These positions follow the order in descriptorData, so changing that order without updating
     * the indexes would tie each enum to the wrong descriptor.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return Protocol_0x3300_AnchorOnline.getDescriptor4().getEnumTypes().get(0);
    }
    /**
     * values() returns a fresh array clone on every call, so the array is cached once for the
     * index lookups below.
     */
    private static final VideoTrackMasterCmd[] VALUES = values();
    /**
     * Rejects a value descriptor from any other enum type by comparing identity, so a foreign
     * descriptor cannot silently select a constant through a matching index.
     */
    public static VideoTrackMasterCmd valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private VideoTrackMasterCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Sub-command enum with a single constant whose wire number is 1.
   */
  public enum VideoTrackMasterSubCmd
      implements ProtocolMessageEnum {
    SUBCMD_GET_ONLINE_ANCHOR(0, 1),
    ;
    public static final int SUBCMD_GET_ONLINE_ANCHOR_VALUE = 1;
    public final int getNumber() { return value; }
    /**
     * Only wire number 1 maps to a constant; 0, 2 and every other number return null.
     */
    public static VideoTrackMasterSubCmd valueOf(int value) {
      switch (value) {
        case 1: return SUBCMD_GET_ONLINE_ANCHOR;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<VideoTrackMasterSubCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<VideoTrackMasterSubCmd>
        internalValueMap =
          new VideoTrackMasterSubCmdMap();
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Entry 1 of the file's enum types; see the positional rule on the first enum.
      return Protocol_0x3300_AnchorOnline.getDescriptor4().getEnumTypes().get(1);
    }
    private static final VideoTrackMasterSubCmd[] VALUES = values();
    public static VideoTrackMasterSubCmd valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private VideoTrackMasterSubCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant whose wire number is 0. Unlike its two siblings, this one maps 0 to a
   * real constant rather than to null.
   */
  public enum GetChannelInfoType
      implements ProtocolMessageEnum {
    GET_CHANNEL_INFO_NONE(0, 0),
    ;
    public static final int GET_CHANNEL_INFO_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    public static GetChannelInfoType valueOf(int value) {
      switch (value) {
        case 0: return GET_CHANNEL_INFO_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<GetChannelInfoType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<GetChannelInfoType>
        internalValueMap =
          new GetChannelInfoTypeMap();
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Entry 2 of the file's enum types.
      return Protocol_0x3300_AnchorOnline.getDescriptor4().getEnumTypes().get(2);
    }
    private static final GetChannelInfoType[] VALUES = values();
    public static GetChannelInfoType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private GetChannelInfoType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Read-only view that both AnchorInfo and its Builder implement. Each hasX reports whether the
   * field was explicitly set, and each getX returns the value, or 0 or "" when the field is unset.
   */
  public interface AnchorInfoOrBuilder
      extends MessageOrBuilder {
    boolean hasUin();
    int getUin();
    boolean hasMainRoomId();
    int getMainRoomId();
    boolean hasSubRoomId();
    int getSubRoomId();
    boolean hasVid();
    String getVid();
    /**
     * Gives the UTF-8 bytes of vid, the form used when writing it to the wire.
     */
    ByteString
        getVidBytes();
    boolean hasGameId();
    int getGameId();
    boolean hasVideoRate();
    int getVideoRate();
    boolean hasVideoStartTs();
    int getVideoStartTs();
  }

  /**
   * Immutable record with seven optional fields: six uint32 fields held in Java ints, and one
   * string. A uint32 above 2147483647 arrives as a negative int; for example, a wire value of
   * 4294967295 reads back as -1.
   */
  public static final class AnchorInfo extends
      GeneratedMessage
      implements AnchorInfoOrBuilder {
    /**
     * Used by Builder.buildPartial, which fills the field values and presence bits right after
     * this constructor returns. Only the unknown fields are taken here.
     */
    private AnchorInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block at the end of this class to create the default instance,
     * before initFields gives it the default values.
     */
    private AnchorInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final AnchorInfo defaultInstance;
    public static AnchorInfo getDefaultInstance() {
      return defaultInstance;
    }
    public AnchorInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Fields whose tags this type does not recognise. They are kept so that re-serializing a
     * parsed message writes them back out instead of dropping them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It reads tags until the end of input. Each tag is
     * fieldNumber shifted left 3, OR'd with the wire type. Every known field sets its presence bit
     * and then reads its value, so a field repeated in the input ends with the last value read.
     */
    private AnchorInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which case 0 below uses to end the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores an unrecognised field and returns true. It returns false
              // on an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = (1 << 3) | 0, meaning field 1 as a varint. Tags 16 through 56 below follow
            // the same pattern for fields 2 to 7.
            case 8: {
              // The presence bit is set even when the value read is 0, so hasUin() is true for an
              // explicit zero.
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              mainRoomId_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              subRoomId_ = input.readUInt32();
              break;
            }
            // Tag 34 = (4 << 3) | 2, meaning field 4 length-delimited. The raw bytes are stored as
            // is, and getVid decodes them only when first asked.
            case 34: {
              bitField0_ |= 0x00000008;
              vid_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              gameId_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              videoRate_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              videoStartTs_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so that Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Converts other stream errors to the parser's exception type, again carrying the partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message carries the unknown
        // fields collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Schema comes from the outer class's anchorInfoDescriptor field.
      return Protocol_0x3300_AnchorOnline.anchorInfoDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this class and its Builder on first use, so that
      // reflective field access works.
      return Protocol_0x3300_AnchorOnline.anchorInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Protocol_0x3300_AnchorOnline.AnchorInfo.class, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder.class);
    }
    /**
     * Public, static and non-final. Every parse creates a new message through the private parsing
     * constructor.
     */
    public static Parser<AnchorInfo> PARSER =
        new AbstractParser<AnchorInfo>() {
      public AnchorInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AnchorInfo(input, extensionRegistry);
      }
    };
    @Override
    public Parser<AnchorInfo> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x01 uin, 0x02 mainRoomId, 0x04 subRoomId, 0x08 vid, 0x10 gameId, 0x20
     * videoRate, 0x40 videoStartTs. The Builder uses the same layout.
     */
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    private int uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUin() {
      return uin_;
    }
    public static final int MAIN_ROOM_ID_FIELD_NUMBER = 2;
    private int mainRoomId_;
    public boolean hasMainRoomId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMainRoomId() {
      return mainRoomId_;
    }
    public static final int SUB_ROOM_ID_FIELD_NUMBER = 3;
    private int subRoomId_;
    public boolean hasSubRoomId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSubRoomId() {
      return subRoomId_;
    }
    public static final int VID_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString, whichever form was needed last. It starts as "" and
     * becomes a ByteString after parsing.
     */
    private Object vid_;
    public boolean hasVid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * If the field still holds bytes, decodes them. The decoded String replaces the bytes only
     * when they are valid UTF-8, so invalid input keeps its exact bytes for re-serialization. The
     * decoded string is returned in both cases.
     */
    public String getVid() {
      Object ref = vid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          vid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and stores the result, so later writeTo and
     * getSerializedSize calls reuse the same bytes.
     */
    public ByteString
        getVidBytes() {
      Object ref = vid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        vid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int GAME_ID_FIELD_NUMBER = 5;
    private int gameId_;
    public boolean hasGameId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getGameId() {
      return gameId_;
    }
    public static final int VIDEO_RATE_FIELD_NUMBER = 6;
    private int videoRate_;
    public boolean hasVideoRate() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getVideoRate() {
      return videoRate_;
    }
    public static final int VIDEO_START_TS_FIELD_NUMBER = 7;
    private int videoStartTs_;
    public boolean hasVideoStartTs() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getVideoStartTs() {
      return videoStartTs_;
    }
    /**
     * Resets every field to its default value. Called before parsing and when the default instance
     * is set up.
     */
    private void initFields() {
      uin_ = 0;
      mainRoomId_ = 0;
      subRoomId_ = 0;
      vid_ = "";
      gameId_ = 0;
      videoRate_ = 0;
      videoStartTs_ = 0;
    }
    /**
     * Holds -1 until the first check and 1 after it. With no required fields, isInitialized always
     * returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Calls getSerializedSize first so the size is memoized before writing. It then writes only
     * the fields whose presence bit is set, in ascending field number, followed by the unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, mainRoomId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, subRoomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getVidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, gameId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, videoRate_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, videoStartTs_);
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * Holds -1 until the first computation. Caching is valid because the message cannot change
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds tag and value sizes for each set field. For example, with only uin = 300 set: 1 tag
     * byte plus 2 varint bytes gives 3, plus the unknown fields' size.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, mainRoomId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, subRoomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getVidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, gameId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, videoRate_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, videoStartTs_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * All parseFrom and parseDelimitedFrom overloads delegate to PARSER. The delimited forms first
     * read a varint length prefix, so several messages can share one stream.
     */
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.AnchorInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a Builder and copies in only the fields the prototype has set, together with its
     * unknown fields.
     */
    public static Builder newBuilder(Protocol_0x3300_AnchorOnline.AnchorInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * A Builder created with a parent reports its changes to that parent through onChanged, so an
     * enclosing builder notices edits made to it.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of AnchorInfo with its own copies of the fields and of the presence
     * bits, using the same bit layout.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Protocol_0x3300_AnchorOnline.anchorInfoDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Protocol_0x3300_AnchorOnline.anchorInfoFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Protocol_0x3300_AnchorOnline.AnchorInfo.class, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * AnchorInfo has no message-typed fields, so there are no nested field builders to create
       * here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets every field to its default value and clears its presence bit, so has* returns false
       * for all fields afterwards.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        mainRoomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        subRoomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        vid_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        gameId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        videoRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        videoStartTs_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Snapshots the current state with buildPartial and merges that snapshot into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Protocol_0x3300_AnchorOnline.anchorInfoDescriptor;
      }
      public Protocol_0x3300_AnchorOnline.AnchorInfo getDefaultInstanceForType() {
        return Protocol_0x3300_AnchorOnline.AnchorInfo.getDefaultInstance();
      }
      /**
       * Throws only if the result reports itself uninitialized, which this type never does.
       */
      public Protocol_0x3300_AnchorOnline.AnchorInfo build() {
        Protocol_0x3300_AnchorOnline.AnchorInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies every value, whether set or not, and carries over only the presence bits that are
       * set. An unset field therefore holds its default value in the result and reports false from
       * has*.
       */
      public Protocol_0x3300_AnchorOnline.AnchorInfo buildPartial() {
        Protocol_0x3300_AnchorOnline.AnchorInfo result = new Protocol_0x3300_AnchorOnline.AnchorInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.mainRoomId_ = mainRoomId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.subRoomId_ = subRoomId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.vid_ = vid_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.gameId_ = gameId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.videoRate_ = videoRate_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.videoStartTs_ = videoStartTs_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Takes the typed path for an AnchorInfo and falls back to the library's reflective merge
       * for any other message type.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Protocol_0x3300_AnchorOnline.AnchorInfo) {
          return mergeFrom((Protocol_0x3300_AnchorOnline.AnchorInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Overwrites only the fields that other has set. For example, with this builder holding
       * uin=5 and other holding only gameId=7, the result is uin=5 and gameId=7. Merging the
       * default instance returns at once.
       */
      public Builder mergeFrom(Protocol_0x3300_AnchorOnline.AnchorInfo other) {
        if (other == Protocol_0x3300_AnchorOnline.AnchorInfo.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasMainRoomId()) {
          setMainRoomId(other.getMainRoomId());
        }
        if (other.hasSubRoomId()) {
          setSubRoomId(other.getSubRoomId());
        }
        if (other.hasVid()) {
          // Copies vid in whichever form other holds it, String or bytes, which avoids a decode.
          // It sets the bit directly because setVid only accepts a String.
          bitField0_ |= 0x00000008;
          vid_ = other.vid_;
          onChanged();
        }
        if (other.hasGameId()) {
          setGameId(other.getGameId());
        }
        if (other.hasVideoRate()) {
          setVideoRate(other.getVideoRate());
        }
        if (other.hasVideoStartTs()) {
          setVideoStartTs(other.getVideoStartTs());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a message from the stream and merges it. On a parse error the partly parsed message
       * is still merged in the finally block before the exception propagates, so the builder
       * reflects whatever input was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Protocol_0x3300_AnchorOnline.AnchorInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Protocol_0x3300_AnchorOnline.AnchorInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUin() {
        return uin_;
      }
      /**
       * Marks the field present even for 0, so hasUin() becomes true and writeTo emits it.
       */
      public Builder setUin(int value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0;
        onChanged();
        return this;
      }
      private int mainRoomId_ ;
      public boolean hasMainRoomId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMainRoomId() {
        return mainRoomId_;
      }
      public Builder setMainRoomId(int value) {
        bitField0_ |= 0x00000002;
        mainRoomId_ = value;
        onChanged();
        return this;
      }
      public Builder clearMainRoomId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        mainRoomId_ = 0;
        onChanged();
        return this;
      }
      private int subRoomId_ ;
      public boolean hasSubRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getSubRoomId() {
        return subRoomId_;
      }
      public Builder setSubRoomId(int value) {
        bitField0_ |= 0x00000004;
        subRoomId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSubRoomId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        subRoomId_ = 0;
        onChanged();
        return this;
      }
      private Object vid_ = "";
      public boolean hasVid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Unlike the message's getVid, this always replaces stored bytes with their decoded String,
       * even when the bytes are not valid UTF-8.
       */
      public String getVid() {
        Object ref = vid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          vid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getVidBytes() {
        Object ref = vid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          vid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Throws NullPointerException for null; use clearVid to unset the field.
       */
      public Builder setVid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        vid_ = value;
        onChanged();
        return this;
      }
      public Builder clearVid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores the default instance's value, which initFields set to "".
        vid_ = getDefaultInstance().getVid();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given, without checking that they are valid UTF-8.
       */
      public Builder setVidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        vid_ = value;
        onChanged();
        return this;
      }
      private int gameId_ ;
      public boolean hasGameId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getGameId() {
        return gameId_;
      }
      public Builder setGameId(int value) {
        bitField0_ |= 0x00000010;
        gameId_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        gameId_ = 0;
        onChanged();
        return this;
      }
      private int videoRate_ ;
      public boolean hasVideoRate() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getVideoRate() {
        return videoRate_;
      }
      public Builder setVideoRate(int value) {
        bitField0_ |= 0x00000020;
        videoRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoRate() {
        bitField0_ = (bitField0_ & ~0x00000020);
        videoRate_ = 0;
        onChanged();
        return this;
      }
      private int videoStartTs_ ;
      public boolean hasVideoStartTs() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getVideoStartTs() {
        return videoStartTs_;
      }
      public Builder setVideoStartTs(int value) {
        bitField0_ |= 0x00000040;
        videoStartTs_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoStartTs() {
        bitField0_ = (bitField0_ & ~0x00000040);
        videoStartTs_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // The default instance is built without parsing and then given default values;
      // getDefaultInstance and the merge shortcuts compare against this exact object.
      defaultInstance = new AnchorInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of the request: one optional uin plus a repeated uint32 uin list that has no
   * presence bit and is empty by default.
   */
  public interface GetOnlineAnchorReqOrBuilder
      extends MessageOrBuilder {
    boolean hasUin();
    int getUin();
    java.util.List<Integer> getUinListList();
    int getUinListCount();
    int getUinList(int index);
  }

  /**
   * Immutable request message. Its list field is either the shared empty list or an unmodifiable
   * wrapper, and it is never null after construction.
   */
  public static final class GetOnlineAnchorReq extends
      GeneratedMessage
      implements GetOnlineAnchorReqOrBuilder {
    private GetOnlineAnchorReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetOnlineAnchorReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetOnlineAnchorReq defaultInstance;
    public static GetOnlineAnchorReq getDefaultInstance() {
      return defaultInstance;
    }
    public GetOnlineAnchorReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. It accepts the list field both as separate varints and as one packed
     * block, and occurrences of either form may be mixed; their values are appended in input
     * order.
     */
    private GetOnlineAnchorReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x02 is set once uinList_ has been replaced by a fresh ArrayList. This allocates the
      // list at most once per parse and tells the finally block to wrap it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt32();
              break;
            }
            case 16: {
              // Tag 16 = (2 << 3) | 0, meaning one unpacked list element.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                uinList_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              uinList_.add(input.readUInt32());
              break;
            }
            // Tag 18 = (2 << 3) | 2, a packed block. For example, bytes 12 02 05 07 give a length
            // of 2, then the values 5 and 7 are read until the pushed limit is reached.
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // Allocates only when the block has content, so an empty packed block leaves the
              // list as the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                uinList_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                uinList_.add(input.readUInt32());
              }
              // Restores the outer limit so that parsing continues after the packed block.
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list so the finished message cannot be changed through getUinListList.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          uinList_ = java.util.Collections.unmodifiableList(uinList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // This message's schema comes from the outer field named descriptor.
      return Protocol_0x3300_AnchorOnline.descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Protocol_0x3300_AnchorOnline.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.class, Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.Builder.class);
    }
    public static Parser<GetOnlineAnchorReq> PARSER =
        new AbstractParser<GetOnlineAnchorReq>() {
      public GetOnlineAnchorReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetOnlineAnchorReq(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetOnlineAnchorReq> getParserForType() {
      return PARSER;
    }
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    private int uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUin() {
      return uin_;
    }
    public static final int UIN_LIST_FIELD_NUMBER = 2;
    private java.util.List<Integer> uinList_;
    /**
     * Returns the stored list itself; it is unmodifiable or empty, so callers cannot change the
     * message through it.
     */
    public java.util.List<Integer>
        getUinListList() {
      return uinList_;
    }
    public int getUinListCount() {
      return uinList_.size();
    }
    /**
     * Unboxes the element. An index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public int getUinList(int index) {
      return uinList_.get(index);
    }
    private void initFields() {
      uin_ = 0;
      uinList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes each list element as its own tag-16 entry, never packed. A packed input of 5 and 7 is
     * therefore written back as 10 05 10 07.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, uin_);
      }
      for (int i = 0; i < uinList_.size(); i++) {
        output.writeUInt32(2, uinList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Sums each element's varint length plus one tag byte per element. For example, the list [5,
     * 300] gives 1 + 2 data bytes plus 2 tag bytes, a total of 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, uin_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < uinList_.size(); i++) {
          dataSize += CodedOutputStream
            .computeUInt32SizeNoTag(uinList_.get(i));
        }
        size += dataSize;
        // The constant 1 holds because tag 16 fits in a single varint byte.
        size += 1 * getUinListList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable request builder. Bit 0x02 of bitField0_ means uinList_ is a private ArrayList owned
     * by this builder; without that bit, the list may be shared and is copied before any change.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Protocol_0x3300_AnchorOnline.GetOnlineAnchorReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Protocol_0x3300_AnchorOnline.descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Protocol_0x3300_AnchorOnline.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.class, Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      public Builder clear() {
        super.clear();
        uin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        // Returns the list to the shared empty list and clears the ownership bit.
        uinList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Protocol_0x3300_AnchorOnline.descriptor;
      }
      public Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq getDefaultInstanceForType() {
        return Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.getDefaultInstance();
      }
      public Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq build() {
        Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Gives the result this builder's list by reference. After wrapping the list, the result
       * reads the builder's bitField0_ rather than from_bitField0_, because it also clears the
       * ownership bit. The next edit then copies the list instead of changing the built message.
       */
      public Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq buildPartial() {
        Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq result = new Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          uinList_ = java.util.Collections.unmodifiableList(uinList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.uinList_ = uinList_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq) {
          return mergeFrom((Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Appends other's list after this builder's elements, and overwrites uin only when other has
       * set it.
       */
      public Builder mergeFrom(Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq other) {
        if (other == Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (!other.uinList_.isEmpty()) {
          // When this builder's list is empty, it adopts other's unmodifiable list without
          // copying. The cleared bit makes any later add copy that list first.
          if (uinList_.isEmpty()) {
            uinList_ = other.uinList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureUinListIsMutable();
            uinList_.addAll(other.uinList_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUin() {
        return uin_;
      }
      public Builder setUin(int value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0;
        onChanged();
        return this;
      }
      private java.util.List<Integer> uinList_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write step: copies the current list into a new ArrayList and sets the ownership
       * bit. This runs once, until buildPartial or clearUinList clears the bit again.
       */
      private void ensureUinListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          uinList_ = new java.util.ArrayList<Integer>(uinList_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<Integer>
          getUinListList() {
        // Returns a read-only wrapper, so the builder's list can only be changed through the
        // builder's methods.
        return java.util.Collections.unmodifiableList(uinList_);
      }
      public int getUinListCount() {
        return uinList_.size();
      }
      public int getUinList(int index) {
        return uinList_.get(index);
      }
      /**
       * Replaces an existing element; the index must be within 0 to size-1.
       */
      public Builder setUinList(
          int index, int value) {
        ensureUinListIsMutable();
        uinList_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addUinList(int value) {
        ensureUinListIsMutable();
        uinList_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every value in iteration order, after making sure the builder owns its list.
       */
      public Builder addAllUinList(
          Iterable<? extends Integer> values) {
        ensureUinListIsMutable();
        super.addAll(values, uinList_);
        onChanged();
        return this;
      }
      public Builder clearUinList() {
        // Drops the elements by switching back to the shared empty list rather than emptying the
        // current one, which may be shared with a built message.
        uinList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
    }
    static {
      defaultInstance = new GetOnlineAnchorReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of the response: an optional result code plus a repeated list of AnchorInfo
   * messages, exposed both as messages and as OrBuilder views.
   */
  public interface GetOnlineAnchorRspOrBuilder
      extends MessageOrBuilder {
    boolean hasResult();
    int getResult();
    java.util.List<Protocol_0x3300_AnchorOnline.AnchorInfo> 
        getAnchorListList();
    Protocol_0x3300_AnchorOnline.AnchorInfo getAnchorList(int index);
    int getAnchorListCount();
    java.util.List<? extends Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder> 
        getAnchorListOrBuilderList();
    Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder getAnchorListOrBuilder(
        int index);
  }

  /**
   * Immutable response message. Its anchor list holds parsed AnchorInfo messages in the order they
   * appeared on the wire.
   */
  public static final class GetOnlineAnchorRsp extends
      GeneratedMessage
      implements GetOnlineAnchorRspOrBuilder {
    private GetOnlineAnchorRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetOnlineAnchorRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetOnlineAnchorRsp defaultInstance;
    public static GetOnlineAnchorRsp getDefaultInstance() {
      return defaultInstance;
    }
    public GetOnlineAnchorRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private GetOnlineAnchorRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              result_ = input.readUInt32();
              break;
            }
            // Tag 18 = (2 << 3) | 2. Each occurrence is one length-prefixed AnchorInfo, decoded by
            // that type's own PARSER and appended to the list.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                anchorList_ = new java.util.ArrayList<Protocol_0x3300_AnchorOnline.AnchorInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              anchorList_.add(input.readMessage(Protocol_0x3300_AnchorOnline.AnchorInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          anchorList_ = java.util.Collections.unmodifiableList(anchorList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Despite its name, anchorInfoDescriptor2 is the field this response type uses for its
      // schema; the AnchorInfo type uses anchorInfoDescriptor.
      return Protocol_0x3300_AnchorOnline.anchorInfoDescriptor2;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Protocol_0x3300_AnchorOnline.fieldAccessorTable2
          .ensureFieldAccessorsInitialized(
              Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.class, Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.Builder.class);
    }
    public static Parser<GetOnlineAnchorRsp> PARSER =
        new AbstractParser<GetOnlineAnchorRsp>() {
      public GetOnlineAnchorRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetOnlineAnchorRsp(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetOnlineAnchorRsp> getParserForType() {
      return PARSER;
    }
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getResult() {
      return result_;
    }
    public static final int ANCHOR_LIST_FIELD_NUMBER = 2;
    private java.util.List<Protocol_0x3300_AnchorOnline.AnchorInfo> anchorList_;
    public java.util.List<Protocol_0x3300_AnchorOnline.AnchorInfo> getAnchorListList() {
      return anchorList_;
    }
    /**
     * Returns the same list, typed as read views; the list is unmodifiable or empty.
     */
    public java.util.List<? extends Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder> 
        getAnchorListOrBuilderList() {
      return anchorList_;
    }
    public int getAnchorListCount() {
      return anchorList_.size();
    }
    public Protocol_0x3300_AnchorOnline.AnchorInfo getAnchorList(int index) {
      return anchorList_.get(index);
    }
    public Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder getAnchorListOrBuilder(
        int index) {
      return anchorList_.get(index);
    }
    private void initFields() {
      result_ = 0;
      anchorList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes each anchor as a separate tag-2 entry with a length prefix, in list order.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, result_);
      }
      for (int i = 0; i < anchorList_.size(); i++) {
        output.writeMessage(2, anchorList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, result_);
      }
      // Each entry counts its tag, its length prefix and the anchor's own size. For example, an
      // anchor with only uin=300 set is 3 bytes, plus 1 length byte and 1 tag byte, giving 5.
      for (int i = 0; i < anchorList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, anchorList_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Response builder that works in one of two modes. In list mode anchorListBuilder_ is null and
     * anchorList_ holds the elements. Once a field builder has been created, it owns the elements
     * and anchorList_ is null. Every list method checks which mode is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Protocol_0x3300_AnchorOnline.GetOnlineAnchorRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Protocol_0x3300_AnchorOnline.anchorInfoDescriptor2;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Protocol_0x3300_AnchorOnline.fieldAccessorTable2
            .ensureFieldAccessorsInitialized(
                Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.class, Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Switches to field-builder mode at once when the library's global flag asks for it.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAnchorListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Empties the anchor list in whichever mode is active, and resets result_.
       */
      public Builder clear() {
        super.clear();
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (anchorListBuilder_ == null) {
          anchorList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          anchorListBuilder_.clear();
        }
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Protocol_0x3300_AnchorOnline.anchorInfoDescriptor2;
      }
      public Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp getDefaultInstanceForType() {
        return Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.getDefaultInstance();
      }
      public Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp build() {
        Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * In list mode the list is handed over by reference, and the ownership bit is cleared so
       * later edits copy it first. In field-builder mode a new list is built from the element
       * builders.
       */
      public Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp buildPartial() {
        Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp result = new Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.result_ = result_;
        if (anchorListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            anchorList_ = java.util.Collections.unmodifiableList(anchorList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.anchorList_ = anchorList_;
        } else {
          result.anchorList_ = anchorListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp) {
          return mergeFrom((Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Appends other's anchors after this builder's own elements, and overwrites result_ only
       * when other has set it.
       */
      public Builder mergeFrom(Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp other) {
        if (other == Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.getDefaultInstance()) return this;
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (anchorListBuilder_ == null) {
          if (!other.anchorList_.isEmpty()) {
            if (anchorList_.isEmpty()) {
              anchorList_ = other.anchorList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAnchorListIsMutable();
              anchorList_.addAll(other.anchorList_);
            }
            onChanged();
          }
        } else {
          if (!other.anchorList_.isEmpty()) {
            // An empty field builder is discarded and replaced by other's list, shared without
            // copying. A field builder is recreated only when the global flag demands one.
            if (anchorListBuilder_.isEmpty()) {
              anchorListBuilder_.dispose();
              anchorListBuilder_ = null;
              anchorList_ = other.anchorList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              anchorListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getAnchorListFieldBuilder() : null;
            } else {
              anchorListBuilder_.addAllMessages(other.anchorList_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int result_ ;
      public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getResult() {
        return result_;
      }
      public Builder setResult(int value) {
        bitField0_ |= 0x00000001;
        result_ = value;
        onChanged();
        return this;
      }
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000001);
        result_ = 0;
        onChanged();
        return this;
      }
      private java.util.List<Protocol_0x3300_AnchorOnline.AnchorInfo> anchorList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for list mode, as in the request builder: copies the current list and sets
       * ownership bit 0x02.
       */
      private void ensureAnchorListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          anchorList_ = new java.util.ArrayList<Protocol_0x3300_AnchorOnline.AnchorInfo>(anchorList_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * Null while the builder is in list mode. Once set, it stays set for the rest of this
       * builder's life.
       */
      private RepeatedFieldBuilder<
          Protocol_0x3300_AnchorOnline.AnchorInfo, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder, Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder> anchorListBuilder_;
      public java.util.List<Protocol_0x3300_AnchorOnline.AnchorInfo> getAnchorListList() {
        if (anchorListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(anchorList_);
        } else {
          return anchorListBuilder_.getMessageList();
        }
      }
      public int getAnchorListCount() {
        if (anchorListBuilder_ == null) {
          return anchorList_.size();
        } else {
          return anchorListBuilder_.getCount();
        }
      }
      public Protocol_0x3300_AnchorOnline.AnchorInfo getAnchorList(int index) {
        if (anchorListBuilder_ == null) {
          return anchorList_.get(index);
        } else {
          return anchorListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing element. In list mode a null value throws NullPointerException.
       */
      public Builder setAnchorList(
          int index, Protocol_0x3300_AnchorOnline.AnchorInfo value) {
        if (anchorListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnchorListIsMutable();
          anchorList_.set(index, value);
          onChanged();
        } else {
          anchorListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores builderForValue.build(), a snapshot; later changes to that builder do not reach the
       * stored element.
       */
      public Builder setAnchorList(
          int index, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder builderForValue) {
        if (anchorListBuilder_ == null) {
          ensureAnchorListIsMutable();
          anchorList_.set(index, builderForValue.build());
          onChanged();
        } else {
          anchorListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAnchorList(Protocol_0x3300_AnchorOnline.AnchorInfo value) {
        if (anchorListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnchorListIsMutable();
          anchorList_.add(value);
          onChanged();
        } else {
          anchorListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at the index and shifts later elements up; the index may equal the current size.
       */
      public Builder addAnchorList(
          int index, Protocol_0x3300_AnchorOnline.AnchorInfo value) {
        if (anchorListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnchorListIsMutable();
          anchorList_.add(index, value);
          onChanged();
        } else {
          anchorListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAnchorList(
          Protocol_0x3300_AnchorOnline.AnchorInfo.Builder builderForValue) {
        if (anchorListBuilder_ == null) {
          ensureAnchorListIsMutable();
          anchorList_.add(builderForValue.build());
          onChanged();
        } else {
          anchorListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAnchorList(
          int index, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder builderForValue) {
        if (anchorListBuilder_ == null) {
          ensureAnchorListIsMutable();
          anchorList_.add(index, builderForValue.build());
          onChanged();
        } else {
          anchorListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllAnchorList(
          Iterable<? extends Protocol_0x3300_AnchorOnline.AnchorInfo> values) {
        if (anchorListBuilder_ == null) {
          ensureAnchorListIsMutable();
          super.addAll(values, anchorList_);
          onChanged();
        } else {
          anchorListBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearAnchorList() {
        if (anchorListBuilder_ == null) {
          anchorList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          anchorListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at the index and shifts later ones down; the index must be within 0 to
       * size-1.
       */
      public Builder removeAnchorList(int index) {
        if (anchorListBuilder_ == null) {
          ensureAnchorListIsMutable();
          anchorList_.remove(index);
          onChanged();
        } else {
          anchorListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Calling this switches the builder into field-builder mode permanently, because it goes
       * through getAnchorListFieldBuilder.
       */
      public Protocol_0x3300_AnchorOnline.AnchorInfo.Builder getAnchorListBuilder(
          int index) {
        return getAnchorListFieldBuilder().getBuilder(index);
      }
      public Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder getAnchorListOrBuilder(
          int index) {
        if (anchorListBuilder_ == null) {
          return anchorList_.get(index);  } else {
          return anchorListBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder> 
           getAnchorListOrBuilderList() {
        if (anchorListBuilder_ != null) {
          return anchorListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(anchorList_);
        }
      }
      /**
       * Appends a new element that starts from AnchorInfo's default instance and returns its
       * builder. Edits made through that builder appear in the next build.
       */
      public Protocol_0x3300_AnchorOnline.AnchorInfo.Builder addAnchorListBuilder() {
        return getAnchorListFieldBuilder().addBuilder(
            Protocol_0x3300_AnchorOnline.AnchorInfo.getDefaultInstance());
      }
      public Protocol_0x3300_AnchorOnline.AnchorInfo.Builder addAnchorListBuilder(
          int index) {
        return getAnchorListFieldBuilder().addBuilder(
            index, Protocol_0x3300_AnchorOnline.AnchorInfo.getDefaultInstance());
      }
      public java.util.List<Protocol_0x3300_AnchorOnline.AnchorInfo.Builder> 
           getAnchorListBuilderList() {
        return getAnchorListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use. It hands over the current list and, through the
       * 0x02 bit, whether this builder owns that list. It also passes the parent used for change
       * notices and the current clean state.
       */
      private RepeatedFieldBuilder<
          Protocol_0x3300_AnchorOnline.AnchorInfo, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder, Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder> 
          getAnchorListFieldBuilder() {
        if (anchorListBuilder_ == null) {
          anchorListBuilder_ = new RepeatedFieldBuilder<
              Protocol_0x3300_AnchorOnline.AnchorInfo, Protocol_0x3300_AnchorOnline.AnchorInfo.Builder, Protocol_0x3300_AnchorOnline.AnchorInfoOrBuilder>(
                  anchorList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Clearing the list field keeps the two modes exclusive: the field builder now holds the
          // only copy of the elements.
          anchorList_ = null;
        }
        return anchorListBuilder_;
      }
    }
    static {
      // Default instance with result 0 and an empty list, compared against by identity in
      // mergeFrom.
      defaultInstance = new GetOnlineAnchorRsp(true);
      defaultInstance.initFields();
    }
  }
  /**
   * File-level descriptor. The three enums reach their own descriptors through getDescriptor4 and
   * a fixed position in this descriptor's enum list.
   */
  static Descriptors.FileDescriptor fileDescriptor;
  public static Descriptors.FileDescriptor getDescriptor4() {
    return fileDescriptor;
  }
  /**
   * Package-private descriptor and accessor-table slots, one pair per message type in the schema.
   * The three message classes above read anchorInfoDescriptor, descriptor and
   * anchorInfoDescriptor2 respectively, so these slots must be set before any of those classes
   * asks for its schema.
   */
  static Descriptors.Descriptor anchorInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable anchorInfoFieldAccessorTable;
  static Descriptors.Descriptor descriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  static Descriptors.Descriptor anchorInfoDescriptor2;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
  static Descriptors.Descriptor roomKeyDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
  static Descriptors.Descriptor getOnlineVideoInRoomReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable4;
  static Descriptors.Descriptor getOnlineVideoInRoomRspDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable5;
  static Descriptors.Descriptor getAllVideoChannelInfReqDescriptor;
  static GeneratedMessage.FieldAccessorTable getAllVideoChannelInfReqFieldAccessorTable;
  static Descriptors.Descriptor getAllVideoChannelInfRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getAllVideoChannelInfRspFieldAccessorTable;
  static Descriptors.Descriptor getAllVidListReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable6;
  static Descriptors.Descriptor getAllVidListRspDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable7;
  static Descriptors.Descriptor getVideoInfoByVidReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable8;
  static Descriptors.Descriptor getVideoInfoByVidRspDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable9;
  static {
    // The serialized schema, split into string literals to stay under Java's constant length
    // limit. The library rejoins them and maps each char back to one byte, so every escape must
    // stay exactly as written.
    String[] descriptorData = {
      "\n\023anchor_online.proto\022\024anchor_online_pro" +
      "tos\"\216\001\n\nAnchorInfo\022\013\n\003uin\030\001 \001(\r\022\024\n\014main_" +
      "room_id\030\002 \001(\r\022\023\n\013sub_room_id\030\003 \001(\r\022\013\n\003vi" +
      "d\030\004 \001(\t\022\017\n\007game_id\030\005 \001(\r\022\022\n\nvideo_rate\030\006" +
      " \001(\r\022\026\n\016video_start_ts\030\007 \001(\r\"3\n\022GetOnlin" +
      "eAnchorReq\022\013\n\003uin\030\001 \001(\r\022\020\n\010uin_list\030\002 \003(" +
      "\r\"[\n\022GetOnlineAnchorRsp\022\016\n\006result\030\001 \001(\r\022" +
      "5\n\013anchor_list\030\002 \003(\0132 .anchor_online_pro" +
      "tos.AnchorInfo\"4\n\007RoomKey\022\024\n\014main_room_i" +
      "d\030\001 \001(\r\022\023\n\013sub_room_id\030\002 \001(\r\"9\n\027GetOnlin",
      "eVideoInRoomReq\022\013\n\003uin\030\001 \001(\r\022\021\n\troom_lis" +
      "t\030\002 \003(\r\">\n\027GetOnlineVideoInRoomRsp\022\016\n\006re" +
      "sult\030\001 \001(\r\022\023\n\013anchor_list\030\002 \003(\r\"=\n\030GetAl" +
      "lVideoChannelInfReq\022\020\n\010req_type\030\001 \001(\r\022\017\n" +
      "\007game_id\030\002 \001(\r\"P\n\030GetAllVideoChannelInfR" +
      "sp\022\016\n\006result\030\001 \001(\r\022\017\n\007game_id\030\002 \001(\r\022\023\n\013a" +
      "nchor_list\030\003 \003(\r\"5\n\020GetAllVidListReq\022\020\n\010" +
      "req_type\030\001 \001(\r\022\017\n\007game_id\030\002 \001(\r\"@\n\020GetAl" +
      "lVidListRsp\022\016\n\006result\030\001 \001(\r\022\017\n\007game_id\030\002" +
      " \001(\r\022\013\n\003vid\030\003 \001(\014\"#\n\024GetVideoInfoByVidRe",
      "q\022\013\n\003vid\030\001 \001(\014\";\n\024GetVideoInfoByVidRsp\022\016" +
      "\n\006result\030\001 \001(\r\022\023\n\013anchor_list\030\002 \003(\r*2\n\023V" +
      "ideoTrackMasterCmd\022\033\n\026CMD_VIDEO_TRACK_MA" +
      "STER\020\200f*6\n\026VideoTrackMasterSubCmd\022\034\n\030SUB" +
      "CMD_GET_ONLINE_ANCHOR\020\001*/\n\022GetChannelInf" +
      "oType\022\031\n\025GET_CHANNEL_INFO_NONE\020\000B?\n\037com." +
      "tencent.qt.base.protocol.pbB\034Protocol_0x" +
      "3300_AnchorOnline"
    };
    // Builds the file with an empty dependency array, meaning no imported proto files, and gives
    // the result to the assigner. A malformed schema throws here, which surfaces as
    // ExceptionInInitializerError on first use of the outer class.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, new AnchorOnlineDescriptorAssigner());
  }
}

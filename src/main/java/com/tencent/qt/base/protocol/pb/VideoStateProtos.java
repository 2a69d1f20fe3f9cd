/*
 * Defines the message and enum types for room video state: a request and response for fetching a
 * room's video info, a per-stream live record carrying a list of resolution entries, an envelope
 * holding a sub-command with raw or typed payloads, and a room broadcast record. Each message
 * class parses itself in a private constructor, caches its encoded size, and writes its present
 * fields in field-number order, with presence tracked in a bitField0_ bitmask. Messages are
 * created through a nested Builder, whose buildPartial hands its current values to a new message
 * and whose mergeFrom copies only the fields set in the source. Reflection descriptors come from
 * static fields of the outer class and from the file descriptor built in its final static block.
 * Nesting runs GetRoomVideoInfoRes to VideoLiveInfo to VideoResInfo, while VideoProcessProto and
 * RoomVideoStateBroadcast embed those types as sub-messages.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holds every enum and message type along with the static descriptor state they share. It has only
 * static members and nested types, and its static block at the end builds the file descriptor that
 * the enum getDescriptor methods reach through getDescriptor5.
 */
public final class VideoStateProtos {
  /**
   * Private, so the holder is never instantiated; all access goes through its static members and
   * nested types.
   */
  private VideoStateProtos() {}
  /**
   * Top-level command numbers. Each constant stores two numbers: index, its position in the enum
   * descriptor's list of values, and value, the number sent on the wire. For CMD_VIDEO_PROCESS
   * these are 1 and 512, so the ordinal and the wire number are not interchangeable.
   */
  public enum cmd_types
      implements ProtocolMessageEnum {
    CMD_VIDEO_BROADCAST(0, 390),
    CMD_VIDEO_PROCESS(1, 512),
    ;
    /**
     * Plain int copies of the wire numbers, usable as case labels when a switch works on raw
     * numbers read from a packet. They must stay equal to the value passed to each constant.
     */
    public static final int CMD_VIDEO_BROADCAST_VALUE = 390;
    public static final int CMD_VIDEO_PROCESS_VALUE = 512;
    /**
     * Returns the wire number, not the ordinal: CMD_VIDEO_BROADCAST.getNumber() is 390, while its
     * ordinal is 0.
     */
    public final int getNumber() { return value; }
    /**
     * Maps a wire number back to its constant. Any number other than 390 or 512 yields null rather
     * than an exception, so a caller that decodes an unexpected command must check for null.
     */
    public static cmd_types valueOf(int value) {
      switch (value) {
        case 390: return CMD_VIDEO_BROADCAST;
        case 512: return CMD_VIDEO_PROCESS;
        default: return null;
      }
    }
    /**
     * Gives the library the shared number-to-constant map, which is created once when the enum
     * class initializes and is never replaced.
     */
    public static Internal.EnumLiteMap<cmd_types>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<cmd_types>
        internalValueMap =
          new VideoStateCmdTypesMap();
    /**
     * Finds this constant's reflection descriptor by its index into the enum descriptor's values,
     * so the declaration order here has to match the order of values in the descriptor.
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
     * Looks up enum type 0 of the file descriptor returned by getDescriptor5. The other two enums
     * use positions 1 and 2, so these positions encode the order in which the enum types appear in
     * that descriptor.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return VideoStateProtos.getDescriptor5().getEnumTypes().get(0);
    }
    /**
     * Cached because values() returns a fresh copy of the array on every call, while
     * valueOf(descriptor) only needs to read it.
     */
    private static final cmd_types[] VALUES = values();
    /**
     * Converts a reflection descriptor back to a constant. The identity check throws
     * IllegalArgumentException for a value of a different enum type, and a matching value is
     * resolved by its index; for example, index 1 gives CMD_VIDEO_PROCESS.
     */
    public static cmd_types valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    /**
     * Position in the enum descriptor. It is used only for descriptor lookups and is never written
     * to the wire.
     */
    private final int index;
    /**
     * Wire number returned by getNumber and matched by valueOf(int).
     */
    private final int value;
    private cmd_types(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Sub-command numbers with a single constant, SUBCMD_GET_ROOM_VIDEO_INFO, at descriptor index 0
   * and wire number 2.
   */
  public enum video_procecc_subcmd_types
      implements ProtocolMessageEnum {
    SUBCMD_GET_ROOM_VIDEO_INFO(0, 2),
    ;
    public static final int SUBCMD_GET_ROOM_VIDEO_INFO_VALUE = 2;
    public final int getNumber() { return value; }
    /**
     * Only 2 maps to a constant; every other number, including 0, returns null.
     */
    public static video_procecc_subcmd_types valueOf(int value) {
      switch (value) {
        case 2: return SUBCMD_GET_ROOM_VIDEO_INFO;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<video_procecc_subcmd_types>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<video_procecc_subcmd_types>
        internalValueMap =
          new VideoStateProcessSubCmdTypesMap();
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
      // Uses position 1 among the enum types of the file descriptor, so it must stay in step with
      // the order of enum types in that descriptor.
      return VideoStateProtos.getDescriptor5().getEnumTypes().get(1);
    }
    private static final video_procecc_subcmd_types[] VALUES = values();
    public static video_procecc_subcmd_types valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private video_procecc_subcmd_types(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Broadcast sub-command numbers with a single constant, SUBCMD_ROOM_VIDEO_STATE, at descriptor
   * index 0 and wire number 74.
   */
  public enum broadcast_subcmd_types
      implements ProtocolMessageEnum {
    SUBCMD_ROOM_VIDEO_STATE(0, 74),
    ;
    public static final int SUBCMD_ROOM_VIDEO_STATE_VALUE = 74;
    public final int getNumber() { return value; }
    /**
     * Returns the constant only for 74 and null for any other number.
     */
    public static broadcast_subcmd_types valueOf(int value) {
      switch (value) {
        case 74: return SUBCMD_ROOM_VIDEO_STATE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<broadcast_subcmd_types>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<broadcast_subcmd_types>
        internalValueMap =
          new VideoStateBroadcastSubCmdTypesMap();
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
      // Uses position 2 among the enum types of the file descriptor, after cmd_types at 0 and
      // video_procecc_subcmd_types at 1.
      return VideoStateProtos.getDescriptor5().getEnumTypes().get(2);
    }
    private static final broadcast_subcmd_types[] VALUES = values();
    public static broadcast_subcmd_types valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Uses the same identity check and index lookup as the other enums. With a single constant,
      // the only valid index is 0.
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private broadcast_subcmd_types(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Read-only view shared by GetRoomVideoInfoReq and its Builder. Code that only reads uin, roomID
   * and sig can therefore accept either a finished message or a builder that is still being
   * filled.
   */
  public interface GetRoomVideoInfoReqOrBuilder
      extends MessageOrBuilder {
    boolean hasUin();
    int getUin();
    boolean hasRoomID();
    int getRoomID();
    boolean hasSig();
    ByteString getSig();
  }

  /**
   * Request with three optional fields: uin (field 1, uint32), roomID (field 2, uint32) and sig
   * (field 3, bytes). Instances come from parsing, from Builder.buildPartial, or as the shared
   * default instance, and their fields are not changed once construction finishes.
   */
  public static final class GetRoomVideoInfoReq extends
      GeneratedMessage
      implements GetRoomVideoInfoReqOrBuilder {
    /**
     * Used by buildPartial. Only the unknown fields are taken here; buildPartial assigns the known
     * fields and presence bits right afterwards.
     */
    private GetRoomVideoInfoReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance without reading any input. The boolean is ignored, and the
     * fields are filled by initFields in the static block at the end of the class.
     */
    private GetRoomVideoInfoReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared empty message. Builder.mergeFrom compares against it by identity to skip merging, and
     * VideoProcessProto uses it as the value of an unset request field.
     */
    private static final GetRoomVideoInfoReq defaultInstance;
    public static GetRoomVideoInfoReq getDefaultInstance() {
      return defaultInstance;
    }
    public GetRoomVideoInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Fields whose tags this class does not know. They are kept so that writeTo and
     * getSerializedSize include them, and a parse-then-write round trip does not drop them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. It reads tags until tag 0 (end of input) or an end-group
     * tag, sets the presence bit for each known field, and stores its value. A field seen twice
     * keeps its last value: two uin entries, 5 then 9, leave uin_ at 9.
     */
    private GetRoomVideoInfoReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the defaults first, so fields missing from the input read as 0 and an empty
      // ByteString rather than null.
      initFields();
      int mutable_bitField0_ = 0;
      // Collects unmatched fields during the loop. It is turned into the final set in the finally
      // block, even when parsing fails.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which is how a top-level message with
          // no closing marker ends.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch comes before the cases in the source, but as in any switch it
            // runs only when no case label matches. Unmatched tags are stored as unknown fields,
            // and a false return marks an end-group tag, which closes the message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              // readUInt32 yields a Java int, so unsigned values from 2147483648 upward appear
              // negative; for example, 4000000000 reads as -294967296.
              uin_ = input.readUInt32();
              break;
            }
            // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
            case 16: {
              bitField0_ |= 0x00000002;
              roomID_ = input.readUInt32();
              break;
            }
            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed byte string.
            case 26: {
              bitField0_ |= 0x00000004;
              sig_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can recover
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as an InvalidProtocolBufferException carrying the
        // same unfinished message, so callers see a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the message, finished or not, always has a non-null
        // unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns whatever message descriptor the outer class's static field holds; reflection over
      // this class reads it from there.
      return VideoStateProtos.getRoomVideoInfoReqDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this class and its Builder on first use; later calls
      // find it already bound.
      return VideoStateProtos.getRoomVideoInfoReqAccessorTable
          .ensureFieldAccessorsInitialized(
              VideoStateProtos.GetRoomVideoInfoReq.class, VideoStateProtos.GetRoomVideoInfoReq.Builder.class);
    }
    /**
     * Single entry point for every static parseFrom and parseDelimitedFrom overload and for
     * Builder.mergeFrom(CodedInputStream). Its parsePartialFrom simply runs the parsing
     * constructor.
     */
    public static Parser<GetRoomVideoInfoReq> PARSER =
        new AbstractParser<GetRoomVideoInfoReq>() {
      public GetRoomVideoInfoReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetRoomVideoInfoReq(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetRoomVideoInfoReq> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x1 uin, 0x2 roomID, 0x4 sig. A message that carried only roomID has the
     * value 2 here.
     */
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    private int uin_;
    /**
     * getUin returns 0 both when uin is absent and when it was sent as 0, so hasUin is the only
     * way to tell the two apart.
     */
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUin() {
      return uin_;
    }
    public static final int ROOMID_FIELD_NUMBER = 2;
    private int roomID_;
    public boolean hasRoomID() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRoomID() {
      return roomID_;
    }
    public static final int SIG_FIELD_NUMBER = 3;
    private ByteString sig_;
    public boolean hasSig() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ByteString getSig() {
      return sig_;
    }
    /**
     * Default values for all fields, applied before parsing and to the default instance.
     */
    private void initFields() {
      uin_ = 0;
      roomID_ = 0;
      sig_ = ByteString.EMPTY;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. The message has no
     * required fields, so the answer is always true once computed.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes the present fields in field-number order, then the unknown fields. A field whose
     * presence bit is clear is skipped even if it holds a non-default value.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing, the same step the nested-message types rely on when
      // they write their length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, roomID_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, sig_);
      }
      // Unknown fields go last, after the known ones, wherever they appeared in the input.
      getUnknownFields().writeTo(output);
    }
    /**
     * Cached byte count, -1 until first computed. It stays valid for the object's lifetime because
     * the fields are not modified after construction or buildPartial.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag and value size of each present field. Example: uin 300, roomID 5 and a 4-byte
     * sig give 3 (1 tag byte + 2 varint bytes) + 2 + 6 (1 tag byte + 1 length byte + 4 data bytes)
     * = 11 bytes, plus any unknown fields.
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
          .computeUInt32Size(2, roomID_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, sig_);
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
     * All parseFrom overloads go through PARSER. They read the whole input as one message and
     * throw InvalidProtocolBufferException on malformed data.
     */
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream. It returns null when the stream is already at its end.
     */
    public static VideoStateProtos.GetRoomVideoInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.GetRoomVideoInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * newBuilder starts from the defaults. newBuilder(prototype) and toBuilder copy only the
     * fields marked present in the source, plus its unknown fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VideoStateProtos.GetRoomVideoInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Creates a builder tied to a parent builder. It is used when this message is edited as a
     * nested field, so that changes here mark the parent as changed.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart with its own copies of the fields and presence bits. Each setter sets
     * the bit, stores the value and calls onChanged; build and buildPartial produce a new message
     * from the current state.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VideoStateProtos.GetRoomVideoInfoReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VideoStateProtos.getRoomVideoInfoReqDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VideoStateProtos.getRoomVideoInfoReqAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoStateProtos.GetRoomVideoInfoReq.class, VideoStateProtos.GetRoomVideoInfoReq.Builder.class);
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
      /**
       * Resets every field to its default and clears every presence bit; super.clear also drops
       * the collected unknown fields.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        roomID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        sig_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Copies by building a partial message and merging it into a fresh builder, so only the
       * present fields and the unknown fields carry over.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VideoStateProtos.getRoomVideoInfoReqDescriptor;
      }
      public VideoStateProtos.GetRoomVideoInfoReq getDefaultInstanceForType() {
        return VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance();
      }
      /**
       * Never throws for this type, because no field is required and isInitialized always returns
       * true.
       */
      public VideoStateProtos.GetRoomVideoInfoReq build() {
        VideoStateProtos.GetRoomVideoInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies every value but only the presence bits that are set. Example: after setUin(7)
       * alone, the result has bitField0_ 1, uin_ 7, roomID_ 0 and an empty sig_, and writeTo emits
       * only field 1.
       */
      public VideoStateProtos.GetRoomVideoInfoReq buildPartial() {
        VideoStateProtos.GetRoomVideoInfoReq result = new VideoStateProtos.GetRoomVideoInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomID_ = roomID_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sig_ = sig_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was built, so a later change can notify the parent
        // again.
        onBuilt();
        return result;
      }
      /**
       * Takes the typed fast path for a GetRoomVideoInfoReq and falls back to the superclass's
       * reflective merge for any other message type.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoStateProtos.GetRoomVideoInfoReq) {
          return mergeFrom((VideoStateProtos.GetRoomVideoInfoReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Merging the shared default instance returns at once. Otherwise each field present in other
       * overwrites this builder's value, and sig is replaced, not appended to.
       */
      public Builder mergeFrom(VideoStateProtos.GetRoomVideoInfoReq other) {
        if (other == VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasRoomID()) {
          setRoomID(other.getRoomID());
        }
        if (other.hasSig()) {
          setSig(other.getSig());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      /**
       * Always true, because the message has no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses from the stream and merges the result into this builder. On a parse error, the
       * partial message attached to the exception is merged in the finally block before the
       * exception propagates, so the builder keeps whatever was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        VideoStateProtos.GetRoomVideoInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VideoStateProtos.GetRoomVideoInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message: 0x1 uin, 0x2 roomID, 0x4 sig.
       */
      private int bitField0_;
      private int uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUin() {
        return uin_;
      }
      /**
       * Accepts any int; a negative value is sent as a large unsigned uint32 number.
       */
      public Builder setUin(int value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores 0, so hasUin becomes false and build omits field 1.
       */
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0;
        onChanged();
        return this;
      }
      private int roomID_ ;
      public boolean hasRoomID() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRoomID() {
        return roomID_;
      }
      public Builder setRoomID(int value) {
        bitField0_ |= 0x00000002;
        roomID_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomID() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomID_ = 0;
        onChanged();
        return this;
      }
      /**
       * Starts as the empty ByteString, never null, matching the message default.
       */
      private ByteString sig_ = ByteString.EMPTY;
      public boolean hasSig() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ByteString getSig() {
        return sig_;
      }
      /**
       * Rejects null with a NullPointerException before the presence bit is touched, so a failed
       * call leaves the builder unchanged.
       */
      public Builder setSig(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sig_ = value;
        onChanged();
        return this;
      }
      public Builder clearSig() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores the default instance's sig, which initFields set to ByteString.EMPTY.
        sig_ = getDefaultInstance().getSig();
        onChanged();
        return this;
      }
    }
    static {
      // The static block creates the shared default instance once and then fills its fields with
      // defaults; all its presence bits stay clear.
      defaultInstance = new GetRoomVideoInfoReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by VideoResInfo and its Builder, covering videoID, width, height and
   * bitrate.
   */
  public interface VideoResInfoOrBuilder
      extends MessageOrBuilder {
    boolean hasVideoID();
    int getVideoID();
    boolean hasWidth();
    int getWidth();
    boolean hasHeight();
    int getHeight();
    boolean hasBitrate();
    int getBitrate();
  }

  /**
   * Entry with four optional uint32 fields: videoID (1), width (2), height (3) and bitrate (4). It
   * is nested as repeated field 7 of VideoLiveInfo, whose parser calls this class's PARSER for
   * each entry.
   */
  public static final class VideoResInfo extends
      GeneratedMessage
      implements VideoResInfoOrBuilder {
    private VideoResInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; its fields are filled by initFields in the static
     * block.
     */
    private VideoResInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared empty entry; mergeFrom returns immediately when handed this exact object.
     */
    private static final VideoResInfo defaultInstance;
    public static VideoResInfo getDefaultInstance() {
      return defaultInstance;
    }
    public VideoResInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads varint fields 1 to 4 by tag, marking each one present. An unexpected tag is kept as an
     * unknown field, and a repeated tag keeps the last value.
     */
    private VideoResInfo(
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
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type, each equal to the
            // field number shifted left by 3.
            case 8: {
              bitField0_ |= 0x00000001;
              videoID_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              width_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              height_ = input.readUInt32();
              break;
            }
            // Tag 32 is field 4 (4 << 3). The value is stored as a signed int, even if the wire
            // held a number above 2147483647.
            case 32: {
              bitField0_ |= 0x00000008;
              bitrate_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands the partly parsed entry to the exception so that Builder.mergeFrom can recover it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Finalizes the unknown fields on every exit path, so even an unfinished entry has a
        // usable unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return VideoStateProtos.videoResInfoDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors for this class and its Builder on the first call.
      return VideoStateProtos.videoResFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VideoStateProtos.VideoResInfo.class, VideoStateProtos.VideoResInfo.Builder.class);
    }
    /**
     * Used by the parseFrom overloads and by VideoLiveInfo's parser for each nested entry.
     */
    public static Parser<VideoResInfo> PARSER =
        new AbstractParser<VideoResInfo>() {
      public VideoResInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VideoResInfo(input, extensionRegistry);
      }
    };
    @Override
    public Parser<VideoResInfo> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x1 videoID, 0x2 width, 0x4 height, 0x8 bitrate. For example, an entry with
     * only width and height has the value 6.
     */
    private int bitField0_;
    public static final int VIDEOID_FIELD_NUMBER = 1;
    private int videoID_;
    public boolean hasVideoID() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVideoID() {
      return videoID_;
    }
    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getWidth() {
      return width_;
    }
    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHeight() {
      return height_;
    }
    public static final int BITRATE_FIELD_NUMBER = 4;
    private int bitrate_;
    public boolean hasBitrate() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getBitrate() {
      return bitrate_;
    }
    private void initFields() {
      videoID_ = 0;
      width_ = 0;
      height_ = 0;
      bitrate_ = 0;
    }
    /**
     * There are no required fields, so this caches and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Emits only the present fields, in order 1 to 4, followed by the unknown fields. A width
     * explicitly set to 0 is still written, because presence, not value, decides.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, videoID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, height_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, bitrate_);
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * Cache that VideoLiveInfo reads when it computes and writes the length prefix of each entry.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: videoID 1, width 1280, height 720 and bitrate 1500 give 2 + 3 + 3 + 3 = 11 bytes.
     * Each field takes one tag byte, and the value 1 fits in one varint byte while each of the
     * others needs two.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, videoID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, height_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, bitrate_);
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
    public static VideoStateProtos.VideoResInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variant for reading successive entries from one stream; returns null at the
     * end of the stream.
     */
    public static VideoStateProtos.VideoResInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoStateProtos.VideoResInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.VideoResInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the present fields of the prototype, so an unset width stays unset in the new
     * builder.
     */
    public static Builder newBuilder(VideoStateProtos.VideoResInfo prototype) {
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
     * Mutable counterpart holding its own fields and presence bits. Setters mark the field present
     * and notify any parent builder through onChanged.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VideoStateProtos.VideoResInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VideoStateProtos.videoResInfoDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VideoStateProtos.videoResFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoStateProtos.VideoResInfo.class, VideoStateProtos.VideoResInfo.Builder.class);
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
      /**
       * Resets all four values to 0 and clears their bits, and drops the unknown fields through
       * super.clear.
       */
      public Builder clear() {
        super.clear();
        videoID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        height_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        bitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VideoStateProtos.videoResInfoDescriptor;
      }
      public VideoStateProtos.VideoResInfo getDefaultInstanceForType() {
        return VideoStateProtos.VideoResInfo.getDefaultInstance();
      }
      public VideoStateProtos.VideoResInfo build() {
        VideoStateProtos.VideoResInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies every value, but the result's bits mirror only the fields set in this builder, so
       * an unset field is both 0 and absent in the built entry.
       */
      public VideoStateProtos.VideoResInfo buildPartial() {
        VideoStateProtos.VideoResInfo result = new VideoStateProtos.VideoResInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.videoID_ = videoID_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.height_ = height_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.bitrate_ = bitrate_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoStateProtos.VideoResInfo) {
          return mergeFrom((VideoStateProtos.VideoResInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Skips the shared default instance; otherwise each field present in other replaces this
       * builder's value.
       */
      public Builder mergeFrom(VideoStateProtos.VideoResInfo other) {
        if (other == VideoStateProtos.VideoResInfo.getDefaultInstance()) return this;
        if (other.hasVideoID()) {
          setVideoID(other.getVideoID());
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
          setHeight(other.getHeight());
        }
        if (other.hasBitrate()) {
          setBitrate(other.getBitrate());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * On a parse failure, the unfinished entry is merged before the exception is rethrown, which
       * leaves partial data in this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        VideoStateProtos.VideoResInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VideoStateProtos.VideoResInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 videoID, 0x2 width, 0x4 height, 0x8 bitrate.
       */
      private int bitField0_;
      private int videoID_ ;
      public boolean hasVideoID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVideoID() {
        return videoID_;
      }
      /**
       * Marks videoID present even when the value is 0, so the field is written.
       */
      public Builder setVideoID(int value) {
        bitField0_ |= 0x00000001;
        videoID_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and resets the value to 0, so build omits field 1.
       */
      public Builder clearVideoID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        videoID_ = 0;
        onChanged();
        return this;
      }
      private int width_ ;
      public boolean hasWidth() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getWidth() {
        return width_;
      }
      public Builder setWidth(int value) {
        bitField0_ |= 0x00000002;
        width_ = value;
        onChanged();
        return this;
      }
      public Builder clearWidth() {
        bitField0_ = (bitField0_ & ~0x00000002);
        width_ = 0;
        onChanged();
        return this;
      }
      private int height_ ;
      public boolean hasHeight() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHeight() {
        return height_;
      }
      public Builder setHeight(int value) {
        bitField0_ |= 0x00000004;
        height_ = value;
        onChanged();
        return this;
      }
      public Builder clearHeight() {
        bitField0_ = (bitField0_ & ~0x00000004);
        height_ = 0;
        onChanged();
        return this;
      }
      private int bitrate_ ;
      public boolean hasBitrate() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getBitrate() {
        return bitrate_;
      }
      /**
       * Accepts any int and sets presence bit 0x8 whatever the value.
       */
      public Builder setBitrate(int value) {
        bitField0_ |= 0x00000008;
        bitrate_ = value;
        onChanged();
        return this;
      }
      public Builder clearBitrate() {
        bitField0_ = (bitField0_ & ~0x00000008);
        bitrate_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Creates the default entry once and fills it with zeros; all its presence bits stay clear.
      defaultInstance = new VideoResInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view over VideoLiveInfo and its Builder. Besides the scalar getters, it exposes the
   * repeated resolution entries as a list, a count and an indexed getter.
   */
  public interface VideoLiveInfoOrBuilder
      extends MessageOrBuilder {
    boolean hasVideoChanel();
    int getVideoChanel();
    boolean hasGender();
    int getGender();
    boolean hasLogoTimeStamp();
    int getLogoTimeStamp();
    boolean hasNick();
    ByteString getNick();
    boolean hasNowTime();
    int getNowTime();
    boolean hasGameID();
    int getGameID();
    /**
     * Repeated field 7: the list getter returns all entries, the count getter their number, and
     * getVideoResList(i) one entry, valid only for i from 0 to count - 1.
     */
    java.util.List<VideoStateProtos.VideoResInfo> 
        getVideoResListList();
    VideoStateProtos.VideoResInfo getVideoResList(int index);
    int getVideoResListCount();
    java.util.List<? extends VideoStateProtos.VideoResInfoOrBuilder> 
        getVideoResListOrBuilderList();
    VideoStateProtos.VideoResInfoOrBuilder getVideoResListOrBuilder(
        int index);
    boolean hasUin();
    int getUin();
  }

  /**
   * Per-stream record with optional scalars videoChanel (1), gender (2), logoTimeStamp (3), nick
   * as bytes (4), nowTime (5), gameID (6) and uin (8), plus repeated VideoResInfo entries in field
   * 7. GetRoomVideoInfoRes holds a list of these records, and RoomVideoStateBroadcast holds one.
   */
  public static final class VideoLiveInfo extends
      GeneratedMessage
      implements VideoLiveInfoOrBuilder {
    private VideoLiveInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VideoLiveInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final VideoLiveInfo defaultInstance;
    public static VideoLiveInfo getDefaultInstance() {
      return defaultInstance;
    }
    public VideoLiveInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses the scalar fields by tag and appends each field-7 entry to a list created on the
     * first entry. The list is made unmodifiable in the finally block, so the message never
     * exposes a list that can be changed.
     */
    private VideoLiveInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag, separate from bitField0_. Here bit 0x40 means the parser has allocated its own
      // ArrayList for videoResList_, which is unrelated to the 0x40 presence bit that uin uses in
      // bitField0_.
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
              videoChanel_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              gender_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              logoTimeStamp_ = input.readUInt32();
              break;
            }
            // Tag 34 is field 4, length-delimited (4 << 3 | 2). nick is kept as raw bytes with no
            // character decoding.
            case 34: {
              bitField0_ |= 0x00000008;
              nick_ = input.readBytes();
              break;
            }
            // Tags 40 and 48 are fields 5 and 6 with varint wire type.
            case 40: {
              bitField0_ |= 0x00000010;
              nowTime_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              gameID_ = input.readUInt32();
              break;
            }
            // Tag 58 is field 7, length-delimited (7 << 3 | 2). The first occurrence replaces the
            // shared empty list with a new ArrayList. Each occurrence then parses one nested
            // VideoResInfo and appends it, so the entries keep their wire order.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                videoResList_ = new java.util.ArrayList<VideoStateProtos.VideoResInfo>();
                mutable_bitField0_ |= 0x00000040;
              }
              // readMessage reads the nested length and parses exactly that many bytes with
              // VideoResInfo's parser.
              videoResList_.add(input.readMessage(VideoStateProtos.VideoResInfo.PARSER, extensionRegistry));
              break;
            }
            // Tag 64 is field 8, varint (8 << 3). uin takes presence bit 0x40 because the repeated
            // field 7 has no presence bit.
            case 64: {
              bitField0_ |= 0x00000040;
              uin_ = input.readUInt32();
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
        // Wraps the list only if the parser allocated it; otherwise it is still the immutable
        // empty list from initFields. For example, input with no field 7 leaves
        // getVideoResListCount at 0.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          videoResList_ = java.util.Collections.unmodifiableList(videoResList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return VideoStateProtos.videoLiveInfoDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return VideoStateProtos.videoLiveInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VideoStateProtos.VideoLiveInfo.class, VideoStateProtos.VideoLiveInfo.Builder.class);
    }
    public static Parser<VideoLiveInfo> PARSER =
        new AbstractParser<VideoLiveInfo>() {
      public VideoLiveInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VideoLiveInfo(input, extensionRegistry);
      }
    };
    @Override
    public Parser<VideoLiveInfo> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x1 videoChanel, 0x2 gender, 0x4 logoTimeStamp, 0x8 nick, 0x10 nowTime, 0x20
     * gameID, 0x40 uin. The repeated field has no bit; an empty list means there are no entries.
     */
    private int bitField0_;
    public static final int VIDEOCHANEL_FIELD_NUMBER = 1;
    private int videoChanel_;
    public boolean hasVideoChanel() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVideoChanel() {
      return videoChanel_;
    }
    public static final int GENDER_FIELD_NUMBER = 2;
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getGender() {
      return gender_;
    }
    public static final int LOGOTIMESTAMP_FIELD_NUMBER = 3;
    private int logoTimeStamp_;
    public boolean hasLogoTimeStamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLogoTimeStamp() {
      return logoTimeStamp_;
    }
    public static final int NICK_FIELD_NUMBER = 4;
    private ByteString nick_;
    public boolean hasNick() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ByteString getNick() {
      return nick_;
    }
    public static final int NOWTIME_FIELD_NUMBER = 5;
    private int nowTime_;
    public boolean hasNowTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getNowTime() {
      return nowTime_;
    }
    public static final int GAMEID_FIELD_NUMBER = 6;
    private int gameID_;
    public boolean hasGameID() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getGameID() {
      return gameID_;
    }
    public static final int VIDEORESLIST_FIELD_NUMBER = 7;
    /**
     * Holds the immutable empty list, a list made unmodifiable by the parser, or the list handed
     * over by the builder. The getters return it directly, without copying.
     */
    private java.util.List<VideoStateProtos.VideoResInfo> videoResList_;
    public java.util.List<VideoStateProtos.VideoResInfo> getVideoResListList() {
      return videoResList_;
    }
    public java.util.List<? extends VideoStateProtos.VideoResInfoOrBuilder> 
        getVideoResListOrBuilderList() {
      return videoResList_;
    }
    /**
     * Returns the list size, which is 0 when field 7 never appeared.
     */
    public int getVideoResListCount() {
      return videoResList_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    public VideoStateProtos.VideoResInfo getVideoResList(int index) {
      return videoResList_.get(index);
    }
    public VideoStateProtos.VideoResInfoOrBuilder getVideoResListOrBuilder(
        int index) {
      return videoResList_.get(index);
    }
    public static final int UIN_FIELD_NUMBER = 8;
    private int uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getUin() {
      return uin_;
    }
    /**
     * nick defaults to the empty ByteString and the list to an immutable empty list, so no getter
     * returns null.
     */
    private void initFields() {
      videoChanel_ = 0;
      gender_ = 0;
      logoTimeStamp_ = 0;
      nick_ = ByteString.EMPTY;
      nowTime_ = 0;
      gameID_ = 0;
      videoResList_ = java.util.Collections.emptyList();
      uin_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes fields 1 to 6, then each list entry with tag 7, then uin as field 8, keeping
     * field-number order; the entries are written in list order.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills this message's size cache, and through it each entry's cached size, before any
      // output. writeMessage needs the entry sizes for the length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, videoChanel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, gender_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, logoTimeStamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, nick_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, nowTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, gameID_);
      }
      // A repeated field is written once per element, so an empty list writes nothing.
      for (int i = 0; i < videoResList_.size(); i++) {
        output.writeMessage(7, videoResList_.get(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(8, uin_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Sums the present scalar fields, then adds one tag byte, a length varint and the entry's own
     * size for each entry. Example: one 11-byte entry adds 1 + 1 + 11 = 13; with videoChanel 3 and
     * uin 42 also present, the total is 2 + 13 + 2 = 17 bytes, plus unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, videoChanel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, gender_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, logoTimeStamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, nick_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, nowTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, gameID_);
      }
      // computeMessageSize asks each entry for its own cached size, so each nested size is
      // computed only once.
      for (int i = 0; i < videoResList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(7, videoResList_.get(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(8, uin_);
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
    public static VideoStateProtos.VideoLiveInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.VideoLiveInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoStateProtos.VideoLiveInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.VideoLiveInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the present scalar fields and the entries of the prototype; the entry list itself is
     * shared until this builder edits it.
     */
    public static Builder newBuilder(VideoStateProtos.VideoLiveInfo prototype) {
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
     * Mutable counterpart. The resolution list lives in one of two forms: a plain list in
     * videoResList_, or, once a nested builder is requested, a RepeatedFieldBuilder in
     * videoResListBuilder_. Every list accessor checks which form is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VideoStateProtos.VideoLiveInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VideoStateProtos.videoLiveInfoDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VideoStateProtos.videoLiveInfoFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoStateProtos.VideoLiveInfo.class, VideoStateProtos.VideoLiveInfo.Builder.class);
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
       * When the library flag alwaysUseFieldBuilders is on, this switches to the
       * RepeatedFieldBuilder form at construction. Otherwise the plain list form is used until a
       * nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getVideoResListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets each scalar and its bit. The list is reset in whichever form is active: the plain
       * list becomes the empty list and loses its ownership bit, while an active
       * RepeatedFieldBuilder is cleared in place.
       */
      public Builder clear() {
        super.clear();
        videoChanel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        logoTimeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        nick_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        nowTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        gameID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (videoResListBuilder_ == null) {
          videoResList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          videoResListBuilder_.clear();
        }
        uin_ = 0;
        // uin's bit in the builder is 0x80, not the message's 0x40, because builder bit 0x40 marks
        // ownership of the plain list.
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VideoStateProtos.videoLiveInfoDescriptor;
      }
      public VideoStateProtos.VideoLiveInfo getDefaultInstanceForType() {
        return VideoStateProtos.VideoLiveInfo.getDefaultInstance();
      }
      public VideoStateProtos.VideoLiveInfo build() {
        VideoStateProtos.VideoLiveInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies the scalars and translates the presence bits, then makes the list unmodifiable or
       * builds it and hands it to the result. Builder bit 0x80 for uin becomes bit 0x40 in the
       * message.
       */
      public VideoStateProtos.VideoLiveInfo buildPartial() {
        VideoStateProtos.VideoLiveInfo result = new VideoStateProtos.VideoLiveInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.videoChanel_ = videoChanel_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.logoTimeStamp_ = logoTimeStamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.nick_ = nick_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nowTime_ = nowTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.gameID_ = gameID_;
        // In plain form, the owned list is wrapped as unmodifiable and the ownership bit is
        // cleared. The built message and this builder then share one list, and the next edit here
        // copies it first instead of changing the built message.
        if (videoResListBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            videoResList_ = java.util.Collections.unmodifiableList(videoResList_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.videoResList_ = videoResList_;
        } else {
          // In builder form, the RepeatedFieldBuilder produces the list from its current entries.
          result.videoResList_ = videoResListBuilder_.build();
        }
        // Example: builder bitField0_ 0x81 (videoChanel and uin set) yields message bitField0_
        // 0x41.
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.uin_ = uin_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoStateProtos.VideoLiveInfo) {
          return mergeFrom((VideoStateProtos.VideoLiveInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Scalars present in other overwrite this builder's values, while list entries are appended,
       * not replaced. If this builder's list is empty, it adopts other's list without copying and
       * marks it as not owned; otherwise it copies on write and appends. Example: 2 entries here
       * and 3 in other give 5, in that order.
       */
      public Builder mergeFrom(VideoStateProtos.VideoLiveInfo other) {
        if (other == VideoStateProtos.VideoLiveInfo.getDefaultInstance()) return this;
        if (other.hasVideoChanel()) {
          setVideoChanel(other.getVideoChanel());
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasLogoTimeStamp()) {
          setLogoTimeStamp(other.getLogoTimeStamp());
        }
        if (other.hasNick()) {
          setNick(other.getNick());
        }
        if (other.hasNowTime()) {
          setNowTime(other.getNowTime());
        }
        if (other.hasGameID()) {
          setGameID(other.getGameID());
        }
        if (videoResListBuilder_ == null) {
          if (!other.videoResList_.isEmpty()) {
            if (videoResList_.isEmpty()) {
              videoResList_ = other.videoResList_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureVideoResListIsMutable();
              videoResList_.addAll(other.videoResList_);
            }
            onChanged();
          }
        } else {
          // If the active RepeatedFieldBuilder is empty, it is dropped and other's list is adopted
          // directly, with a new field builder created only when alwaysUseFieldBuilders requires
          // one. A non-empty field builder appends other's entries.
          if (!other.videoResList_.isEmpty()) {
            if (videoResListBuilder_.isEmpty()) {
              videoResListBuilder_.dispose();
              videoResListBuilder_ = null;
              videoResList_ = other.videoResList_;
              bitField0_ = (bitField0_ & ~0x00000040);
              videoResListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getVideoResListFieldBuilder() : null;
            } else {
              videoResListBuilder_.addAllMessages(other.videoResList_);
            }
          }
        }
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Partial entries parsed before an error are merged into this builder before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        VideoStateProtos.VideoLiveInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VideoStateProtos.VideoLiveInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 to 0x20 as in the message, 0x40 the ownership flag for videoResList_,
       * and 0x80 uin.
       */
      private int bitField0_;
      private int videoChanel_ ;
      public boolean hasVideoChanel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVideoChanel() {
        return videoChanel_;
      }
      public Builder setVideoChanel(int value) {
        bitField0_ |= 0x00000001;
        videoChanel_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoChanel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        videoChanel_ = 0;
        onChanged();
        return this;
      }
      private int gender_ ;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getGender() {
        return gender_;
      }
      public Builder setGender(int value) {
        bitField0_ |= 0x00000002;
        gender_ = value;
        onChanged();
        return this;
      }
      public Builder clearGender() {
        bitField0_ = (bitField0_ & ~0x00000002);
        gender_ = 0;
        onChanged();
        return this;
      }
      private int logoTimeStamp_ ;
      public boolean hasLogoTimeStamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLogoTimeStamp() {
        return logoTimeStamp_;
      }
      public Builder setLogoTimeStamp(int value) {
        bitField0_ |= 0x00000004;
        logoTimeStamp_ = value;
        onChanged();
        return this;
      }
      public Builder clearLogoTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000004);
        logoTimeStamp_ = 0;
        onChanged();
        return this;
      }
      private ByteString nick_ = ByteString.EMPTY;
      public boolean hasNick() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ByteString getNick() {
        return nick_;
      }
      /**
       * Rejects null before the presence bit changes. Any byte content, including empty, is
       * accepted and marks nick present.
       */
      public Builder setNick(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        nick_ = value;
        onChanged();
        return this;
      }
      public Builder clearNick() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores the default instance's nick, which is the empty ByteString.
        nick_ = getDefaultInstance().getNick();
        onChanged();
        return this;
      }
      private int nowTime_ ;
      public boolean hasNowTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getNowTime() {
        return nowTime_;
      }
      public Builder setNowTime(int value) {
        bitField0_ |= 0x00000010;
        nowTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearNowTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        nowTime_ = 0;
        onChanged();
        return this;
      }
      private int gameID_ ;
      public boolean hasGameID() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getGameID() {
        return gameID_;
      }
      public Builder setGameID(int value) {
        bitField0_ |= 0x00000020;
        gameID_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameID() {
        bitField0_ = (bitField0_ & ~0x00000020);
        gameID_ = 0;
        onChanged();
        return this;
      }
      /**
       * Starts as the shared immutable empty list, not owned; ensureVideoResListIsMutable copies
       * it before the first change.
       */
      private java.util.List<VideoStateProtos.VideoResInfo> videoResList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: while bit 0x40 is clear, the current list may be shared with a built
       * message or another message, so it is copied into a new ArrayList owned by this builder
       * before any change.
       */
      private void ensureVideoResListIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          videoResList_ = new java.util.ArrayList<VideoStateProtos.VideoResInfo>(videoResList_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * Non-null only after getVideoResListFieldBuilder runs. From then on videoResList_ is null,
       * and every list accessor goes through this field builder.
       */
      private RepeatedFieldBuilder<
          VideoStateProtos.VideoResInfo, VideoStateProtos.VideoResInfo.Builder, VideoStateProtos.VideoResInfoOrBuilder> videoResListBuilder_;
      /**
       * In plain form this returns an unmodifiable view, so callers cannot change the list without
       * going through the methods that call onChanged. In builder form it returns the field
       * builder's message list.
       */
      public java.util.List<VideoStateProtos.VideoResInfo> getVideoResListList() {
        if (videoResListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(videoResList_);
        } else {
          return videoResListBuilder_.getMessageList();
        }
      }
      public int getVideoResListCount() {
        if (videoResListBuilder_ == null) {
          return videoResList_.size();
        } else {
          return videoResListBuilder_.getCount();
        }
      }
      public VideoStateProtos.VideoResInfo getVideoResList(int index) {
        if (videoResListBuilder_ == null) {
          return videoResList_.get(index);
        } else {
          return videoResListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index, rejecting a null value in plain form. An index outside the
       * list throws IndexOutOfBoundsException.
       */
      public Builder setVideoResList(
          int index, VideoStateProtos.VideoResInfo value) {
        if (videoResListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoResListIsMutable();
          videoResList_.set(index, value);
          onChanged();
        } else {
          videoResListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given entry builder first and stores the result, so later changes to
       * builderForValue do not reach this list.
       */
      public Builder setVideoResList(
          int index, VideoStateProtos.VideoResInfo.Builder builderForValue) {
        if (videoResListBuilder_ == null) {
          ensureVideoResListIsMutable();
          videoResList_.set(index, builderForValue.build());
          onChanged();
        } else {
          videoResListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one entry after the current last one; in plain form, null is rejected with a
       * NullPointerException.
       */
      public Builder addVideoResList(VideoStateProtos.VideoResInfo value) {
        if (videoResListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoResListIsMutable();
          videoResList_.add(value);
          onChanged();
        } else {
          videoResListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later entries up; an index equal to the count appends.
       */
      public Builder addVideoResList(
          int index, VideoStateProtos.VideoResInfo value) {
        if (videoResListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoResListIsMutable();
          videoResList_.add(index, value);
          onChanged();
        } else {
          videoResListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addVideoResList(
          VideoStateProtos.VideoResInfo.Builder builderForValue) {
        if (videoResListBuilder_ == null) {
          ensureVideoResListIsMutable();
          videoResList_.add(builderForValue.build());
          onChanged();
        } else {
          videoResListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addVideoResList(
          int index, VideoStateProtos.VideoResInfo.Builder builderForValue) {
        if (videoResListBuilder_ == null) {
          ensureVideoResListIsMutable();
          videoResList_.add(index, builderForValue.build());
          onChanged();
        } else {
          videoResListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list owned, then appends every element of values in iteration order.
       */
      public Builder addAllVideoResList(
          Iterable<? extends VideoStateProtos.VideoResInfo> values) {
        if (videoResListBuilder_ == null) {
          ensureVideoResListIsMutable();
          super.addAll(values, videoResList_);
          onChanged();
        } else {
          videoResListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In plain form, resets to the shared empty list and drops ownership. In builder form,
       * clears the RepeatedFieldBuilder, which stays active.
       */
      public Builder clearVideoResList() {
        if (videoResListBuilder_ == null) {
          videoResList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          videoResListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index and shifts later entries down; the list is copied first if it
       * is shared.
       */
      public Builder removeVideoResList(int index) {
        if (videoResListBuilder_ == null) {
          ensureVideoResListIsMutable();
          videoResList_.remove(index);
          onChanged();
        } else {
          videoResListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns a live builder for the entry at index and forces the switch to
       * RepeatedFieldBuilder form. Edits made through it appear the next time this builder is
       * built.
       */
      public VideoStateProtos.VideoResInfo.Builder getVideoResListBuilder(
          int index) {
        return getVideoResListFieldBuilder().getBuilder(index);
      }
      public VideoStateProtos.VideoResInfoOrBuilder getVideoResListOrBuilder(
          int index) {
        if (videoResListBuilder_ == null) {
          return videoResList_.get(index);  } else {
          return videoResListBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends VideoStateProtos.VideoResInfoOrBuilder> 
           getVideoResListOrBuilderList() {
        if (videoResListBuilder_ != null) {
          return videoResListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(videoResList_);
        }
      }
      /**
       * Appends a new entry starting from VideoResInfo's default instance and returns its builder
       * for in-place editing.
       */
      public VideoStateProtos.VideoResInfo.Builder addVideoResListBuilder() {
        return getVideoResListFieldBuilder().addBuilder(
            VideoStateProtos.VideoResInfo.getDefaultInstance());
      }
      public VideoStateProtos.VideoResInfo.Builder addVideoResListBuilder(
          int index) {
        return getVideoResListFieldBuilder().addBuilder(
            index, VideoStateProtos.VideoResInfo.getDefaultInstance());
      }
      public java.util.List<VideoStateProtos.VideoResInfo.Builder> 
           getVideoResListBuilderList() {
        return getVideoResListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder lazily from the current list. It passes whether this
       * builder owns that list, so the field builder knows whether to copy it, and the parent for
       * change notification. videoResList_ is then set to null so the old form cannot be used by
       * mistake.
       */
      private RepeatedFieldBuilder<
          VideoStateProtos.VideoResInfo, VideoStateProtos.VideoResInfo.Builder, VideoStateProtos.VideoResInfoOrBuilder> 
          getVideoResListFieldBuilder() {
        if (videoResListBuilder_ == null) {
          videoResListBuilder_ = new RepeatedFieldBuilder<
              VideoStateProtos.VideoResInfo, VideoStateProtos.VideoResInfo.Builder, VideoStateProtos.VideoResInfoOrBuilder>(
                  videoResList_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          videoResList_ = null;
        }
        return videoResListBuilder_;
      }
      private int uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getUin() {
        return uin_;
      }
      /**
       * Sets builder bit 0x80, which buildPartial maps to message bit 0x40.
       */
      public Builder setUin(int value) {
        bitField0_ |= 0x00000080;
        uin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000080);
        uin_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Creates the shared default record, with an empty nick and an empty list.
      defaultInstance = new VideoLiveInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view over GetRoomVideoInfoRes and its Builder: a flag plus three repeated fields,
   * one of nested VideoLiveInfo messages and two of raw byte strings.
   */
  public interface GetRoomVideoInfoResOrBuilder
      extends MessageOrBuilder {
    boolean hasWhiteRoomFlag();
    int getWhiteRoomFlag();
    java.util.List<VideoStateProtos.VideoLiveInfo> 
        getVideoPlayingInfosList();
    VideoStateProtos.VideoLiveInfo getVideoPlayingInfos(int index);
    int getVideoPlayingInfosCount();
    java.util.List<? extends VideoStateProtos.VideoLiveInfoOrBuilder> 
        getVideoPlayingInfosOrBuilderList();
    VideoStateProtos.VideoLiveInfoOrBuilder getVideoPlayingInfosOrBuilder(
        int index);
    java.util.List<ByteString> getStageReadyInfosList();
    int getStageReadyInfosCount();
    ByteString getStageReadyInfos(int index);
    java.util.List<ByteString> getVideoBufingInfosList();
    int getVideoBufingInfosCount();
    ByteString getVideoBufingInfos(int index);
  }

  /**
   * Response with an optional whiteRoomFlag (1), repeated VideoLiveInfo videoPlayingInfos (2), and
   * repeated byte strings stageReadyInfos (3) and videoBufingInfos (4). Only field 1 has a
   * presence bit; an empty list stands for an absent repeated field.
   */
  public static final class GetRoomVideoInfoRes extends
      GeneratedMessage
      implements GetRoomVideoInfoResOrBuilder {
    private GetRoomVideoInfoRes(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetRoomVideoInfoRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetRoomVideoInfoRes defaultInstance;
    public static GetRoomVideoInfoRes getDefaultInstance() {
      return defaultInstance;
    }
    public GetRoomVideoInfoRes getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses the flag and appends to each of the three lists. Each list is created on its first
     * entry, and the created lists are made unmodifiable at the end.
     */
    private GetRoomVideoInfoRes(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks which of the three lists the parser allocated: 0x2 videoPlayingInfos, 0x4
      // stageReadyInfos, 0x8 videoBufingInfos.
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
              whiteRoomFlag_ = input.readUInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited. Each occurrence parses one VideoLiveInfo,
            // including its own nested resolution entries, and appends it.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                videoPlayingInfos_ = new java.util.ArrayList<VideoStateProtos.VideoLiveInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              videoPlayingInfos_.add(input.readMessage(VideoStateProtos.VideoLiveInfo.PARSER, extensionRegistry));
              break;
            }
            // Tags 26 and 34 are fields 3 and 4, length-delimited. Each occurrence appends one
            // byte string without looking inside it.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                stageReadyInfos_ = new java.util.ArrayList<ByteString>();
                mutable_bitField0_ |= 0x00000004;
              }
              stageReadyInfos_.add(input.readBytes());
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                videoBufingInfos_ = new java.util.ArrayList<ByteString>();
                mutable_bitField0_ |= 0x00000008;
              }
              videoBufingInfos_.add(input.readBytes());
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
        // Only the lists created during parsing are wrapped; fields that never appeared keep the
        // immutable empty list from initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          videoPlayingInfos_ = java.util.Collections.unmodifiableList(videoPlayingInfos_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          stageReadyInfos_ = java.util.Collections.unmodifiableList(stageReadyInfos_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          videoBufingInfos_ = java.util.Collections.unmodifiableList(videoBufingInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return VideoStateProtos.getRoomVideoInfoResDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return VideoStateProtos.getRoomVideoInfoResFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VideoStateProtos.GetRoomVideoInfoRes.class, VideoStateProtos.GetRoomVideoInfoRes.Builder.class);
    }
    public static Parser<GetRoomVideoInfoRes> PARSER =
        new AbstractParser<GetRoomVideoInfoRes>() {
      public GetRoomVideoInfoRes parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetRoomVideoInfoRes(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetRoomVideoInfoRes> getParserForType() {
      return PARSER;
    }
    /**
     * The message uses only bit 0x1 (whiteRoomFlag); the repeated fields carry no presence bits.
     */
    private int bitField0_;
    public static final int WHITEROOMFLAG_FIELD_NUMBER = 1;
    private int whiteRoomFlag_;
    public boolean hasWhiteRoomFlag() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getWhiteRoomFlag() {
      return whiteRoomFlag_;
    }
    public static final int VIDEOPLAYINGINFOS_FIELD_NUMBER = 2;
    /**
     * The getters return this list directly, without copying it.
     */
    private java.util.List<VideoStateProtos.VideoLiveInfo> videoPlayingInfos_;
    public java.util.List<VideoStateProtos.VideoLiveInfo> getVideoPlayingInfosList() {
      return videoPlayingInfos_;
    }
    public java.util.List<? extends VideoStateProtos.VideoLiveInfoOrBuilder> 
        getVideoPlayingInfosOrBuilderList() {
      return videoPlayingInfos_;
    }
    public int getVideoPlayingInfosCount() {
      return videoPlayingInfos_.size();
    }
    public VideoStateProtos.VideoLiveInfo getVideoPlayingInfos(int index) {
      return videoPlayingInfos_.get(index);
    }
    public VideoStateProtos.VideoLiveInfoOrBuilder getVideoPlayingInfosOrBuilder(
        int index) {
      return videoPlayingInfos_.get(index);
    }
    public static final int STAGEREADYINFOS_FIELD_NUMBER = 3;
    private java.util.List<ByteString> stageReadyInfos_;
    public java.util.List<ByteString>
        getStageReadyInfosList() {
      return stageReadyInfos_;
    }
    public int getStageReadyInfosCount() {
      return stageReadyInfos_.size();
    }
    public ByteString getStageReadyInfos(int index) {
      return stageReadyInfos_.get(index);
    }
    public static final int VIDEOBUFINGINFOS_FIELD_NUMBER = 4;
    private java.util.List<ByteString> videoBufingInfos_;
    public java.util.List<ByteString>
        getVideoBufingInfosList() {
      return videoBufingInfos_;
    }
    public int getVideoBufingInfosCount() {
      return videoBufingInfos_.size();
    }
    public ByteString getVideoBufingInfos(int index) {
      return videoBufingInfos_.get(index);
    }
    private void initFields() {
      whiteRoomFlag_ = 0;
      videoPlayingInfos_ = java.util.Collections.emptyList();
      stageReadyInfos_ = java.util.Collections.emptyList();
      videoBufingInfos_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes the flag, then every VideoLiveInfo with tag 2, then each byte string of field 3 and
     * of field 4, each list in its own order.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, whiteRoomFlag_);
      }
      for (int i = 0; i < videoPlayingInfos_.size(); i++) {
        output.writeMessage(2, videoPlayingInfos_.get(i));
      }
      for (int i = 0; i < stageReadyInfos_.size(); i++) {
        output.writeBytes(3, stageReadyInfos_.get(i));
      }
      for (int i = 0; i < videoBufingInfos_.size(); i++) {
        output.writeBytes(4, videoBufingInfos_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Each nested entry adds a tag, a length and the nested size. The byte lists are sized as
     * their data bytes plus one tag byte per element.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, whiteRoomFlag_);
      }
      for (int i = 0; i < videoPlayingInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, videoPlayingInfos_.get(i));
      }
      {
        // Example: two 5-byte stageReadyInfos give a dataSize of (1 + 5) * 2 = 12, one length byte
        // plus the data for each element. Adding 2 tag bytes makes field 3 contribute 14.
        int dataSize = 0;
        for (int i = 0; i < stageReadyInfos_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(stageReadyInfos_.get(i));
        }
        size += dataSize;
        // One tag byte per element, because field 3's tag, 26, encodes in a single byte.
        size += 1 * getStageReadyInfosList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < videoBufingInfos_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(videoBufingInfos_.get(i));
        }
        size += dataSize;
        // Same per-element count for field 4, whose tag, 34, also fits in one byte.
        size += 1 * getVideoBufingInfosList().size();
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
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.GetRoomVideoInfoRes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VideoStateProtos.GetRoomVideoInfoRes prototype) {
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
     * Mutable counterpart. videoPlayingInfos uses the same two-form scheme as VideoLiveInfo's
     * entry list, either a plain list or a RepeatedFieldBuilder. The two byte-string lists use
     * only the plain form, with copy-on-write.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VideoStateProtos.GetRoomVideoInfoResOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VideoStateProtos.getRoomVideoInfoResDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VideoStateProtos.getRoomVideoInfoResFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoStateProtos.GetRoomVideoInfoRes.class, VideoStateProtos.GetRoomVideoInfoRes.Builder.class);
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
          getVideoPlayingInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets the flag and all three lists. Builder bits 0x2, 0x4 and 0x8 are list-ownership
       * flags and are cleared along with their lists.
       */
      public Builder clear() {
        super.clear();
        whiteRoomFlag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (videoPlayingInfosBuilder_ == null) {
          videoPlayingInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          videoPlayingInfosBuilder_.clear();
        }
        stageReadyInfos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        videoBufingInfos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VideoStateProtos.getRoomVideoInfoResDescriptor;
      }
      public VideoStateProtos.GetRoomVideoInfoRes getDefaultInstanceForType() {
        return VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance();
      }
      public VideoStateProtos.GetRoomVideoInfoRes build() {
        VideoStateProtos.GetRoomVideoInfoRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Only the flag's bit passes to the result. Each plain list is made unmodifiable and its
       * ownership bit cleared, so the result and this builder share it until the builder next
       * edits that list.
       */
      public VideoStateProtos.GetRoomVideoInfoRes buildPartial() {
        VideoStateProtos.GetRoomVideoInfoRes result = new VideoStateProtos.GetRoomVideoInfoRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.whiteRoomFlag_ = whiteRoomFlag_;
        if (videoPlayingInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            videoPlayingInfos_ = java.util.Collections.unmodifiableList(videoPlayingInfos_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.videoPlayingInfos_ = videoPlayingInfos_;
        } else {
          result.videoPlayingInfos_ = videoPlayingInfosBuilder_.build();
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          stageReadyInfos_ = java.util.Collections.unmodifiableList(stageReadyInfos_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.stageReadyInfos_ = stageReadyInfos_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          videoBufingInfos_ = java.util.Collections.unmodifiableList(videoBufingInfos_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.videoBufingInfos_ = videoBufingInfos_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoStateProtos.GetRoomVideoInfoRes) {
          return mergeFrom((VideoStateProtos.GetRoomVideoInfoRes)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * The flag is overwritten if it is present in other. Each list appends other's elements, or
       * adopts other's list unchanged when this builder's list is empty. Example: stageReadyInfos
       * [a] here and [b, c] in other become [a, b, c].
       */
      public Builder mergeFrom(VideoStateProtos.GetRoomVideoInfoRes other) {
        if (other == VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance()) return this;
        if (other.hasWhiteRoomFlag()) {
          setWhiteRoomFlag(other.getWhiteRoomFlag());
        }
        if (videoPlayingInfosBuilder_ == null) {
          if (!other.videoPlayingInfos_.isEmpty()) {
            if (videoPlayingInfos_.isEmpty()) {
              videoPlayingInfos_ = other.videoPlayingInfos_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureVideoPlayingInfosIsMutable();
              videoPlayingInfos_.addAll(other.videoPlayingInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.videoPlayingInfos_.isEmpty()) {
            if (videoPlayingInfosBuilder_.isEmpty()) {
              videoPlayingInfosBuilder_.dispose();
              videoPlayingInfosBuilder_ = null;
              videoPlayingInfos_ = other.videoPlayingInfos_;
              bitField0_ = (bitField0_ & ~0x00000002);
              videoPlayingInfosBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getVideoPlayingInfosFieldBuilder() : null;
            } else {
              videoPlayingInfosBuilder_.addAllMessages(other.videoPlayingInfos_);
            }
          }
        }
        if (!other.stageReadyInfos_.isEmpty()) {
          if (stageReadyInfos_.isEmpty()) {
            stageReadyInfos_ = other.stageReadyInfos_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureStageReadyInfosIsMutable();
            stageReadyInfos_.addAll(other.stageReadyInfos_);
          }
          onChanged();
        }
        if (!other.videoBufingInfos_.isEmpty()) {
          if (videoBufingInfos_.isEmpty()) {
            videoBufingInfos_ = other.videoBufingInfos_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureVideoBufingInfosIsMutable();
            videoBufingInfos_.addAll(other.videoBufingInfos_);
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
        VideoStateProtos.GetRoomVideoInfoRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VideoStateProtos.GetRoomVideoInfoRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 marks whiteRoomFlag present; 0x2, 0x4 and 0x8 mark ownership of the
       * videoPlayingInfos, stageReadyInfos and videoBufingInfos lists.
       */
      private int bitField0_;
      private int whiteRoomFlag_ ;
      public boolean hasWhiteRoomFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getWhiteRoomFlag() {
        return whiteRoomFlag_;
      }
      public Builder setWhiteRoomFlag(int value) {
        bitField0_ |= 0x00000001;
        whiteRoomFlag_ = value;
        onChanged();
        return this;
      }
      public Builder clearWhiteRoomFlag() {
        bitField0_ = (bitField0_ & ~0x00000001);
        whiteRoomFlag_ = 0;
        onChanged();
        return this;
      }
      private java.util.List<VideoStateProtos.VideoLiveInfo> videoPlayingInfos_ =
        java.util.Collections.emptyList();
      /**
       * Copies the list into an owned ArrayList while it might still be shared with a built
       * message or another message.
       */
      private void ensureVideoPlayingInfosIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          videoPlayingInfos_ = new java.util.ArrayList<VideoStateProtos.VideoLiveInfo>(videoPlayingInfos_);
          bitField0_ |= 0x00000002;
         }
      }
      private RepeatedFieldBuilder<
          VideoStateProtos.VideoLiveInfo, VideoStateProtos.VideoLiveInfo.Builder, VideoStateProtos.VideoLiveInfoOrBuilder> videoPlayingInfosBuilder_;
      public java.util.List<VideoStateProtos.VideoLiveInfo> getVideoPlayingInfosList() {
        if (videoPlayingInfosBuilder_ == null) {
          return java.util.Collections.unmodifiableList(videoPlayingInfos_);
        } else {
          return videoPlayingInfosBuilder_.getMessageList();
        }
      }
      public int getVideoPlayingInfosCount() {
        if (videoPlayingInfosBuilder_ == null) {
          return videoPlayingInfos_.size();
        } else {
          return videoPlayingInfosBuilder_.getCount();
        }
      }
      public VideoStateProtos.VideoLiveInfo getVideoPlayingInfos(int index) {
        if (videoPlayingInfosBuilder_ == null) {
          return videoPlayingInfos_.get(index);
        } else {
          return videoPlayingInfosBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces one entry. In plain form null is rejected, and a bad index throws
       * IndexOutOfBoundsException.
       */
      public Builder setVideoPlayingInfos(
          int index, VideoStateProtos.VideoLiveInfo value) {
        if (videoPlayingInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.set(index, value);
          onChanged();
        } else {
          videoPlayingInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setVideoPlayingInfos(
          int index, VideoStateProtos.VideoLiveInfo.Builder builderForValue) {
        if (videoPlayingInfosBuilder_ == null) {
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          videoPlayingInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addVideoPlayingInfos(VideoStateProtos.VideoLiveInfo value) {
        if (videoPlayingInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.add(value);
          onChanged();
        } else {
          videoPlayingInfosBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addVideoPlayingInfos(
          int index, VideoStateProtos.VideoLiveInfo value) {
        if (videoPlayingInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.add(index, value);
          onChanged();
        } else {
          videoPlayingInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addVideoPlayingInfos(
          VideoStateProtos.VideoLiveInfo.Builder builderForValue) {
        if (videoPlayingInfosBuilder_ == null) {
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.add(builderForValue.build());
          onChanged();
        } else {
          videoPlayingInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addVideoPlayingInfos(
          int index, VideoStateProtos.VideoLiveInfo.Builder builderForValue) {
        if (videoPlayingInfosBuilder_ == null) {
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          videoPlayingInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Takes ownership of the list, then appends all values in order.
       */
      public Builder addAllVideoPlayingInfos(
          Iterable<? extends VideoStateProtos.VideoLiveInfo> values) {
        if (videoPlayingInfosBuilder_ == null) {
          ensureVideoPlayingInfosIsMutable();
          super.addAll(values, videoPlayingInfos_);
          onChanged();
        } else {
          videoPlayingInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearVideoPlayingInfos() {
        if (videoPlayingInfosBuilder_ == null) {
          videoPlayingInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          videoPlayingInfosBuilder_.clear();
        }
        return this;
      }
      public Builder removeVideoPlayingInfos(int index) {
        if (videoPlayingInfosBuilder_ == null) {
          ensureVideoPlayingInfosIsMutable();
          videoPlayingInfos_.remove(index);
          onChanged();
        } else {
          videoPlayingInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces the RepeatedFieldBuilder form and returns a live builder for that entry.
       */
      public VideoStateProtos.VideoLiveInfo.Builder getVideoPlayingInfosBuilder(
          int index) {
        return getVideoPlayingInfosFieldBuilder().getBuilder(index);
      }
      public VideoStateProtos.VideoLiveInfoOrBuilder getVideoPlayingInfosOrBuilder(
          int index) {
        if (videoPlayingInfosBuilder_ == null) {
          return videoPlayingInfos_.get(index);  } else {
          return videoPlayingInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends VideoStateProtos.VideoLiveInfoOrBuilder> 
           getVideoPlayingInfosOrBuilderList() {
        if (videoPlayingInfosBuilder_ != null) {
          return videoPlayingInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(videoPlayingInfos_);
        }
      }
      public VideoStateProtos.VideoLiveInfo.Builder addVideoPlayingInfosBuilder() {
        return getVideoPlayingInfosFieldBuilder().addBuilder(
            VideoStateProtos.VideoLiveInfo.getDefaultInstance());
      }
      public VideoStateProtos.VideoLiveInfo.Builder addVideoPlayingInfosBuilder(
          int index) {
        return getVideoPlayingInfosFieldBuilder().addBuilder(
            index, VideoStateProtos.VideoLiveInfo.getDefaultInstance());
      }
      public java.util.List<VideoStateProtos.VideoLiveInfo.Builder> 
           getVideoPlayingInfosBuilderList() {
        return getVideoPlayingInfosFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder from the current list and its ownership flag, then sets
       * the plain list to null so only the new form is used.
       */
      private RepeatedFieldBuilder<
          VideoStateProtos.VideoLiveInfo, VideoStateProtos.VideoLiveInfo.Builder, VideoStateProtos.VideoLiveInfoOrBuilder> 
          getVideoPlayingInfosFieldBuilder() {
        if (videoPlayingInfosBuilder_ == null) {
          videoPlayingInfosBuilder_ = new RepeatedFieldBuilder<
              VideoStateProtos.VideoLiveInfo, VideoStateProtos.VideoLiveInfo.Builder, VideoStateProtos.VideoLiveInfoOrBuilder>(
                  videoPlayingInfos_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          videoPlayingInfos_ = null;
        }
        return videoPlayingInfosBuilder_;
      }
      /**
       * Starts shared and empty; the first change copies it.
       */
      private java.util.List<ByteString> stageReadyInfos_ = java.util.Collections.emptyList();
      private void ensureStageReadyInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          stageReadyInfos_ = new java.util.ArrayList<ByteString>(stageReadyInfos_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * Returns an unmodifiable view, so additions have to go through the add methods, which mark
       * the builder as changed.
       */
      public java.util.List<ByteString>
          getStageReadyInfosList() {
        return java.util.Collections.unmodifiableList(stageReadyInfos_);
      }
      public int getStageReadyInfosCount() {
        return stageReadyInfos_.size();
      }
      public ByteString getStageReadyInfos(int index) {
        return stageReadyInfos_.get(index);
      }
      /**
       * Rejects null; an empty byte string is a valid entry.
       */
      public Builder setStageReadyInfos(
          int index, ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureStageReadyInfosIsMutable();
        stageReadyInfos_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addStageReadyInfos(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureStageReadyInfosIsMutable();
        stageReadyInfos_.add(value);
        onChanged();
        return this;
      }
      /**
       * Makes the list owned, then appends each element of values in order.
       */
      public Builder addAllStageReadyInfos(
          Iterable<? extends ByteString> values) {
        ensureStageReadyInfosIsMutable();
        super.addAll(values, stageReadyInfos_);
        onChanged();
        return this;
      }
      /**
       * Drops all entries by switching back to the shared empty list and clearing ownership.
       */
      public Builder clearStageReadyInfos() {
        stageReadyInfos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * Same copy-on-write scheme as stageReadyInfos_, tracked by bit 0x8.
       */
      private java.util.List<ByteString> videoBufingInfos_ = java.util.Collections.emptyList();
      private void ensureVideoBufingInfosIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          videoBufingInfos_ = new java.util.ArrayList<ByteString>(videoBufingInfos_);
          bitField0_ |= 0x00000008;
         }
      }
      public java.util.List<ByteString>
          getVideoBufingInfosList() {
        return java.util.Collections.unmodifiableList(videoBufingInfos_);
      }
      public int getVideoBufingInfosCount() {
        return videoBufingInfos_.size();
      }
      public ByteString getVideoBufingInfos(int index) {
        return videoBufingInfos_.get(index);
      }
      public Builder setVideoBufingInfos(
          int index, ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureVideoBufingInfosIsMutable();
        videoBufingInfos_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVideoBufingInfos(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureVideoBufingInfosIsMutable();
        videoBufingInfos_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllVideoBufingInfos(
          Iterable<? extends ByteString> values) {
        ensureVideoBufingInfosIsMutable();
        super.addAll(values, videoBufingInfos_);
        onChanged();
        return this;
      }
      public Builder clearVideoBufingInfos() {
        videoBufingInfos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
    }
    static {
      // Creates the shared empty response: flag 0 and three empty lists.
      defaultInstance = new GetRoomVideoInfoRes(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view over VideoProcessProto and its Builder: a sub-command number, two opaque byte
   * payloads and two typed sub-messages.
   */
  public interface VideoProcessProtoOrBuilder
      extends MessageOrBuilder {
    boolean hasSubCmd();
    int getSubCmd();
    boolean hasMsgPushOnVideoReq();
    ByteString getMsgPushOnVideoReq();
    boolean hasMsgPushOnVideoRes();
    ByteString getMsgPushOnVideoRes();
    boolean hasMsgGetRoomVideoInfoReq();
    VideoStateProtos.GetRoomVideoInfoReq getMsgGetRoomVideoInfoReq();
    VideoStateProtos.GetRoomVideoInfoReqOrBuilder getMsgGetRoomVideoInfoReqOrBuilder();
    boolean hasMsgGetRoomVideoInfoRes();
    VideoStateProtos.GetRoomVideoInfoRes getMsgGetRoomVideoInfoRes();
    VideoStateProtos.GetRoomVideoInfoResOrBuilder getMsgGetRoomVideoInfoResOrBuilder();
  }

  /**
   * Envelope with an optional subCmd (1), raw byte payloads msgPushOnVideoReq (2) and
   * msgPushOnVideoRes (3), and typed sub-messages msgGetRoomVideoInfoReq (4) and
   * msgGetRoomVideoInfoRes (5). Nothing in this class ties subCmd to which payload is set; each
   * field is independent.
   */
  public static final class VideoProcessProto extends
      GeneratedMessage
      implements VideoProcessProtoOrBuilder {
    private VideoProcessProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VideoProcessProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final VideoProcessProto defaultInstance;
    public static VideoProcessProto getDefaultInstance() {
      return defaultInstance;
    }
    public VideoProcessProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses the scalar and byte payloads directly. For the two sub-message fields, a repeated
     * occurrence is merged into the earlier one instead of replacing it.
     */
    private VideoProcessProto(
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
              subCmd_ = input.readUInt32();
              break;
            }
            // Tags 18 and 26 are fields 2 and 3; their contents are kept as undecoded bytes.
            case 18: {
              bitField0_ |= 0x00000002;
              msgPushOnVideoReq_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              msgPushOnVideoRes_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4. If the field was already read, the earlier value is turned into a
            // builder, the new occurrence is parsed and merged into it, and the merged message is
            // kept. Example: a first occurrence with uin 1 and a second with roomID 2 give one
            // request with both set.
            case 34: {
              VideoStateProtos.GetRoomVideoInfoReq.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = msgGetRoomVideoInfoReq_.toBuilder();
              }
              msgGetRoomVideoInfoReq_ = input.readMessage(VideoStateProtos.GetRoomVideoInfoReq.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(msgGetRoomVideoInfoReq_);
                msgGetRoomVideoInfoReq_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after reading, because the check above must see
              // whether an earlier occurrence exists.
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5 (5 << 3 | 2), merged the same way; repeated fields inside it, such
            // as videoPlayingInfos, are appended during the merge.
            case 42: {
              VideoStateProtos.GetRoomVideoInfoRes.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = msgGetRoomVideoInfoRes_.toBuilder();
              }
              msgGetRoomVideoInfoRes_ = input.readMessage(VideoStateProtos.GetRoomVideoInfoRes.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(msgGetRoomVideoInfoRes_);
                msgGetRoomVideoInfoRes_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return VideoStateProtos.videoProcessDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return VideoStateProtos.fieldAccessorTable2
          .ensureFieldAccessorsInitialized(
              VideoStateProtos.VideoProcessProto.class, VideoStateProtos.VideoProcessProto.Builder.class);
    }
    public static Parser<VideoProcessProto> PARSER =
        new AbstractParser<VideoProcessProto>() {
      public VideoProcessProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VideoProcessProto(input, extensionRegistry);
      }
    };
    @Override
    public Parser<VideoProcessProto> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x1 subCmd, 0x2 msgPushOnVideoReq, 0x4 msgPushOnVideoRes, 0x8
     * msgGetRoomVideoInfoReq, 0x10 msgGetRoomVideoInfoRes.
     */
    private int bitField0_;
    public static final int SUBCMD_FIELD_NUMBER = 1;
    private int subCmd_;
    public boolean hasSubCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSubCmd() {
      return subCmd_;
    }
    public static final int MSGPUSHONVIDEOREQ_FIELD_NUMBER = 2;
    private ByteString msgPushOnVideoReq_;
    public boolean hasMsgPushOnVideoReq() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getMsgPushOnVideoReq() {
      return msgPushOnVideoReq_;
    }
    public static final int MSGPUSHONVIDEORES_FIELD_NUMBER = 3;
    private ByteString msgPushOnVideoRes_;
    public boolean hasMsgPushOnVideoRes() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ByteString getMsgPushOnVideoRes() {
      return msgPushOnVideoRes_;
    }
    public static final int MSGGETROOMVIDEOINFOREQ_FIELD_NUMBER = 4;
    private VideoStateProtos.GetRoomVideoInfoReq msgGetRoomVideoInfoReq_;
    public boolean hasMsgGetRoomVideoInfoReq() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * When the field is absent this returns GetRoomVideoInfoReq's default instance, never null;
     * hasMsgGetRoomVideoInfoReq tells the two cases apart.
     */
    public VideoStateProtos.GetRoomVideoInfoReq getMsgGetRoomVideoInfoReq() {
      return msgGetRoomVideoInfoReq_;
    }
    public VideoStateProtos.GetRoomVideoInfoReqOrBuilder getMsgGetRoomVideoInfoReqOrBuilder() {
      return msgGetRoomVideoInfoReq_;
    }
    public static final int MSGGETROOMVIDEOINFORES_FIELD_NUMBER = 5;
    private VideoStateProtos.GetRoomVideoInfoRes msgGetRoomVideoInfoRes_;
    public boolean hasMsgGetRoomVideoInfoRes() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public VideoStateProtos.GetRoomVideoInfoRes getMsgGetRoomVideoInfoRes() {
      return msgGetRoomVideoInfoRes_;
    }
    public VideoStateProtos.GetRoomVideoInfoResOrBuilder getMsgGetRoomVideoInfoResOrBuilder() {
      return msgGetRoomVideoInfoRes_;
    }
    /**
     * The sub-message fields default to their types' shared default instances, so their getters
     * never return null.
     */
    private void initFields() {
      subCmd_ = 0;
      msgPushOnVideoReq_ = ByteString.EMPTY;
      msgPushOnVideoRes_ = ByteString.EMPTY;
      msgGetRoomVideoInfoReq_ = VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance();
      msgGetRoomVideoInfoRes_ = VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Sub-messages are written with a length prefix taken from their cached sizes, which the
     * getSerializedSize call below fills in first.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, subCmd_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, msgPushOnVideoReq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, msgPushOnVideoRes_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, msgGetRoomVideoInfoReq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, msgGetRoomVideoInfoRes_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Each sub-message adds a tag byte, a length varint and its own size. Example: subCmd 2 plus
     * an 11-byte request give 2 + (1 + 1 + 11) = 15 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, subCmd_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, msgPushOnVideoReq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, msgPushOnVideoRes_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, msgGetRoomVideoInfoReq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, msgGetRoomVideoInfoRes_);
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
    public static VideoStateProtos.VideoProcessProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.VideoProcessProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoStateProtos.VideoProcessProto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.VideoProcessProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VideoStateProtos.VideoProcessProto prototype) {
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
     * Mutable counterpart. Each sub-message field is held either as a plain message in its field
     * or, once a nested builder is requested, by a SingleFieldBuilder; the accessors check the
     * field builder first.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VideoStateProtos.VideoProcessProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VideoStateProtos.videoProcessDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VideoStateProtos.fieldAccessorTable2
            .ensureFieldAccessorsInitialized(
                VideoStateProtos.VideoProcessProto.class, VideoStateProtos.VideoProcessProto.Builder.class);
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
       * With alwaysUseFieldBuilders on, both sub-message fields start in SingleFieldBuilder form.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getMsgGetRoomVideoInfoReqFieldBuilder();
          getMsgGetRoomVideoInfoResFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Clears the scalar and byte payloads, resets each sub-message in its active form, and
       * clears bits 0x8 and 0x10 after each reset.
       */
      public Builder clear() {
        super.clear();
        subCmd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        msgPushOnVideoReq_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        msgPushOnVideoRes_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          msgGetRoomVideoInfoReq_ = VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance();
        } else {
          msgGetRoomVideoInfoReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          msgGetRoomVideoInfoRes_ = VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance();
        } else {
          msgGetRoomVideoInfoResBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VideoStateProtos.videoProcessDescriptor;
      }
      public VideoStateProtos.VideoProcessProto getDefaultInstanceForType() {
        return VideoStateProtos.VideoProcessProto.getDefaultInstance();
      }
      public VideoStateProtos.VideoProcessProto build() {
        VideoStateProtos.VideoProcessProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * The sub-message values are always passed on, as the default instance if never set; the
       * presence bits copied alongside decide whether writeTo emits them.
       */
      public VideoStateProtos.VideoProcessProto buildPartial() {
        VideoStateProtos.VideoProcessProto result = new VideoStateProtos.VideoProcessProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.subCmd_ = subCmd_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.msgPushOnVideoReq_ = msgPushOnVideoReq_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.msgPushOnVideoRes_ = msgPushOnVideoRes_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          result.msgGetRoomVideoInfoReq_ = msgGetRoomVideoInfoReq_;
        } else {
          result.msgGetRoomVideoInfoReq_ = msgGetRoomVideoInfoReqBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          result.msgGetRoomVideoInfoRes_ = msgGetRoomVideoInfoRes_;
        } else {
          result.msgGetRoomVideoInfoRes_ = msgGetRoomVideoInfoResBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoStateProtos.VideoProcessProto) {
          return mergeFrom((VideoStateProtos.VideoProcessProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Scalar and byte payloads present in other overwrite this builder's values. Present
       * sub-messages are merged field by field through the merge methods rather than replaced.
       */
      public Builder mergeFrom(VideoStateProtos.VideoProcessProto other) {
        if (other == VideoStateProtos.VideoProcessProto.getDefaultInstance()) return this;
        if (other.hasSubCmd()) {
          setSubCmd(other.getSubCmd());
        }
        if (other.hasMsgPushOnVideoReq()) {
          setMsgPushOnVideoReq(other.getMsgPushOnVideoReq());
        }
        if (other.hasMsgPushOnVideoRes()) {
          setMsgPushOnVideoRes(other.getMsgPushOnVideoRes());
        }
        if (other.hasMsgGetRoomVideoInfoReq()) {
          mergeMsgGetRoomVideoInfoReq(other.getMsgGetRoomVideoInfoReq());
        }
        if (other.hasMsgGetRoomVideoInfoRes()) {
          mergeMsgGetRoomVideoInfoRes(other.getMsgGetRoomVideoInfoRes());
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
        VideoStateProtos.VideoProcessProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VideoStateProtos.VideoProcessProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int subCmd_ ;
      public boolean hasSubCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSubCmd() {
        return subCmd_;
      }
      public Builder setSubCmd(int value) {
        bitField0_ |= 0x00000001;
        subCmd_ = value;
        onChanged();
        return this;
      }
      public Builder clearSubCmd() {
        bitField0_ = (bitField0_ & ~0x00000001);
        subCmd_ = 0;
        onChanged();
        return this;
      }
      private ByteString msgPushOnVideoReq_ = ByteString.EMPTY;
      public boolean hasMsgPushOnVideoReq() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getMsgPushOnVideoReq() {
        return msgPushOnVideoReq_;
      }
      /**
       * Rejects null; the bytes are stored as given, without inspection.
       */
      public Builder setMsgPushOnVideoReq(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        msgPushOnVideoReq_ = value;
        onChanged();
        return this;
      }
      public Builder clearMsgPushOnVideoReq() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msgPushOnVideoReq_ = getDefaultInstance().getMsgPushOnVideoReq();
        onChanged();
        return this;
      }
      private ByteString msgPushOnVideoRes_ = ByteString.EMPTY;
      public boolean hasMsgPushOnVideoRes() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ByteString getMsgPushOnVideoRes() {
        return msgPushOnVideoRes_;
      }
      public Builder setMsgPushOnVideoRes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        msgPushOnVideoRes_ = value;
        onChanged();
        return this;
      }
      public Builder clearMsgPushOnVideoRes() {
        bitField0_ = (bitField0_ & ~0x00000004);
        msgPushOnVideoRes_ = getDefaultInstance().getMsgPushOnVideoRes();
        onChanged();
        return this;
      }
      /**
       * Plain form of field 4, used until getMsgGetRoomVideoInfoReqFieldBuilder moves the value
       * into msgGetRoomVideoInfoReqBuilder_ and sets this field to null.
       */
      private VideoStateProtos.GetRoomVideoInfoReq msgGetRoomVideoInfoReq_ = VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance();
      private SingleFieldBuilder<
          VideoStateProtos.GetRoomVideoInfoReq, VideoStateProtos.GetRoomVideoInfoReq.Builder, VideoStateProtos.GetRoomVideoInfoReqOrBuilder> msgGetRoomVideoInfoReqBuilder_;
      public boolean hasMsgGetRoomVideoInfoReq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public VideoStateProtos.GetRoomVideoInfoReq getMsgGetRoomVideoInfoReq() {
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          return msgGetRoomVideoInfoReq_;
        } else {
          return msgGetRoomVideoInfoReqBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole sub-message and marks it present; in plain form, null is rejected.
       */
      public Builder setMsgGetRoomVideoInfoReq(VideoStateProtos.GetRoomVideoInfoReq value) {
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgGetRoomVideoInfoReq_ = value;
          onChanged();
        } else {
          msgGetRoomVideoInfoReqBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds builderForValue immediately, so later edits to it are not reflected here.
       */
      public Builder setMsgGetRoomVideoInfoReq(
          VideoStateProtos.GetRoomVideoInfoReq.Builder builderForValue) {
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          msgGetRoomVideoInfoReq_ = builderForValue.build();
          onChanged();
        } else {
          msgGetRoomVideoInfoReqBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * If a non-default request is already present, value is merged into a copy of it, and
       * value's present fields win. Otherwise value is stored as is. Example: an existing uin 1
       * merged with roomID 2 yields uin 1 and roomID 2.
       */
      public Builder mergeMsgGetRoomVideoInfoReq(VideoStateProtos.GetRoomVideoInfoReq value) {
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              msgGetRoomVideoInfoReq_ != VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance()) {
            msgGetRoomVideoInfoReq_ =
              VideoStateProtos.GetRoomVideoInfoReq.newBuilder(msgGetRoomVideoInfoReq_).mergeFrom(value).buildPartial();
          } else {
            msgGetRoomVideoInfoReq_ = value;
          }
          onChanged();
        } else {
          msgGetRoomVideoInfoReqBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Resets to the default request and clears the presence bit, keeping whichever form is
       * active.
       */
      public Builder clearMsgGetRoomVideoInfoReq() {
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          msgGetRoomVideoInfoReq_ = VideoStateProtos.GetRoomVideoInfoReq.getDefaultInstance();
          onChanged();
        } else {
          msgGetRoomVideoInfoReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks the field present before returning the nested builder, so the field is written even
       * if the caller sets nothing on it.
       */
      public VideoStateProtos.GetRoomVideoInfoReq.Builder getMsgGetRoomVideoInfoReqBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getMsgGetRoomVideoInfoReqFieldBuilder().getBuilder();
      }
      /**
       * Reads through the nested builder when it is active; otherwise returns the stored message.
       */
      public VideoStateProtos.GetRoomVideoInfoReqOrBuilder getMsgGetRoomVideoInfoReqOrBuilder() {
        if (msgGetRoomVideoInfoReqBuilder_ != null) {
          return msgGetRoomVideoInfoReqBuilder_.getMessageOrBuilder();
        } else {
          return msgGetRoomVideoInfoReq_;
        }
      }
      /**
       * Creates the SingleFieldBuilder once from the current value, with this builder as parent
       * for change notification. It then sets the plain field to null, so later reads go through
       * the field builder.
       */
      private SingleFieldBuilder<
          VideoStateProtos.GetRoomVideoInfoReq, VideoStateProtos.GetRoomVideoInfoReq.Builder, VideoStateProtos.GetRoomVideoInfoReqOrBuilder> 
          getMsgGetRoomVideoInfoReqFieldBuilder() {
        if (msgGetRoomVideoInfoReqBuilder_ == null) {
          msgGetRoomVideoInfoReqBuilder_ = new SingleFieldBuilder<
              VideoStateProtos.GetRoomVideoInfoReq, VideoStateProtos.GetRoomVideoInfoReq.Builder, VideoStateProtos.GetRoomVideoInfoReqOrBuilder>(
                  msgGetRoomVideoInfoReq_,
                  getParentForChildren(),
                  isClean());
          msgGetRoomVideoInfoReq_ = null;
        }
        return msgGetRoomVideoInfoReqBuilder_;
      }
      /**
       * Plain form of field 5, replaced by msgGetRoomVideoInfoResBuilder_ once a nested builder is
       * requested.
       */
      private VideoStateProtos.GetRoomVideoInfoRes msgGetRoomVideoInfoRes_ = VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance();
      private SingleFieldBuilder<
          VideoStateProtos.GetRoomVideoInfoRes, VideoStateProtos.GetRoomVideoInfoRes.Builder, VideoStateProtos.GetRoomVideoInfoResOrBuilder> msgGetRoomVideoInfoResBuilder_;
      public boolean hasMsgGetRoomVideoInfoRes() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public VideoStateProtos.GetRoomVideoInfoRes getMsgGetRoomVideoInfoRes() {
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          return msgGetRoomVideoInfoRes_;
        } else {
          return msgGetRoomVideoInfoResBuilder_.getMessage();
        }
      }
      public Builder setMsgGetRoomVideoInfoRes(VideoStateProtos.GetRoomVideoInfoRes value) {
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgGetRoomVideoInfoRes_ = value;
          onChanged();
        } else {
          msgGetRoomVideoInfoResBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setMsgGetRoomVideoInfoRes(
          VideoStateProtos.GetRoomVideoInfoRes.Builder builderForValue) {
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          msgGetRoomVideoInfoRes_ = builderForValue.build();
          onChanged();
        } else {
          msgGetRoomVideoInfoResBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges value into an existing non-default response, which appends other's list entries;
       * otherwise stores value as the new response.
       */
      public Builder mergeMsgGetRoomVideoInfoRes(VideoStateProtos.GetRoomVideoInfoRes value) {
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              msgGetRoomVideoInfoRes_ != VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance()) {
            msgGetRoomVideoInfoRes_ =
              VideoStateProtos.GetRoomVideoInfoRes.newBuilder(msgGetRoomVideoInfoRes_).mergeFrom(value).buildPartial();
          } else {
            msgGetRoomVideoInfoRes_ = value;
          }
          onChanged();
        } else {
          msgGetRoomVideoInfoResBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearMsgGetRoomVideoInfoRes() {
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          msgGetRoomVideoInfoRes_ = VideoStateProtos.GetRoomVideoInfoRes.getDefaultInstance();
          onChanged();
        } else {
          msgGetRoomVideoInfoResBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Sets presence bit 0x10 before handing out the nested builder, even if nothing is changed
       * through it later.
       */
      public VideoStateProtos.GetRoomVideoInfoRes.Builder getMsgGetRoomVideoInfoResBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getMsgGetRoomVideoInfoResFieldBuilder().getBuilder();
      }
      public VideoStateProtos.GetRoomVideoInfoResOrBuilder getMsgGetRoomVideoInfoResOrBuilder() {
        if (msgGetRoomVideoInfoResBuilder_ != null) {
          return msgGetRoomVideoInfoResBuilder_.getMessageOrBuilder();
        } else {
          return msgGetRoomVideoInfoRes_;
        }
      }
      /**
       * Switches field 5 to SingleFieldBuilder form on first use and sets the plain field to null.
       */
      private SingleFieldBuilder<
          VideoStateProtos.GetRoomVideoInfoRes, VideoStateProtos.GetRoomVideoInfoRes.Builder, VideoStateProtos.GetRoomVideoInfoResOrBuilder> 
          getMsgGetRoomVideoInfoResFieldBuilder() {
        if (msgGetRoomVideoInfoResBuilder_ == null) {
          msgGetRoomVideoInfoResBuilder_ = new SingleFieldBuilder<
              VideoStateProtos.GetRoomVideoInfoRes, VideoStateProtos.GetRoomVideoInfoRes.Builder, VideoStateProtos.GetRoomVideoInfoResOrBuilder>(
                  msgGetRoomVideoInfoRes_,
                  getParentForChildren(),
                  isClean());
          msgGetRoomVideoInfoRes_ = null;
        }
        return msgGetRoomVideoInfoResBuilder_;
      }
    }
    static {
      // Creates the shared empty envelope, with default sub-messages and empty payloads.
      defaultInstance = new VideoProcessProto(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view over RoomVideoStateBroadcast and its Builder: six scalar fields and one
   * embedded VideoLiveInfo.
   */
  public interface RoomVideoStateBroadcastOrBuilder
      extends MessageOrBuilder {
    boolean hasUin();
    int getUin();
    boolean hasRoomID();
    int getRoomID();
    boolean hasUserType();
    int getUserType();
    boolean hasOperType();
    int getOperType();
    boolean hasLiveType();
    int getLiveType();
    boolean hasPlayingInfos();
    VideoStateProtos.VideoLiveInfo getPlayingInfos();
    VideoStateProtos.VideoLiveInfoOrBuilder getPlayingInfosOrBuilder();
    boolean hasVideoChanel();
    int getVideoChanel();
  }

  /**
   * Broadcast record with optional uint32 fields uin (1), roomID (2), userType (3), operType (4),
   * liveType (5) and videoChanel (7), plus one embedded VideoLiveInfo in playingInfos (6).
   */
  public static final class RoomVideoStateBroadcast extends
      GeneratedMessage
      implements RoomVideoStateBroadcastOrBuilder {
    private RoomVideoStateBroadcast(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RoomVideoStateBroadcast(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final RoomVideoStateBroadcast defaultInstance;
    public static RoomVideoStateBroadcast getDefaultInstance() {
      return defaultInstance;
    }
    public RoomVideoStateBroadcast getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads the scalars by tag. A repeated occurrence of field 6 is merged into the earlier
     * VideoLiveInfo, which appends its resolution entries.
     */
    private RoomVideoStateBroadcast(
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
              uin_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              roomID_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              userType_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              operType_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              liveType_ = input.readUInt32();
              break;
            }
            // Tag 50 is field 6, length-delimited (6 << 3 | 2).
            case 50: {
              VideoStateProtos.VideoLiveInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = playingInfos_.toBuilder();
              }
              playingInfos_ = input.readMessage(VideoStateProtos.VideoLiveInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(playingInfos_);
                playingInfos_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 56 is field 7, varint (7 << 3).
            case 56: {
              bitField0_ |= 0x00000040;
              videoChanel_ = input.readUInt32();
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return VideoStateProtos.roomVideoStateBroadcastDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return VideoStateProtos.roomVideoStateBroadcastFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VideoStateProtos.RoomVideoStateBroadcast.class, VideoStateProtos.RoomVideoStateBroadcast.Builder.class);
    }
    public static Parser<RoomVideoStateBroadcast> PARSER =
        new AbstractParser<RoomVideoStateBroadcast>() {
      public RoomVideoStateBroadcast parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomVideoStateBroadcast(input, extensionRegistry);
      }
    };
    @Override
    public Parser<RoomVideoStateBroadcast> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x1 uin, 0x2 roomID, 0x4 userType, 0x8 operType, 0x10 liveType, 0x20
     * playingInfos, 0x40 videoChanel.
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
    public static final int ROOMID_FIELD_NUMBER = 2;
    private int roomID_;
    public boolean hasRoomID() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRoomID() {
      return roomID_;
    }
    public static final int USERTYPE_FIELD_NUMBER = 3;
    private int userType_;
    public boolean hasUserType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getUserType() {
      return userType_;
    }
    public static final int OPERTYPE_FIELD_NUMBER = 4;
    private int operType_;
    public boolean hasOperType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getOperType() {
      return operType_;
    }
    public static final int LIVETYPE_FIELD_NUMBER = 5;
    private int liveType_;
    public boolean hasLiveType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getLiveType() {
      return liveType_;
    }
    public static final int PLAYINGINFOS_FIELD_NUMBER = 6;
    private VideoStateProtos.VideoLiveInfo playingInfos_;
    public boolean hasPlayingInfos() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Returns VideoLiveInfo's default instance when field 6 was absent; hasPlayingInfos tells the
     * two cases apart.
     */
    public VideoStateProtos.VideoLiveInfo getPlayingInfos() {
      return playingInfos_;
    }
    public VideoStateProtos.VideoLiveInfoOrBuilder getPlayingInfosOrBuilder() {
      return playingInfos_;
    }
    public static final int VIDEOCHANEL_FIELD_NUMBER = 7;
    private int videoChanel_;
    public boolean hasVideoChanel() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getVideoChanel() {
      return videoChanel_;
    }
    private void initFields() {
      uin_ = 0;
      roomID_ = 0;
      userType_ = 0;
      operType_ = 0;
      liveType_ = 0;
      playingInfos_ = VideoStateProtos.VideoLiveInfo.getDefaultInstance();
      videoChanel_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Fields go out in order 1 to 7, with playingInfos length-prefixed using its cached size.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, roomID_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, userType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, operType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, liveType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, playingInfos_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, videoChanel_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: uin 1000, roomID 7 and a 17-byte playingInfos give 3 + 2 + (1 + 1 + 17) = 24 bytes,
     * plus any unknown fields.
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
          .computeUInt32Size(2, roomID_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, userType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, operType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, liveType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(6, playingInfos_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, videoChanel_);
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
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VideoStateProtos.RoomVideoStateBroadcast parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VideoStateProtos.RoomVideoStateBroadcast prototype) {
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
     * Mutable counterpart. playingInfos uses the plain-or-SingleFieldBuilder scheme; the other
     * fields are plain values whose presence bits have the same layout as in the message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VideoStateProtos.RoomVideoStateBroadcastOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VideoStateProtos.roomVideoStateBroadcastDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VideoStateProtos.roomVideoStateBroadcastFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoStateProtos.RoomVideoStateBroadcast.class, VideoStateProtos.RoomVideoStateBroadcast.Builder.class);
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
          getPlayingInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      public Builder clear() {
        super.clear();
        uin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        roomID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        userType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        operType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        liveType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (playingInfosBuilder_ == null) {
          playingInfos_ = VideoStateProtos.VideoLiveInfo.getDefaultInstance();
        } else {
          playingInfosBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        videoChanel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VideoStateProtos.roomVideoStateBroadcastDescriptor;
      }
      public VideoStateProtos.RoomVideoStateBroadcast getDefaultInstanceForType() {
        return VideoStateProtos.RoomVideoStateBroadcast.getDefaultInstance();
      }
      public VideoStateProtos.RoomVideoStateBroadcast build() {
        VideoStateProtos.RoomVideoStateBroadcast result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * The presence bits map one to one, since this message has no repeated field that would need
       * a builder-only bit.
       */
      public VideoStateProtos.RoomVideoStateBroadcast buildPartial() {
        VideoStateProtos.RoomVideoStateBroadcast result = new VideoStateProtos.RoomVideoStateBroadcast(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomID_ = roomID_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userType_ = userType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.operType_ = operType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.liveType_ = liveType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (playingInfosBuilder_ == null) {
          result.playingInfos_ = playingInfos_;
        } else {
          result.playingInfos_ = playingInfosBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.videoChanel_ = videoChanel_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof VideoStateProtos.RoomVideoStateBroadcast) {
          return mergeFrom((VideoStateProtos.RoomVideoStateBroadcast)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Scalars present in other overwrite this builder's values; a present playingInfos is merged
       * into this one through mergePlayingInfos.
       */
      public Builder mergeFrom(VideoStateProtos.RoomVideoStateBroadcast other) {
        if (other == VideoStateProtos.RoomVideoStateBroadcast.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasRoomID()) {
          setRoomID(other.getRoomID());
        }
        if (other.hasUserType()) {
          setUserType(other.getUserType());
        }
        if (other.hasOperType()) {
          setOperType(other.getOperType());
        }
        if (other.hasLiveType()) {
          setLiveType(other.getLiveType());
        }
        if (other.hasPlayingInfos()) {
          mergePlayingInfos(other.getPlayingInfos());
        }
        if (other.hasVideoChanel()) {
          setVideoChanel(other.getVideoChanel());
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
        VideoStateProtos.RoomVideoStateBroadcast parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VideoStateProtos.RoomVideoStateBroadcast) e.getUnfinishedMessage();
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
      private int roomID_ ;
      public boolean hasRoomID() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRoomID() {
        return roomID_;
      }
      public Builder setRoomID(int value) {
        bitField0_ |= 0x00000002;
        roomID_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomID() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomID_ = 0;
        onChanged();
        return this;
      }
      private int userType_ ;
      public boolean hasUserType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getUserType() {
        return userType_;
      }
      public Builder setUserType(int value) {
        bitField0_ |= 0x00000004;
        userType_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userType_ = 0;
        onChanged();
        return this;
      }
      private int operType_ ;
      public boolean hasOperType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getOperType() {
        return operType_;
      }
      public Builder setOperType(int value) {
        bitField0_ |= 0x00000008;
        operType_ = value;
        onChanged();
        return this;
      }
      public Builder clearOperType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        operType_ = 0;
        onChanged();
        return this;
      }
      private int liveType_ ;
      public boolean hasLiveType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getLiveType() {
        return liveType_;
      }
      public Builder setLiveType(int value) {
        bitField0_ |= 0x00000010;
        liveType_ = value;
        onChanged();
        return this;
      }
      public Builder clearLiveType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        liveType_ = 0;
        onChanged();
        return this;
      }
      private VideoStateProtos.VideoLiveInfo playingInfos_ = VideoStateProtos.VideoLiveInfo.getDefaultInstance();
      private SingleFieldBuilder<
          VideoStateProtos.VideoLiveInfo, VideoStateProtos.VideoLiveInfo.Builder, VideoStateProtos.VideoLiveInfoOrBuilder> playingInfosBuilder_;
      public boolean hasPlayingInfos() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public VideoStateProtos.VideoLiveInfo getPlayingInfos() {
        if (playingInfosBuilder_ == null) {
          return playingInfos_;
        } else {
          return playingInfosBuilder_.getMessage();
        }
      }
      public Builder setPlayingInfos(VideoStateProtos.VideoLiveInfo value) {
        if (playingInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          playingInfos_ = value;
          onChanged();
        } else {
          playingInfosBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setPlayingInfos(
          VideoStateProtos.VideoLiveInfo.Builder builderForValue) {
        if (playingInfosBuilder_ == null) {
          playingInfos_ = builderForValue.build();
          onChanged();
        } else {
          playingInfosBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into an existing non-default VideoLiveInfo, where scalars overwrite and resolution
       * entries append; otherwise stores value directly.
       */
      public Builder mergePlayingInfos(VideoStateProtos.VideoLiveInfo value) {
        if (playingInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              playingInfos_ != VideoStateProtos.VideoLiveInfo.getDefaultInstance()) {
            playingInfos_ =
              VideoStateProtos.VideoLiveInfo.newBuilder(playingInfos_).mergeFrom(value).buildPartial();
          } else {
            playingInfos_ = value;
          }
          onChanged();
        } else {
          playingInfosBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearPlayingInfos() {
        if (playingInfosBuilder_ == null) {
          playingInfos_ = VideoStateProtos.VideoLiveInfo.getDefaultInstance();
          onChanged();
        } else {
          playingInfosBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks playingInfos present and switches to nested-builder form before returning the
       * builder.
       */
      public VideoStateProtos.VideoLiveInfo.Builder getPlayingInfosBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getPlayingInfosFieldBuilder().getBuilder();
      }
      public VideoStateProtos.VideoLiveInfoOrBuilder getPlayingInfosOrBuilder() {
        if (playingInfosBuilder_ != null) {
          return playingInfosBuilder_.getMessageOrBuilder();
        } else {
          return playingInfos_;
        }
      }
      /**
       * Moves the current playingInfos into a SingleFieldBuilder on the first call and sets the
       * plain field to null.
       */
      private SingleFieldBuilder<
          VideoStateProtos.VideoLiveInfo, VideoStateProtos.VideoLiveInfo.Builder, VideoStateProtos.VideoLiveInfoOrBuilder> 
          getPlayingInfosFieldBuilder() {
        if (playingInfosBuilder_ == null) {
          playingInfosBuilder_ = new SingleFieldBuilder<
              VideoStateProtos.VideoLiveInfo, VideoStateProtos.VideoLiveInfo.Builder, VideoStateProtos.VideoLiveInfoOrBuilder>(
                  playingInfos_,
                  getParentForChildren(),
                  isClean());
          playingInfos_ = null;
        }
        return playingInfosBuilder_;
      }
      private int videoChanel_ ;
      public boolean hasVideoChanel() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getVideoChanel() {
        return videoChanel_;
      }
      public Builder setVideoChanel(int value) {
        bitField0_ |= 0x00000040;
        videoChanel_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoChanel() {
        bitField0_ = (bitField0_ & ~0x00000040);
        videoChanel_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Creates the shared default broadcast once, with all fields zero and playingInfos set to
      // the default VideoLiveInfo.
      defaultInstance = new RoomVideoStateBroadcast(true);
      defaultInstance.initFields();
    }
  }
  /**
   * File-level descriptor returned by getDescriptor5; the enum descriptor lookups index into its
   * enum types.
   */
  static Descriptors.FileDescriptor fileDescriptor;
  public static Descriptors.FileDescriptor getDescriptor5() {
    return fileDescriptor;
  }
  /**
   * Message descriptors and reflection accessor tables shared with the classes above; each message
   * reads its own pair in getDescriptor and internalGetFieldAccessorTable.
   */
  static Descriptors.Descriptor pushOnVideoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable pushOnVideoReqFieldAccessorTable;
  static Descriptors.Descriptor pushOnVideoResDescriptor;
  static GeneratedMessage.FieldAccessorTable pushOnVideoResFieldAccessorTable;
  static Descriptors.Descriptor getRoomVideoInfoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable getRoomVideoInfoReqAccessorTable;
  static Descriptors.Descriptor videoResInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable videoResFieldAccessorTable;
  static Descriptors.Descriptor videoLiveInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable videoLiveInfoFieldAccessorTable;
  static Descriptors.Descriptor videoStageInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  static Descriptors.Descriptor videoBufingInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable videoBufingInfoFieldAccessorTable;
  static Descriptors.Descriptor getRoomVideoInfoResDescriptor;
  static GeneratedMessage.FieldAccessorTable getRoomVideoInfoResFieldAccessorTable;
  static Descriptors.Descriptor videoProcessDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
  static Descriptors.Descriptor sVideoPlayStat2RoomReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
  static Descriptors.Descriptor setVideoSwitchReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable4;
  static Descriptors.Descriptor roomVideoStateBroadcastDescriptor;
  static GeneratedMessage.FieldAccessorTable roomVideoStateBroadcastFieldAccessorTable;
  static {
    // Descriptor bytes kept as escaped string chunks, which internalBuildGeneratedFileFrom joins
    // in order before building the descriptor.
    String[] descriptorData = {
      "\n\021video_state.proto\022\022video_state_protos\"" +
      "\256\001\n\016PushOnVideoReq\022\020\n\010OperType\030\001 \001(\r\022\016\n\006" +
      "SrcUin\030\002 \001(\r\022\023\n\013SrcUserType\030\003 \001(\r\022\016\n\006Roo" +
      "mID\030\004 \001(\r\022\020\n\010RoomType\030\005 \001(\r\022\016\n\006DstUin\030\006 " +
      "\001(\r\022\013\n\003Sig\030\007 \001(\014\022\021\n\tRoomSvrIP\030\010 \001(\r\022\023\n\013V" +
      "ideoChanel\030\t \001(\r\"g\n\016PushOnVideoRes\022\016\n\006Re" +
      "sult\030\001 \001(\r\022\020\n\010OperType\030\002 \001(\r\022\016\n\006SrcUin\030\003" +
      " \001(\r\022\016\n\006DstUin\030\004 \001(\r\022\023\n\013VideoChanel\030\005 \001(" +
      "\r\"?\n\023GetRoomVideoInfoReq\022\013\n\003Uin\030\001 \001(\r\022\016\n" +
      "\006RoomID\030\002 \001(\r\022\013\n\003Sig\030\003 \001(\014\"O\n\014VideoResIn",
      "fo\022\017\n\007VideoID\030\001 \001(\r\022\r\n\005Width\030\002 \001(\r\022\016\n\006He" +
      "ight\030\003 \001(\r\022\017\n\007Bitrate\030\004 \001(\r\"\277\001\n\rVideoLiv" +
      "eInfo\022\023\n\013VideoChanel\030\001 \001(\r\022\016\n\006Gender\030\002 \001" +
      "(\r\022\025\n\rLogoTimeStamp\030\003 \001(\r\022\014\n\004Nick\030\004 \001(\014\022" +
      "\017\n\007NowTime\030\005 \001(\r\022\016\n\006GameID\030\006 \001(\r\0226\n\014Vide" +
      "oResList\030\007 \003(\0132 .video_state_protos.Vide" +
      "oResInfo\022\013\n\003Uin\030\010 \001(\r\"7\n\016VideoStageInfo\022" +
      "\023\n\013VideoChanel\030\001 \001(\r\022\020\n\010StageUin\030\002 \001(\r\"3" +
      "\n\017VideoBufingInfo\022\013\n\003Uin\030\001 \001(\r\022\023\n\013VideoC" +
      "hanel\030\002 \001(\r\"\235\001\n\023GetRoomVideoInfoRes\022\025\n\rW",
      "hiteRoomFlag\030\001 \001(\r\022<\n\021VideoPlayingInfos\030" +
      "\002 \003(\0132!.video_state_protos.VideoLiveInfo" +
      "\022\027\n\017StageReadyInfos\030\003 \003(\014\022\030\n\020VideoBufing" +
      "Infos\030\004 \003(\014\"\353\001\n\021VideoProcessProto\022\016\n\006Sub" +
      "Cmd\030\001 \001(\r\022\031\n\021MsgPushOnVideoReq\030\002 \001(\014\022\031\n\021" +
      "MsgPushOnVideoRes\030\003 \001(\014\022G\n\026MsgGetRoomVid" +
      "eoInfoReq\030\004 \001(\0132\'.video_state_protos.Get" +
      "RoomVideoInfoReq\022G\n\026MsgGetRoomVideoInfoR" +
      "es\030\005 \001(\0132\'.video_state_protos.GetRoomVid" +
      "eoInfoRes\"Z\n\026SVideoPlayStat2RoomReq\022\013\n\003U",
      "in\030\001 \001(\r\022\016\n\006RoomID\030\002 \001(\r\022\020\n\010RoomType\030\003 \001" +
      "(\r\022\021\n\tPlayState\030\004 \001(\r\"\302\001\n\021SetVideoSwitch" +
      "Req\022\016\n\006SubCmd\030\001 \001(\r\022\013\n\003Uin\030\002 \001(\r\022\016\n\006Room" +
      "ID\030\003 \001(\r\022\020\n\010UserType\030\004 \001(\r\022\026\n\016UserPermis" +
      "sion\030\005 \001(\r\022\020\n\010OperType\030\006 \001(\r\022\020\n\010LiveType" +
      "\030\007 \001(\r\022\024\n\014RoomServerIP\030\010 \001(\r\022\013\n\003Sig\030\t \001(" +
      "\014\022\017\n\007Reserve\030\n \001(\014\"\272\001\n\027RoomVideoStateBro" +
      "adcast\022\013\n\003Uin\030\001 \001(\r\022\016\n\006RoomID\030\002 \001(\r\022\020\n\010U" +
      "serType\030\003 \001(\r\022\020\n\010OperType\030\004 \001(\r\022\020\n\010LiveT" +
      "ype\030\005 \001(\r\0227\n\014PlayingInfos\030\006 \001(\0132!.video_",
      "state_protos.VideoLiveInfo\022\023\n\013VideoChane" +
      "l\030\007 \001(\r*=\n\tcmd_types\022\030\n\023CMD_VIDEO_BROADC" +
      "AST\020\206\003\022\026\n\021CMD_VIDEO_PROCESS\020\200\004*<\n\032video_" +
      "procecc_subcmd_types\022\036\n\032SUBCMD_GET_ROOM_" +
      "VIDEO_INFO\020\002*5\n\026broadcast_subcmd_types\022\033" +
      "\n\027SUBCMD_ROOM_VIDEO_STATE\020JB3\n\037com.tence" +
      "nt.qt.base.protocol.pbB\020VideoStateProtos"
    };
    // Builds the file descriptor from those chunks with no dependency files and passes it to a
    // VideoStateDescriptorAssigner. This block runs once, when the outer class is first
    // initialized.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, new VideoStateDescriptorAssigner());
  }
}

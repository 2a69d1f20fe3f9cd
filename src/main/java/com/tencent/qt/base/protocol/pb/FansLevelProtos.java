/*
 * Defines protocol buffer enums and messages: four flat messages of optional unsigned integer
 * fields, and FansLevelExProto, an envelope holding a sub-command number, a result number, a
 * string, two raw byte fields and one optional slot for each flat message. Each message is
 * immutable: its parsing constructor reads tags from a CodedInputStream into private fields, sets
 * one presence bit per field and keeps unrecognised tags as unknown fields, and writeTo emits only
 * the present fields in field-number order, followed by those unknown fields. Each Builder holds
 * the same fields and presence bits and copies them into a new message in buildPartial.
 * Descriptors and reflection tables sit in static fields of the outer class, which the static
 * initializer at the end hands to the protobuf runtime along with the serialized schema.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Outer container for every type in this schema. Nested enums and messages reach their descriptors
 * and reflection tables through this class's package-visible static fields, so those fields must
 * hold values before any descriptor-based call is made on a message, such as getDescriptor,
 * toString, equals or field access through a FieldDescriptor, all of which the base classes route
 * through the descriptor and accessor table.
 */
public final class FansLevelProtos {
  /**
   * Private and empty, so the class cannot be instantiated; it only groups static members and
   * nested types.
   */
  private FansLevelProtos() {}
  /**
   * Enum with a single constant. Each constant stores two different numbers: its position in the
   * schema's value list (index), used for descriptor lookups, and its wire number (value), used on
   * the wire and by getNumber. For CMD_FANS_LEVEL_EXT these are 0 and 575.
   */
  public enum fans_level_ext_cmd_type
      implements ProtocolMessageEnum {
    CMD_FANS_LEVEL_EXT(0, 575),
    ;
    public static final int CMD_FANS_LEVEL_EXT_VALUE = 575;
    public final int getNumber() { return value; }
    /**
     * Maps a wire number to a constant with a switch rather than an array, since the numbers need
     * not be dense. Any number other than 575, for example 0 or 574, returns null, so code turning
     * a raw int field into this enum has to handle null.
     */
    public static fans_level_ext_cmd_type valueOf(int value) {
      switch (value) {
        case 575: return CMD_FANS_LEVEL_EXT;
        default: return null;
      }
    }
    /**
     * Exposes the EnumLiteMap the protobuf runtime uses to look constants up by wire number
     * through findValueByNumber.
     */
    public static Internal.EnumLiteMap<fans_level_ext_cmd_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<fans_level_ext_cmd_type>
        internalValueMap =
          new FansLevelExtCmdTypeMap();
    /**
     * Looks the value descriptor up by index, not by wire number: CMD_FANS_LEVEL_EXT has index 0,
     * so this returns element 0 of the enum's value list even though its number is 575.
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
     * Takes the first enum type of the file descriptor, so it relies on this enum being declared
     * first in the schema. If getFileDescriptor still returns null, the chained call throws
     * NullPointerException.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return FansLevelProtos.getFileDescriptor().getEnumTypes().get(0);
    }
    /**
     * Caches values() once, because values() allocates a new array on every call;
     * valueOf(EnumValueDescriptor) indexes into this copy.
     */
    private static final fans_level_ext_cmd_type[] VALUES = values();
    public static fans_level_ext_cmd_type valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor belonging to any other enum type before indexing. Without this check
      // a descriptor from, say, fans_level_result_type with index 0 would silently map to
      // CMD_FANS_LEVEL_EXT by position alone.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The descriptor's index equals the constant's declared position, which is why the
      // constructor keeps index separate from the wire number.
      return VALUES[desc.getIndex()];
    }
    /**
     * Position of the constant in declaration order; only descriptor lookups use it.
     */
    private final int index;
    /**
     * Wire number, returned by getNumber and matched by valueOf(int).
     */
    private final int value;
    private fans_level_ext_cmd_type(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Two constants numbered 6 and 7 with indexes 0 and 1. As in the enum above, descriptor lookups
   * go through the index and integer lookups through the wire number, so the two must not be
   * confused.
   */
  public enum fans_level_ext_subcmd_type
      implements ProtocolMessageEnum {
    SUBCMD_GET_INTIMACY_CONF(0, 6),
    SUBCMD_GET_INTIMACY(1, 7),
    ;
    public static final int SUBCMD_GET_INTIMACY_CONF_VALUE = 6;
    public static final int SUBCMD_GET_INTIMACY_VALUE = 7;
    public final int getNumber() { return value; }
    /**
     * Example: valueOf(7) returns SUBCMD_GET_INTIMACY, while valueOf(1), which is that constant's
     * index rather than its number, returns null.
     */
    public static fans_level_ext_subcmd_type valueOf(int value) {
      switch (value) {
        case 6: return SUBCMD_GET_INTIMACY_CONF;
        case 7: return SUBCMD_GET_INTIMACY;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<fans_level_ext_subcmd_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * EnumLiteMap for this enum, handed out by internalGetValueMap for number-based lookups by the
     * runtime.
     */
    private static Internal.EnumLiteMap<fans_level_ext_subcmd_type>
        internalValueMap =
          new FansLevelExtSubCmdTypeMap();
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // For SUBCMD_GET_INTIMACY the index is 1, which selects the second value descriptor,
      // matching its declaration order rather than its number 7.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Second enum type in the file descriptor; adding, removing or reordering enum types in the
      // schema would change which type sits at this position.
      return FansLevelProtos.getFileDescriptor().getEnumTypes().get(1);
    }
    private static final fans_level_ext_subcmd_type[] VALUES = values();
    public static fans_level_ext_subcmd_type valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Example: a descriptor of this type with index 1 maps to SUBCMD_GET_INTIMACY, the second
      // element of VALUES; one with index 0 maps to SUBCMD_GET_INTIMACY_CONF.
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private fans_level_ext_subcmd_type(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Single constant whose index and wire number are both 0, so here the two kinds of lookup happen
   * to agree. valueOf(int) returns null for every non-zero number.
   */
  public enum fans_level_result_type
      implements ProtocolMessageEnum {
    FANS_LEVEL_RESULT_OK(0, 0),
    ;
    public static final int FANS_LEVEL_RESULT_OK_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Only 0 is recognised; a result number of 1 or higher from the wire gives null here and must
     * be handled by the caller.
     */
    public static fans_level_result_type valueOf(int value) {
      switch (value) {
        case 0: return FANS_LEVEL_RESULT_OK;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<fans_level_result_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<fans_level_result_type>
        internalValueMap =
          new FansLevelResultTypeMap();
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
      // Third enum type, position 2, in the file descriptor.
      return FansLevelProtos.getFileDescriptor().getEnumTypes().get(2);
    }
    private static final fans_level_result_type[] VALUES = values();
    public static fans_level_result_type valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // VALUES holds the single constant, so only index 0 can succeed once the type check above
      // has passed.
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private fans_level_result_type(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Read view shared by GetIntimacyConfReq and its Builder, so code can read either through one
   * type. Each field has a has-method because the getters return 0 for absent fields, and only the
   * has-method tells an unset field from one sent as 0.
   */
  public interface GetIntimacyConfReqOrBuilder
      extends MessageOrBuilder {
    boolean hasAnchorUin();
    long getAnchorUin();
    boolean hasUserUin();
    int getUserUin();
    boolean hasRoomId();
    int getRoomId();
    boolean hasSubroomId();
    int getSubroomId();
  }

  /**
   * Immutable message with four optional unsigned integer fields numbered 1 to 4: a 64-bit one at
   * 1 and 32-bit ones at 2, 3 and 4. Instances come from the Builder, from the parsing constructor
   * through PARSER, or from the shared default instance built when the class loads.
   */
  public static final class GetIntimacyConfReq extends
      GeneratedMessage
      implements GetIntimacyConfReqOrBuilder {
    /**
     * Used by Builder.buildPartial, which assigns the field values and presence bits directly
     * afterwards; here only the base state and the builder's unknown fields are taken over.
     */
    private GetIntimacyConfReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance in the static block; it bypasses any builder and
     * starts with the empty unknown-field set.
     */
    private GetIntimacyConfReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared instance with no field present. Builder.mergeFrom compares against it by identity to
     * skip work, and getDefaultInstanceForType returns it.
     */
    private static final GetIntimacyConfReq defaultInstance;
    public static GetIntimacyConfReq getDefaultInstance() {
      return defaultInstance;
    }
    public GetIntimacyConfReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Fields seen on the wire whose numbers this message does not declare. They are kept so
     * writeTo can emit them again, which means a parse-and-write round trip does not drop data
     * from a newer schema.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: reads tags until the end of input or an end-group tag, storing each
     * known field and setting its presence bit, and collecting any other tag into unknownFields.
     * PARSER calls this; nothing else in the class does.
     */
    private GetIntimacyConfReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its zero default first, so a field missing from the input reads as 0
      // and its has-method stays false.
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which the case below turns into loop
          // exit. Any other tag packs the field number and wire type as number times 8 plus type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default label sits before the numbered cases but still matches only tags that
            // none of them names, since Java switch matching does not depend on label order.
            default: {
              // Stores an unrecognised field in unknownFields. It returns false on an end-group
              // tag, which also ends this message, matching how an embedded group is closed.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 times 8 plus 0.
            case 8: {
              bitField0_ |= 0x00000001;
              // Read as an unsigned 64-bit varint into a signed long, so wire values of 2^63 and
              // above appear negative in Java. If the tag appears twice, the later value
              // overwrites the earlier one.
              anchorUin_ = input.readUInt64();
              break;
            }
            // Tag 16 is field 2, varint.
            case 16: {
              bitField0_ |= 0x00000002;
              // readUInt32 yields the raw 32 bits in a Java int: a wire value of 3000000000 reads
              // back as -1294967296, and writeUInt32 later emits the same unsigned value again, so
              // the round trip is exact.
              userUin_ = input.readUInt32();
              break;
            }
            // Tags 24 and 32 are fields 3 and 4, both varints; as with the other fields, a
            // repeated tag keeps the last value read.
            case 24: {
              bitField0_ |= 0x00000004;
              roomId_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              subroomId_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly built message to the exception, so a caller such as
        // Builder.mergeFrom can still recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O error is rewrapped as InvalidProtocolBufferException with the same message
        // text, also carrying the partial message, so callers only have to catch one exception
        // type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the partial message attached to an exception
        // holds the unknown fields read up to that point.
        this.unknownFields = unknownFields.build();
        // Hook inherited from GeneratedMessage; this class is not an extendable message type, so
        // it has no extension set of its own to freeze.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns a static field of the outer class that the Builder's getDescriptor also reads; it is
     * null until that field has been assigned.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FansLevelProtos.descriptor;
    }
    /**
     * Reflection table that GeneratedMessage uses for descriptor-based field access.
     * ensureFieldAccessorsInitialized builds the accessors for the message and builder classes on
     * first use and returns the table, so later calls cost only the check.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FansLevelProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FansLevelProtos.GetIntimacyConfReq.class, FansLevelProtos.GetIntimacyConfReq.Builder.class);
    }
    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload below, and for
     * FansLevelExProto when it reads field 6. parsePartialFrom only runs the parsing constructor;
     * the parse methods inherited from AbstractParser then reject a result whose isInitialized is
     * false, which cannot happen for this message.
     */
    public static Parser<GetIntimacyConfReq> PARSER =
        new AbstractParser<GetIntimacyConfReq>() {
      public GetIntimacyConfReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetIntimacyConfReq(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetIntimacyConfReq> getParserForType() {
      return PARSER;
    }
    /**
     * One presence bit per field: 0x1 for field 1 up to 0x8 for field 4. A message with only
     * user_uin and room_id present holds 0x2 | 0x4 = 0x6.
     */
    private int bitField0_;
    /**
     * Field number from the schema, matching the tag in the parsing switch: 1 times 8 plus varint
     * type 0 gives tag 8.
     */
    public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
    private long anchorUin_;
    /**
     * True only when anchor_uin was set on a builder or read from the wire, even if the value is
     * 0.
     */
    public boolean hasAnchorUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when the field is absent, so a zero here does not by itself mean the field was
     * sent; check hasAnchorUin for that.
     */
    public long getAnchorUin() {
      return anchorUin_;
    }
    public static final int USER_UIN_FIELD_NUMBER = 2;
    private int userUin_;
    public boolean hasUserUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserUin() {
      return userUin_;
    }
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    private int roomId_;
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRoomId() {
      return roomId_;
    }
    public static final int SUBROOM_ID_FIELD_NUMBER = 4;
    private int subroomId_;
    public boolean hasSubroomId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSubroomId() {
      return subroomId_;
    }
    /**
     * Zero defaults for all four fields; called by the parsing constructor and by the static block
     * for the default instance.
     */
    private void initFields() {
      anchorUin_ = 0L;
      userUin_ = 0;
      roomId_ = 0;
      subroomId_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes each present field as tag plus varint in ascending field-number order, then appends
     * the unknown fields kept from parsing.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the serialized size before writing; the returned value is not used
      // here, but later size queries on this instance then cost nothing.
      getSerializedSize();
      // Only fields whose presence bit is set are written; an absent field is left out entirely
      // rather than written as 0, so a receiver sees it as absent too.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, roomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, subroomId_);
      }
      // Unknown fields are written last, after the declared ones, regardless of where they
      // appeared in the original input.
      getUnknownFields().writeTo(output);
    }
    /**
     * Cached byte size, -1 until first computed. Caching is sound because the message does not
     * change after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums, for each present field, one tag byte plus the varint length of its value, then adds
     * the unknown fields' size and caches the total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: anchor_uin = 1 costs 2 bytes, the tag 8 and one varint byte; anchor_uin = 300
        // costs 3, since 300 needs two varint bytes.
        size += CodedOutputStream
          .computeUInt64Size(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A negative int, such as one holding an unsigned value above 2^31 - 1, is sized as a
        // 5-byte unsigned 32-bit varint, so userUin = -1 costs 6 bytes including its tag.
        size += CodedOutputStream
          .computeUInt32Size(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, roomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, subroomId_);
      }
      // Unknown fields count toward the size so the cached value matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    /**
     * Fixed serialization id; Java serialization goes through writeReplace below, not through
     * these fields.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates to GeneratedMessage, which replaces this object during Java serialization with a
      // form that holds the message's serialized bytes.
      return super.writeReplace();
    }
    /**
     * Parses one complete message from a ByteString. This and every overload below throw
     * InvalidProtocolBufferException on malformed input instead of returning a partial result.
     */
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Byte-array variant. An empty array parses without error into a new message with no field
     * present, which is equal in content to, but not the same object as, getDefaultInstance().
     */
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so the stream must hold nothing after it.
     */
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message, which lets several messages share one
     * stream; returns null when the stream is already at its end.
     */
    public static FansLevelProtos.GetIntimacyConfReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FansLevelProtos.GetIntimacyConfReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which the caller may keep using for further reads.
     */
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyConfReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Fresh builder with no field present.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields present in prototype, plus its unknown fields, into a new builder;
     * absent fields stay absent.
     */
    public static Builder newBuilder(FansLevelProtos.GetIntimacyConfReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded from this message; editing it never changes this immutable instance.
     */
    public Builder toBuilder() { return newBuilder(this); }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Builder attached to a parent builder, used when this message is edited as a nested field
      // of another builder; onChanged in the child then notifies the parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of GetIntimacyConfReq: each setter stores a value and sets its presence
     * bit, each clear method resets both, and buildPartial copies everything into a new immutable
     * message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FansLevelProtos.GetIntimacyConfReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FansLevelProtos.descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FansLevelProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FansLevelProtos.GetIntimacyConfReq.class, FansLevelProtos.GetIntimacyConfReq.Builder.class);
      }
      /**
       * Standalone builder with no parent, reached through create().
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      /**
       * Builder owned by a parent builder; the base class keeps the parent for change
       * notifications.
       */
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body under the flag is empty because this message has no message-typed fields for
       * which a nested field builder could be created.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets every field to 0 and clears every presence bit, leaving the builder equivalent to a
       * fresh one.
       */
      public Builder clear() {
        // Lets the base builder clear its own state, including unknown fields, before the declared
        // fields are reset.
        super.clear();
        anchorUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userUin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        subroomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Copies by building a partial message and merging it into a new builder, so only present
       * fields and unknown fields carry over; the two builders are independent afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FansLevelProtos.descriptor;
      }
      public FansLevelProtos.GetIntimacyConfReq getDefaultInstanceForType() {
        return FansLevelProtos.GetIntimacyConfReq.getDefaultInstance();
      }
      /**
       * Throws if the result is not initialized; with no required fields this always returns the
       * result of buildPartial.
       */
      public FansLevelProtos.GetIntimacyConfReq build() {
        FansLevelProtos.GetIntimacyConfReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Creates the message, then copies each value and translates each presence bit from the
       * builder's word into the message's word.
       */
      public FansLevelProtos.GetIntimacyConfReq buildPartial() {
        FansLevelProtos.GetIntimacyConfReq result = new FansLevelProtos.GetIntimacyConfReq(this);
        int from_bitField0_ = bitField0_;
        // Starts from 0 so that only bits set in this builder end up in the message.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when the field is absent; the presence bit, not the value,
        // decides whether writeTo emits the field.
        result.anchorUin_ = anchorUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userUin_ = userUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.subroomId_ = subroomId_;
        // The combined presence word is assigned once, after all values are in place.
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean, so that its next change is reported again to a parent builder.
        onBuilt();
        return result;
      }
      /**
       * Messages of this exact class take the typed merge below; any other Message goes to the
       * reflection-based merge in the base class, which only accepts messages with this same
       * descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FansLevelProtos.GetIntimacyConfReq) {
          return mergeFrom((FansLevelProtos.GetIntimacyConfReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Field-by-field merge: each field present in other overwrites the value here and sets its
       * bit; fields absent in other are left as they are.
       */
      public Builder mergeFrom(FansLevelProtos.GetIntimacyConfReq other) {
        // Merging the default instance changes nothing, so it returns at once; the check is by
        // object identity, not by content.
        if (other == FansLevelProtos.GetIntimacyConfReq.getDefaultInstance()) return this;
        // Example: merging a message that has only room_id = 9 into a builder holding anchor_uin =
        // 5 leaves the builder with both anchor_uin 5 and room_id 9.
        if (other.hasAnchorUin()) {
          setAnchorUin(other.getAnchorUin());
        }
        if (other.hasUserUin()) {
          setUserUin(other.getUserUin());
        }
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasSubroomId()) {
          setSubroomId(other.getSubroomId());
        }
        // Unknown fields of other are added to this builder's own unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a message from the stream and merges it in. If parsing fails, the fields read
       * before the error are still merged before the exception propagates, so the builder can hold
       * a partial result.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FansLevelProtos.GetIntimacyConfReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The parsing constructor attached its partial message to this exception; taking it here
          // lets the finally block merge it.
          parsedMessage = (FansLevelProtos.GetIntimacyConfReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          // parsedMessage stays null only if parsing failed without a partial message being
          // available, in which case nothing is merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, using the same masks as the message: 0x1 to 0x8 for fields 1
       * to 4.
       */
      private int bitField0_;
      private long anchorUin_ ;
      public boolean hasAnchorUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getAnchorUin() {
        return anchorUin_;
      }
      /**
       * Stores the value and marks field 1 present; setting 0 still marks it present, so it will
       * be written.
       */
      public Builder setAnchorUin(long value) {
        bitField0_ |= 0x00000001;
        anchorUin_ = value;
        // Notifies a parent builder, if there is one, that this builder changed.
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores 0, so the field is left out on write.
       */
      public Builder clearAnchorUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        anchorUin_ = 0L;
        onChanged();
        return this;
      }
      private int userUin_ ;
      public boolean hasUserUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserUin() {
        return userUin_;
      }
      /**
       * Any int is accepted; a negative value is written as its unsigned 32-bit form, for example
       * -1 as 4294967295.
       */
      public Builder setUserUin(int value) {
        bitField0_ |= 0x00000002;
        userUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userUin_ = 0;
        onChanged();
        return this;
      }
      private int roomId_ ;
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRoomId() {
        return roomId_;
      }
      /**
       * Marks room_id present with bit 0x4.
       */
      public Builder setRoomId(int value) {
        bitField0_ |= 0x00000004;
        roomId_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        roomId_ = 0;
        onChanged();
        return this;
      }
      private int subroomId_ ;
      public boolean hasSubroomId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSubroomId() {
        return subroomId_;
      }
      /**
       * Marks subroom_id present with bit 0x8.
       */
      public Builder setSubroomId(int value) {
        bitField0_ |= 0x00000008;
        subroomId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSubroomId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        subroomId_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Builds the shared default instance when the class loads; initFields zeroes the fields and
      // bitField0_ stays 0, so no field is present.
      defaultInstance = new GetIntimacyConfReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view over GetIntimacyConfRsp and its builder: fields 1 and 2 match the request's
   * numbering and types, followed by seven unsigned 32-bit values at fields 3 to 9.
   */
  public interface GetIntimacyConfRspOrBuilder
      extends MessageOrBuilder {
    boolean hasAnchorUin();
    long getAnchorUin();
    boolean hasUserUin();
    int getUserUin();
    boolean hasLevel();
    int getLevel();
    boolean hasScore();
    int getScore();
    boolean hasGetIntimacy();
    int getGetIntimacy();
    boolean hasTaskTime();
    int getTaskTime();
    boolean hasTaskId();
    int getTaskId();
    boolean hasIsFull();
    int getIsFull();
    boolean hasBadgeNum();
    int getBadgeNum();
  }

  /**
   * Immutable message with nine optional fields: a 64-bit value at number 1 and 32-bit values at 2
   * to 9. It follows the same pattern as GetIntimacyConfReq, with presence bits 0x1 through 0x100.
   */
  public static final class GetIntimacyConfRsp extends
      GeneratedMessage
      implements GetIntimacyConfRspOrBuilder {
    private GetIntimacyConfRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance with an empty unknown-field
     * set.
     */
    private GetIntimacyConfRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetIntimacyConfRsp defaultInstance;
    public static GetIntimacyConfRsp getDefaultInstance() {
      return defaultInstance;
    }
    public GetIntimacyConfRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same loop as the request's parser, extended to tags 40 through 72. All nine fields are
     * varints, so each tag is simply the field number times 8.
     */
    private GetIntimacyConfRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zero defaults first, so any field missing from the input reads as 0 with its bit clear.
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
              // Unrecognised tags go to unknownFields; an end-group tag stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              anchorUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userUin_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              level_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              score_ = input.readUInt32();
              break;
            }
            // Tag 40 is field 5 (5 times 8 plus 0) and sets bit 0x10.
            case 40: {
              bitField0_ |= 0x00000010;
              getIntimacy_ = input.readUInt32();
              break;
            }
            // Tag 48 is field 6 and sets bit 0x20.
            case 48: {
              bitField0_ |= 0x00000020;
              taskTime_ = input.readUInt32();
              break;
            }
            // Tag 56 is field 7 and sets bit 0x40.
            case 56: {
              bitField0_ |= 0x00000040;
              taskId_ = input.readUInt32();
              break;
            }
            // Tag 64 is field 8 and sets bit 0x80.
            case 64: {
              bitField0_ |= 0x00000080;
              isFull_ = input.readUInt32();
              break;
            }
            // Tag 72 is field 9 and sets bit 0x100, the highest presence bit this message uses.
            case 72: {
              bitField0_ |= 0x00000100;
              badgeNum_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached so a builder's mergeFrom keeps the fields already read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are built even when parsing fails, so the partial message is complete up
        // to the failure point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads a different static field than the request does, and shares it with the builder's
     * getDescriptor.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FansLevelProtos.getIntimacyConfRspDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reads fieldAccessorTable2; this method and the builder's must point at the same table.
      return FansLevelProtos.fieldAccessorTable2
          .ensureFieldAccessorsInitialized(
              FansLevelProtos.GetIntimacyConfRsp.class, FansLevelProtos.GetIntimacyConfRsp.Builder.class);
    }
    /**
     * Parser used by the parseFrom overloads below and by FansLevelExProto when reading field 7.
     */
    public static Parser<GetIntimacyConfRsp> PARSER =
        new AbstractParser<GetIntimacyConfRsp>() {
      public GetIntimacyConfRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetIntimacyConfRsp(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetIntimacyConfRsp> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits 0x1 to 0x100 for fields 1 to 9; a message with only level and score present
     * holds 0x4 | 0x8 = 0xC.
     */
    private int bitField0_;
    public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
    private long anchorUin_;
    public boolean hasAnchorUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getAnchorUin() {
      return anchorUin_;
    }
    public static final int USER_UIN_FIELD_NUMBER = 2;
    private int userUin_;
    public boolean hasUserUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserUin() {
      return userUin_;
    }
    public static final int LEVEL_FIELD_NUMBER = 3;
    private int level_;
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLevel() {
      return level_;
    }
    public static final int SCORE_FIELD_NUMBER = 4;
    private int score_;
    public boolean hasScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getScore() {
      return score_;
    }
    /**
     * Field 5, as GET_INTIMACY_FIELD_NUMBER states; its field name already begins with get, so the
     * accessor with the usual prefix reads getGetIntimacy.
     */
    public static final int GET_INTIMACY_FIELD_NUMBER = 5;
    private int getIntimacy_;
    public boolean hasGetIntimacy() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getGetIntimacy() {
      return getIntimacy_;
    }
    public static final int TASK_TIME_FIELD_NUMBER = 6;
    private int taskTime_;
    public boolean hasTaskTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getTaskTime() {
      return taskTime_;
    }
    public static final int TASK_ID_FIELD_NUMBER = 7;
    private int taskId_;
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getTaskId() {
      return taskId_;
    }
    /**
     * is_full is an unsigned 32-bit number, not a boolean; any value sent is kept as is.
     */
    public static final int IS_FULL_FIELD_NUMBER = 8;
    private int isFull_;
    public boolean hasIsFull() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getIsFull() {
      return isFull_;
    }
    public static final int BADGE_NUM_FIELD_NUMBER = 9;
    private int badgeNum_;
    public boolean hasBadgeNum() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getBadgeNum() {
      return badgeNum_;
    }
    /**
     * Zero defaults for all nine fields, shared by the parsing constructor and the default
     * instance.
     */
    private void initFields() {
      anchorUin_ = 0L;
      userUin_ = 0;
      level_ = 0;
      score_ = 0;
      getIntimacy_ = 0;
      taskTime_ = 0;
      taskId_ = 0;
      isFull_ = 0;
      badgeNum_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is required, so after the first call this returns the cached true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes only the present fields from 1 to 9 in order, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing; the value itself is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, score_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, getIntimacy_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, taskTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, taskId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, isFull_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, badgeNum_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: only level = 3 and score = 200 present gives 2 + 3 = 5 bytes: tag 24 plus one byte,
     * then tag 32 plus two bytes, since 200 is above 127.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, score_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, getIntimacy_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, taskTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, taskId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt32Size(8, isFull_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeUInt32Size(9, badgeNum_);
      }
      // Unknown fields are included so the cached size matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization replaces this object through GeneratedMessage's implementation.
      return super.writeReplace();
    }
    /**
     * Parses one complete GetIntimacyConfRsp; malformed input throws rather than yielding partial
     * data.
     */
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * An empty array gives a message with all nine fields absent.
     */
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variant, for several messages written one after another on the same stream;
     * null at end of stream.
     */
    public static FansLevelProtos.GetIntimacyConfRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyConfRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the present fields and unknown fields of prototype; absent fields stay absent in
     * the builder.
     */
    public static Builder newBuilder(FansLevelProtos.GetIntimacyConfRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Builder nested under a parent builder, which is notified of changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for the nine-field response; its fields and presence bits mirror the message's.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FansLevelProtos.GetIntimacyConfRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FansLevelProtos.getIntimacyConfRspDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FansLevelProtos.fieldAccessorTable2
            .ensureFieldAccessorsInitialized(
                FansLevelProtos.GetIntimacyConfRsp.class, FansLevelProtos.GetIntimacyConfRsp.Builder.class);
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
       * Nothing to create eagerly, since none of the nine fields is a message.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Returns all nine fields to 0 and clears bits 0x1 through 0x100, after the base builder
       * clears its own state.
       */
      public Builder clear() {
        super.clear();
        anchorUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userUin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        score_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        getIntimacy_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        taskTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        taskId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        isFull_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        badgeNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * Copy via buildPartial and merge, so only present fields travel to the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FansLevelProtos.getIntimacyConfRspDescriptor;
      }
      public FansLevelProtos.GetIntimacyConfRsp getDefaultInstanceForType() {
        return FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance();
      }
      /**
       * Never throws here, since no field is required.
       */
      public FansLevelProtos.GetIntimacyConfRsp build() {
        FansLevelProtos.GetIntimacyConfRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies all nine values and rebuilds the presence word: a builder whose bits are 0x104
       * produces a message where only hasLevel and hasBadgeNum return true.
       */
      public FansLevelProtos.GetIntimacyConfRsp buildPartial() {
        FansLevelProtos.GetIntimacyConfRsp result = new FansLevelProtos.GetIntimacyConfRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.anchorUin_ = anchorUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userUin_ = userUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.score_ = score_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.getIntimacy_ = getIntimacy_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.taskTime_ = taskTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.taskId_ = taskId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isFull_ = isFull_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.badgeNum_ = badgeNum_;
        // The message gets the translated presence word after every value has been copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Typed merge for the same class; reflection-based merge for any other Message.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FansLevelProtos.GetIntimacyConfRsp) {
          return mergeFrom((FansLevelProtos.GetIntimacyConfRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Copies each field present in other, overwriting the value here; absent fields in other
       * leave this builder's values unchanged.
       */
      public Builder mergeFrom(FansLevelProtos.GetIntimacyConfRsp other) {
        // The default instance carries nothing, so merging it is skipped by an identity check.
        if (other == FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance()) return this;
        if (other.hasAnchorUin()) {
          setAnchorUin(other.getAnchorUin());
        }
        if (other.hasUserUin()) {
          setUserUin(other.getUserUin());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasScore()) {
          setScore(other.getScore());
        }
        if (other.hasGetIntimacy()) {
          setGetIntimacy(other.getGetIntimacy());
        }
        if (other.hasTaskTime()) {
          setTaskTime(other.getTaskTime());
        }
        if (other.hasTaskId()) {
          setTaskId(other.getTaskId());
        }
        if (other.hasIsFull()) {
          setIsFull(other.getIsFull());
        }
        if (other.hasBadgeNum()) {
          setBadgeNum(other.getBadgeNum());
        }
        // Unknown fields of other are merged into this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Merges a parsed message from the stream; if parsing fails, fields read before the error
       * are merged and the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FansLevelProtos.GetIntimacyConfRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message the parsing constructor attached to the exception.
          parsedMessage = (FansLevelProtos.GetIntimacyConfRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same masks as the message.
       */
      private int bitField0_;
      private long anchorUin_ ;
      public boolean hasAnchorUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getAnchorUin() {
        return anchorUin_;
      }
      /**
       * 64-bit anchor_uin; values above 2^63 - 1 can be passed as negative longs and are written
       * unsigned.
       */
      public Builder setAnchorUin(long value) {
        bitField0_ |= 0x00000001;
        anchorUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearAnchorUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        anchorUin_ = 0L;
        onChanged();
        return this;
      }
      private int userUin_ ;
      public boolean hasUserUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserUin() {
        return userUin_;
      }
      public Builder setUserUin(int value) {
        bitField0_ |= 0x00000002;
        userUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userUin_ = 0;
        onChanged();
        return this;
      }
      private int level_ ;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLevel() {
        return level_;
      }
      /**
       * Marks level present even when value is 0, so it will be written.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level_ = value;
        onChanged();
        return this;
      }
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        level_ = 0;
        onChanged();
        return this;
      }
      private int score_ ;
      public boolean hasScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getScore() {
        return score_;
      }
      public Builder setScore(int value) {
        bitField0_ |= 0x00000008;
        score_ = value;
        onChanged();
        return this;
      }
      public Builder clearScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        score_ = 0;
        onChanged();
        return this;
      }
      private int getIntimacy_ ;
      public boolean hasGetIntimacy() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getGetIntimacy() {
        return getIntimacy_;
      }
      /**
       * Stores field 5 and sets bit 0x10.
       */
      public Builder setGetIntimacy(int value) {
        bitField0_ |= 0x00000010;
        getIntimacy_ = value;
        onChanged();
        return this;
      }
      public Builder clearGetIntimacy() {
        bitField0_ = (bitField0_ & ~0x00000010);
        getIntimacy_ = 0;
        onChanged();
        return this;
      }
      private int taskTime_ ;
      public boolean hasTaskTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getTaskTime() {
        return taskTime_;
      }
      /**
       * Stores field 6 and sets bit 0x20.
       */
      public Builder setTaskTime(int value) {
        bitField0_ |= 0x00000020;
        taskTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearTaskTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        taskTime_ = 0;
        onChanged();
        return this;
      }
      private int taskId_ ;
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getTaskId() {
        return taskId_;
      }
      public Builder setTaskId(int value) {
        bitField0_ |= 0x00000040;
        taskId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        taskId_ = 0;
        onChanged();
        return this;
      }
      private int isFull_ ;
      public boolean hasIsFull() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getIsFull() {
        return isFull_;
      }
      /**
       * Stores the number as given; the builder does not restrict it to 0 or 1.
       */
      public Builder setIsFull(int value) {
        bitField0_ |= 0x00000080;
        isFull_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsFull() {
        bitField0_ = (bitField0_ & ~0x00000080);
        isFull_ = 0;
        onChanged();
        return this;
      }
      private int badgeNum_ ;
      public boolean hasBadgeNum() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getBadgeNum() {
        return badgeNum_;
      }
      /**
       * Stores field 9 and sets bit 0x100.
       */
      public Builder setBadgeNum(int value) {
        bitField0_ |= 0x00000100;
        badgeNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearBadgeNum() {
        bitField0_ = (bitField0_ & ~0x00000100);
        badgeNum_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Default instance with all nine fields at 0 and none present.
      defaultInstance = new GetIntimacyConfRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for GetIntimacyReq and its builder: the four fields of GetIntimacyConfReq with the
   * same numbers and types, plus task_id at 5.
   */
  public interface GetIntimacyReqOrBuilder
      extends MessageOrBuilder {
    boolean hasAnchorUin();
    long getAnchorUin();
    boolean hasUserUin();
    int getUserUin();
    boolean hasRoomId();
    int getRoomId();
    boolean hasSubroomId();
    int getSubroomId();
    boolean hasTaskId();
    int getTaskId();
  }

  /**
   * Immutable message with five optional unsigned integer fields, a 64-bit one at number 1 and
   * 32-bit ones at 2 to 5, using presence bits 0x1 to 0x10.
   */
  public static final class GetIntimacyReq extends
      GeneratedMessage
      implements GetIntimacyReqOrBuilder {
    private GetIntimacyReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetIntimacyReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetIntimacyReq defaultInstance;
    public static GetIntimacyReq getDefaultInstance() {
      return defaultInstance;
    }
    public GetIntimacyReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses tags 8 to 40, one per field, in the same way as the other messages here; unknown tags
     * are kept and an end-group tag stops the loop.
     */
    private GetIntimacyReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All five fields start at 0 with their bits clear.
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
              anchorUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userUin_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              roomId_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              subroomId_ = input.readUInt32();
              break;
            }
            // Tag 40 is 5 times 8 plus varint type 0, so it carries field 5 and sets bit 0x10.
            case 40: {
              bitField0_ |= 0x00000010;
              taskId_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands the fields read before the error to the caller through the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are finalized on every exit path, including failures.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads anchorFansNumReqDescriptor2, the static field this class and its builder both use as
      // their descriptor.
      return FansLevelProtos.anchorFansNumReqDescriptor2;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table fieldAccessorTable3, shared with the builder's accessor method and built
      // lazily on first use.
      return FansLevelProtos.fieldAccessorTable3
          .ensureFieldAccessorsInitialized(
              FansLevelProtos.GetIntimacyReq.class, FansLevelProtos.GetIntimacyReq.Builder.class);
    }
    /**
     * Also used by FansLevelExProto's parser for field 8.
     */
    public static Parser<GetIntimacyReq> PARSER =
        new AbstractParser<GetIntimacyReq>() {
      public GetIntimacyReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetIntimacyReq(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetIntimacyReq> getParserForType() {
      return PARSER;
    }
    /**
     * Bits 0x1 to 0x10 for fields 1 to 5; a message with only task_id present holds 0x10.
     */
    private int bitField0_;
    public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
    private long anchorUin_;
    public boolean hasAnchorUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getAnchorUin() {
      return anchorUin_;
    }
    public static final int USER_UIN_FIELD_NUMBER = 2;
    private int userUin_;
    public boolean hasUserUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserUin() {
      return userUin_;
    }
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    private int roomId_;
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRoomId() {
      return roomId_;
    }
    public static final int SUBROOM_ID_FIELD_NUMBER = 4;
    private int subroomId_;
    public boolean hasSubroomId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSubroomId() {
      return subroomId_;
    }
    /**
     * task_id is field 5, which GetIntimacyConfReq does not declare; the other four fields share
     * numbers and wire types, so bytes of a GetIntimacyConfReq parse here with task_id absent.
     */
    public static final int TASK_ID_FIELD_NUMBER = 5;
    private int taskId_;
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getTaskId() {
      return taskId_;
    }
    /**
     * Zero defaults for the five fields.
     */
    private void initFields() {
      anchorUin_ = 0L;
      userUin_ = 0;
      roomId_ = 0;
      subroomId_ = 0;
      taskId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so this always returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Emits fields 1 to 5 in order when present, then any unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, roomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, subroomId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, taskId_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: anchor_uin = 10 and task_id = 2 present cost 2 + 2 = 4 bytes, each being one tag
     * byte and one varint byte.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, roomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, subroomId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, taskId_);
      }
      // Adds the unknown fields so the cached size matches the written bytes.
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
    public static FansLevelProtos.GetIntimacyReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * An empty byte array parses without error into a message with no field present.
     */
    public static FansLevelProtos.GetIntimacyReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first; returns null when the stream is already at its end.
     */
    public static FansLevelProtos.GetIntimacyReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FansLevelProtos.GetIntimacyReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder holding the present fields of prototype and its unknown fields.
     */
    public static Builder newBuilder(FansLevelProtos.GetIntimacyReq prototype) {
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
     * Builder for the five-field request; setters mark presence, clear methods undo it.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FansLevelProtos.GetIntimacyReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FansLevelProtos.anchorFansNumReqDescriptor2;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FansLevelProtos.fieldAccessorTable3
            .ensureFieldAccessorsInitialized(
                FansLevelProtos.GetIntimacyReq.class, FansLevelProtos.GetIntimacyReq.Builder.class);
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
       * Empty under the flag because none of the five fields is a message.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Zeroes all five fields and clears bits 0x1 to 0x10.
       */
      public Builder clear() {
        super.clear();
        anchorUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userUin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        subroomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        taskId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Duplicate via buildPartial and merge, so the clone and this builder change independently
       * afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FansLevelProtos.anchorFansNumReqDescriptor2;
      }
      public FansLevelProtos.GetIntimacyReq getDefaultInstanceForType() {
        return FansLevelProtos.GetIntimacyReq.getDefaultInstance();
      }
      /**
       * Cannot throw, since no field is required.
       */
      public FansLevelProtos.GetIntimacyReq build() {
        FansLevelProtos.GetIntimacyReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies all five values and moves each presence bit from the builder word to the message
       * word.
       */
      public FansLevelProtos.GetIntimacyReq buildPartial() {
        FansLevelProtos.GetIntimacyReq result = new FansLevelProtos.GetIntimacyReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.anchorUin_ = anchorUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userUin_ = userUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.subroomId_ = subroomId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.taskId_ = taskId_;
        // Presence word assigned once, after all values.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Same-class messages use the typed merge; others go through the base class's reflection
       * merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FansLevelProtos.GetIntimacyReq) {
          return mergeFrom((FansLevelProtos.GetIntimacyReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Present fields of other win over current values; a task_id absent in other keeps this
       * builder's task_id.
       */
      public Builder mergeFrom(FansLevelProtos.GetIntimacyReq other) {
        if (other == FansLevelProtos.GetIntimacyReq.getDefaultInstance()) return this;
        if (other.hasAnchorUin()) {
          setAnchorUin(other.getAnchorUin());
        }
        if (other.hasUserUin()) {
          setUserUin(other.getUserUin());
        }
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasSubroomId()) {
          setSubroomId(other.getSubroomId());
        }
        if (other.hasTaskId()) {
          setTaskId(other.getTaskId());
        }
        // Unknown fields of other are merged in too.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Stream merge that keeps partial data on failure before rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FansLevelProtos.GetIntimacyReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FansLevelProtos.GetIntimacyReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private long anchorUin_ ;
      public boolean hasAnchorUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getAnchorUin() {
        return anchorUin_;
      }
      /**
       * Sets field 1 and bit 0x1; any long is accepted.
       */
      public Builder setAnchorUin(long value) {
        bitField0_ |= 0x00000001;
        anchorUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearAnchorUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        anchorUin_ = 0L;
        onChanged();
        return this;
      }
      private int userUin_ ;
      public boolean hasUserUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserUin() {
        return userUin_;
      }
      /**
       * Sets field 2 and bit 0x2; negative values are written as unsigned 32-bit.
       */
      public Builder setUserUin(int value) {
        bitField0_ |= 0x00000002;
        userUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userUin_ = 0;
        onChanged();
        return this;
      }
      private int roomId_ ;
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRoomId() {
        return roomId_;
      }
      public Builder setRoomId(int value) {
        bitField0_ |= 0x00000004;
        roomId_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        roomId_ = 0;
        onChanged();
        return this;
      }
      private int subroomId_ ;
      public boolean hasSubroomId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSubroomId() {
        return subroomId_;
      }
      public Builder setSubroomId(int value) {
        bitField0_ |= 0x00000008;
        subroomId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSubroomId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        subroomId_ = 0;
        onChanged();
        return this;
      }
      private int taskId_ ;
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getTaskId() {
        return taskId_;
      }
      /**
       * Sets task_id and its bit 0x10; the value is a raw int, written as unsigned 32-bit.
       */
      public Builder setTaskId(int value) {
        bitField0_ |= 0x00000010;
        taskId_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x10 and resets task_id to 0, so it is not written.
       */
      public Builder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        taskId_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Default instance: five zero fields, no presence bits.
      defaultInstance = new GetIntimacyReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for GetIntimacyRsp and its builder: same numbering as GetIntimacyConfRsp, but fields
   * 5 to 7 are next_get_intimacy, next_task_time and next_task_id.
   */
  public interface GetIntimacyRspOrBuilder
      extends MessageOrBuilder {
    boolean hasAnchorUin();
    long getAnchorUin();
    boolean hasUserUin();
    int getUserUin();
    boolean hasLevel();
    int getLevel();
    boolean hasScore();
    int getScore();
    boolean hasNextGetIntimacy();
    int getNextGetIntimacy();
    boolean hasNextTaskTime();
    int getNextTaskTime();
    boolean hasNextTaskId();
    int getNextTaskId();
    boolean hasIsFull();
    int getIsFull();
    boolean hasBadgeNum();
    int getBadgeNum();
  }

  /**
   * Immutable nine-field message whose wire layout, tags 8 to 72 and all varints, matches
   * GetIntimacyConfRsp field for field; only the names of fields 5 to 7 differ.
   */
  public static final class GetIntimacyRsp extends
      GeneratedMessage
      implements GetIntimacyRspOrBuilder {
    private GetIntimacyRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetIntimacyRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetIntimacyRsp defaultInstance;
    public static GetIntimacyRsp getDefaultInstance() {
      return defaultInstance;
    }
    public GetIntimacyRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor; unknown tags are kept, and a repeated tag keeps the last value read.
     */
    private GetIntimacyRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zero defaults so absent fields read as 0 with clear bits.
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
              anchorUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userUin_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              level_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              score_ = input.readUInt32();
              break;
            }
            // Tag 40 is field 5 and sets bit 0x10 for next_get_intimacy.
            case 40: {
              bitField0_ |= 0x00000010;
              nextGetIntimacy_ = input.readUInt32();
              break;
            }
            // Tag 48 is field 6 and sets bit 0x20 for next_task_time.
            case 48: {
              bitField0_ |= 0x00000020;
              nextTaskTime_ = input.readUInt32();
              break;
            }
            // Tag 56 is field 7 and sets bit 0x40 for next_task_id.
            case 56: {
              bitField0_ |= 0x00000040;
              nextTaskId_ = input.readUInt32();
              break;
            }
            // Tag 64 is field 8 and sets bit 0x80.
            case 64: {
              bitField0_ |= 0x00000080;
              isFull_ = input.readUInt32();
              break;
            }
            // Tag 72 is field 9 and sets bit 0x100.
            case 72: {
              bitField0_ |= 0x00000100;
              badgeNum_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception for a builder to recover.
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
      // Uses getIntimacyRspDescriptor, shared with the builder.
      return FansLevelProtos.getIntimacyRspDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection through getIntimacyRspFieldAccessorTable, built lazily on first use.
      return FansLevelProtos.getIntimacyRspFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FansLevelProtos.GetIntimacyRsp.class, FansLevelProtos.GetIntimacyRsp.Builder.class);
    }
    /**
     * Parser also used by FansLevelExProto for field 9.
     */
    public static Parser<GetIntimacyRsp> PARSER =
        new AbstractParser<GetIntimacyRsp>() {
      public GetIntimacyRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetIntimacyRsp(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetIntimacyRsp> getParserForType() {
      return PARSER;
    }
    /**
     * Nine presence bits as in GetIntimacyConfRsp; a message with only next_task_time present
     * holds 0x20.
     */
    private int bitField0_;
    public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
    private long anchorUin_;
    public boolean hasAnchorUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getAnchorUin() {
      return anchorUin_;
    }
    public static final int USER_UIN_FIELD_NUMBER = 2;
    private int userUin_;
    public boolean hasUserUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserUin() {
      return userUin_;
    }
    public static final int LEVEL_FIELD_NUMBER = 3;
    private int level_;
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLevel() {
      return level_;
    }
    public static final int SCORE_FIELD_NUMBER = 4;
    private int score_;
    public boolean hasScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getScore() {
      return score_;
    }
    public static final int NEXT_GET_INTIMACY_FIELD_NUMBER = 5;
    private int nextGetIntimacy_;
    public boolean hasNextGetIntimacy() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getNextGetIntimacy() {
      return nextGetIntimacy_;
    }
    public static final int NEXT_TASK_TIME_FIELD_NUMBER = 6;
    private int nextTaskTime_;
    public boolean hasNextTaskTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getNextTaskTime() {
      return nextTaskTime_;
    }
    /**
     * next_task_id is field 7; its getter returns 0 when absent, so check hasNextTaskId first.
     */
    public static final int NEXT_TASK_ID_FIELD_NUMBER = 7;
    private int nextTaskId_;
    public boolean hasNextTaskId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getNextTaskId() {
      return nextTaskId_;
    }
    public static final int IS_FULL_FIELD_NUMBER = 8;
    private int isFull_;
    public boolean hasIsFull() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getIsFull() {
      return isFull_;
    }
    public static final int BADGE_NUM_FIELD_NUMBER = 9;
    private int badgeNum_;
    public boolean hasBadgeNum() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getBadgeNum() {
      return badgeNum_;
    }
    /**
     * Zero defaults for all nine fields.
     */
    private void initFields() {
      anchorUin_ = 0L;
      userUin_ = 0;
      level_ = 0;
      score_ = 0;
      nextGetIntimacy_ = 0;
      nextTaskTime_ = 0;
      nextTaskId_ = 0;
      isFull_ = 0;
      badgeNum_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true, since no field is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Serializes present fields in ascending field number, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, score_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, nextGetIntimacy_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, nextTaskTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, nextTaskId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, isFull_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, badgeNum_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: is_full = 1 and badge_num = 130 present give 2 + 3 = 5 bytes, since 130 needs two
     * varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, anchorUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, userUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, score_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, nextGetIntimacy_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, nextTaskTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, nextTaskId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt32Size(8, isFull_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeUInt32Size(9, badgeNum_);
      }
      // Unknown fields counted so the cache equals the written length.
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
    public static FansLevelProtos.GetIntimacyRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length, then exactly that many bytes as the message; null at end of stream.
     */
    public static FansLevelProtos.GetIntimacyRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FansLevelProtos.GetIntimacyRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.GetIntimacyRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only present fields and unknown fields of prototype.
     */
    public static Builder newBuilder(FansLevelProtos.GetIntimacyRsp prototype) {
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
     * Builder for the nine-field response; each setter sets the matching bit from 0x1 to 0x100.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FansLevelProtos.GetIntimacyRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FansLevelProtos.getIntimacyRspDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FansLevelProtos.getIntimacyRspFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FansLevelProtos.GetIntimacyRsp.class, FansLevelProtos.GetIntimacyRsp.Builder.class);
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
       * Nothing to create, since no field is a message.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Back to nine zeros and no presence bits.
       */
      public Builder clear() {
        super.clear();
        anchorUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userUin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        score_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        nextGetIntimacy_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        nextTaskTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        nextTaskId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        isFull_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        badgeNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * Independent copy through buildPartial and merge.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FansLevelProtos.getIntimacyRspDescriptor;
      }
      public FansLevelProtos.GetIntimacyRsp getDefaultInstanceForType() {
        return FansLevelProtos.GetIntimacyRsp.getDefaultInstance();
      }
      public FansLevelProtos.GetIntimacyRsp build() {
        FansLevelProtos.GetIntimacyRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Values copied unconditionally, bits only where set in the builder.
       */
      public FansLevelProtos.GetIntimacyRsp buildPartial() {
        FansLevelProtos.GetIntimacyRsp result = new FansLevelProtos.GetIntimacyRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.anchorUin_ = anchorUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userUin_ = userUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.score_ = score_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nextGetIntimacy_ = nextGetIntimacy_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.nextTaskTime_ = nextTaskTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.nextTaskId_ = nextTaskId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isFull_ = isFull_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.badgeNum_ = badgeNum_;
        // Presence word set after all values.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof FansLevelProtos.GetIntimacyRsp) {
          return mergeFrom((FansLevelProtos.GetIntimacyRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Overwrites with each field present in other and merges unknown fields.
       */
      public Builder mergeFrom(FansLevelProtos.GetIntimacyRsp other) {
        if (other == FansLevelProtos.GetIntimacyRsp.getDefaultInstance()) return this;
        if (other.hasAnchorUin()) {
          setAnchorUin(other.getAnchorUin());
        }
        if (other.hasUserUin()) {
          setUserUin(other.getUserUin());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasScore()) {
          setScore(other.getScore());
        }
        if (other.hasNextGetIntimacy()) {
          setNextGetIntimacy(other.getNextGetIntimacy());
        }
        if (other.hasNextTaskTime()) {
          setNextTaskTime(other.getNextTaskTime());
        }
        if (other.hasNextTaskId()) {
          setNextTaskId(other.getNextTaskId());
        }
        if (other.hasIsFull()) {
          setIsFull(other.getIsFull());
        }
        if (other.hasBadgeNum()) {
          setBadgeNum(other.getBadgeNum());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Stream merge; partial data is kept on failure and the exception rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FansLevelProtos.GetIntimacyRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FansLevelProtos.GetIntimacyRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private long anchorUin_ ;
      public boolean hasAnchorUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getAnchorUin() {
        return anchorUin_;
      }
      public Builder setAnchorUin(long value) {
        bitField0_ |= 0x00000001;
        anchorUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearAnchorUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        anchorUin_ = 0L;
        onChanged();
        return this;
      }
      private int userUin_ ;
      public boolean hasUserUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserUin() {
        return userUin_;
      }
      public Builder setUserUin(int value) {
        bitField0_ |= 0x00000002;
        userUin_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userUin_ = 0;
        onChanged();
        return this;
      }
      private int level_ ;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLevel() {
        return level_;
      }
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level_ = value;
        onChanged();
        return this;
      }
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        level_ = 0;
        onChanged();
        return this;
      }
      private int score_ ;
      public boolean hasScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getScore() {
        return score_;
      }
      public Builder setScore(int value) {
        bitField0_ |= 0x00000008;
        score_ = value;
        onChanged();
        return this;
      }
      public Builder clearScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        score_ = 0;
        onChanged();
        return this;
      }
      private int nextGetIntimacy_ ;
      public boolean hasNextGetIntimacy() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getNextGetIntimacy() {
        return nextGetIntimacy_;
      }
      /**
       * Marks next_get_intimacy present with bit 0x10.
       */
      public Builder setNextGetIntimacy(int value) {
        bitField0_ |= 0x00000010;
        nextGetIntimacy_ = value;
        onChanged();
        return this;
      }
      public Builder clearNextGetIntimacy() {
        bitField0_ = (bitField0_ & ~0x00000010);
        nextGetIntimacy_ = 0;
        onChanged();
        return this;
      }
      private int nextTaskTime_ ;
      public boolean hasNextTaskTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getNextTaskTime() {
        return nextTaskTime_;
      }
      /**
       * Marks next_task_time present with bit 0x20.
       */
      public Builder setNextTaskTime(int value) {
        bitField0_ |= 0x00000020;
        nextTaskTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearNextTaskTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        nextTaskTime_ = 0;
        onChanged();
        return this;
      }
      private int nextTaskId_ ;
      public boolean hasNextTaskId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getNextTaskId() {
        return nextTaskId_;
      }
      /**
       * Marks next_task_id present with bit 0x40.
       */
      public Builder setNextTaskId(int value) {
        bitField0_ |= 0x00000040;
        nextTaskId_ = value;
        onChanged();
        return this;
      }
      public Builder clearNextTaskId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        nextTaskId_ = 0;
        onChanged();
        return this;
      }
      private int isFull_ ;
      public boolean hasIsFull() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getIsFull() {
        return isFull_;
      }
      public Builder setIsFull(int value) {
        bitField0_ |= 0x00000080;
        isFull_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsFull() {
        bitField0_ = (bitField0_ & ~0x00000080);
        isFull_ = 0;
        onChanged();
        return this;
      }
      private int badgeNum_ ;
      public boolean hasBadgeNum() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getBadgeNum() {
        return badgeNum_;
      }
      public Builder setBadgeNum(int value) {
        bitField0_ |= 0x00000100;
        badgeNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearBadgeNum() {
        bitField0_ = (bitField0_ & ~0x00000100);
        badgeNum_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Shared default with all fields 0 and none present.
      defaultInstance = new GetIntimacyRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for the envelope: two 32-bit numbers, a string with both String and byte accessors,
   * two raw byte fields, and four nested messages, each readable as a message or through its
   * OrBuilder view.
   */
  public interface FansLevelExProtoOrBuilder
      extends MessageOrBuilder {
    boolean hasSubcmd();
    int getSubcmd();
    boolean hasResult();
    int getResult();
    boolean hasEchoBuf();
    String getEchoBuf();
    ByteString
        getEchoBufBytes();
    boolean hasAnchorFansNumReq();
    ByteString getAnchorFansNumReq();
    boolean hasAnchorFansNumRsp();
    ByteString getAnchorFansNumRsp();
    boolean hasGetIntimacyConfReq();
    FansLevelProtos.GetIntimacyConfReq getGetIntimacyConfReq();
    FansLevelProtos.GetIntimacyConfReqOrBuilder getGetIntimacyConfReqOrBuilder();
    boolean hasGetIntimacyConfRsp();
    FansLevelProtos.GetIntimacyConfRsp getGetIntimacyConfRsp();
    FansLevelProtos.GetIntimacyConfRspOrBuilder getGetIntimacyConfRspOrBuilder();
    boolean hasGetIntimacyReq();
    FansLevelProtos.GetIntimacyReq getGetIntimacyReq();
    FansLevelProtos.GetIntimacyReqOrBuilder getGetIntimacyReqOrBuilder();
    boolean hasGetIntimacyRsp();
    FansLevelProtos.GetIntimacyRsp getGetIntimacyRsp();
    FansLevelProtos.GetIntimacyRspOrBuilder getGetIntimacyRspOrBuilder();
  }

  /**
   * Envelope message: subcmd and result at fields 1 and 2, echo_buf as a string at 3, two opaque
   * byte fields at 4 and 5, and one optional slot each for GetIntimacyConfReq, GetIntimacyConfRsp,
   * GetIntimacyReq and GetIntimacyRsp at 6 to 9. Nothing in this class ties the subcmd number to
   * which slot is filled; that pairing is up to the code that builds and reads envelopes.
   */
  public static final class FansLevelExProto extends
      GeneratedMessage
      implements FansLevelExProtoOrBuilder {
    private FansLevelExProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FansLevelExProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final FansLevelExProto defaultInstance;
    public static FansLevelExProto getDefaultInstance() {
      return defaultInstance;
    }
    public FansLevelExProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses scalars like the other messages, but fields 3 to 9 arrive length-delimited (wire type
     * 2). A nested message that arrives more than once is merged with its earlier value rather
     * than replaced.
     */
    private FansLevelExProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first: zero numbers, empty string and bytes, and default instances in the nested
      // slots.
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
            // Tag 8, field 1: subcmd as an unsigned 32-bit varint. It is kept as a plain int, not
            // mapped to fans_level_ext_subcmd_type, so numbers without a constant survive parsing.
            case 8: {
              bitField0_ |= 0x00000001;
              subcmd_ = input.readUInt32();
              break;
            }
            // Tag 16, field 2: result, also kept as a raw int.
            case 16: {
              bitField0_ |= 0x00000002;
              result_ = input.readUInt32();
              break;
            }
            // Tag 26 is field 3 with wire type 2 (3 times 8 plus 2): kept as raw bytes and decoded
            // to a String only when getEchoBuf is called.
            case 26: {
              bitField0_ |= 0x00000004;
              echoBuf_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4, length-delimited, stored as an uninterpreted ByteString.
            case 34: {
              bitField0_ |= 0x00000008;
              anchorFansNumReq_ = input.readBytes();
              break;
            }
            // Tag 42 is field 5, likewise stored as raw bytes.
            case 42: {
              bitField0_ |= 0x00000010;
              anchorFansNumRsp_ = input.readBytes();
              break;
            }
            // Tag 50 is field 6, an embedded GetIntimacyConfReq.
            case 50: {
              FansLevelProtos.GetIntimacyConfReq.Builder subBuilder = null;
              // If field 6 was already read, its earlier value is turned into a builder so the new
              // occurrence can be merged into it.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = getIntimacyConfReq_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with the
              // nested class's parser.
              getIntimacyConfReq_ = input.readMessage(FansLevelProtos.GetIntimacyConfReq.PARSER, extensionRegistry);
              // Example: a first occurrence with anchor_uin 5 and a second with room_id 9 end as
              // one message holding both; a field present in both takes the second value.
              if (subBuilder != null) {
                subBuilder.mergeFrom(getIntimacyConfReq_);
                getIntimacyConfReq_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so on the first occurrence the check above is false
              // and no merge happens.
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 58 is field 7, a GetIntimacyConfRsp, handled with the same merge-on-repeat rule
            // and bit 0x40.
            case 58: {
              FansLevelProtos.GetIntimacyConfRsp.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = getIntimacyConfRsp_.toBuilder();
              }
              getIntimacyConfRsp_ = input.readMessage(FansLevelProtos.GetIntimacyConfRsp.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(getIntimacyConfRsp_);
                getIntimacyConfRsp_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 66 is field 8, a GetIntimacyReq, with bit 0x80.
            case 66: {
              FansLevelProtos.GetIntimacyReq.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = getIntimacyReq_.toBuilder();
              }
              getIntimacyReq_ = input.readMessage(FansLevelProtos.GetIntimacyReq.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(getIntimacyReq_);
                getIntimacyReq_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            // Tag 74 is field 9 (9 times 8 plus 2), a GetIntimacyRsp, with bit 0x100.
            case 74: {
              FansLevelProtos.GetIntimacyRsp.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = getIntimacyRsp_.toBuilder();
              }
              getIntimacyRsp_ = input.readMessage(FansLevelProtos.GetIntimacyRsp.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(getIntimacyRsp_);
                getIntimacyRsp_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial envelope, including any nested messages completed so far, travels with the
        // exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are finalized whether or not parsing succeeded.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Descriptor from fansLevelExProtoDescriptor, shared with the builder.
      return FansLevelProtos.fansLevelExProtoDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for the envelope, built lazily on first use.
      return FansLevelProtos.fansLevelExProtoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FansLevelProtos.FansLevelExProto.class, FansLevelProtos.FansLevelExProto.Builder.class);
    }
    /**
     * Parser for the envelope; nested messages inside it are read with their own classes' PARSER
     * fields.
     */
    public static Parser<FansLevelExProto> PARSER =
        new AbstractParser<FansLevelExProto>() {
      public FansLevelExProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FansLevelExProto(input, extensionRegistry);
      }
    };
    @Override
    public Parser<FansLevelExProto> getParserForType() {
      return PARSER;
    }
    /**
     * Bits 0x1 to 0x100 for fields 1 to 9; an envelope with subcmd and a GetIntimacyReq present
     * holds 0x1 | 0x80 = 0x81.
     */
    private int bitField0_;
    public static final int SUBCMD_FIELD_NUMBER = 1;
    private int subcmd_;
    public boolean hasSubcmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSubcmd() {
      return subcmd_;
    }
    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getResult() {
      return result_;
    }
    public static final int ECHO_BUF_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString: parsing stores bytes, and the two getters below
     * convert and cache on demand.
     */
    private Object echoBuf_;
    public boolean hasEchoBuf() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes the bytes as UTF-8, with replacement characters for invalid sequences. The String
     * replaces the bytes only if they are valid UTF-8, so invalid input keeps its original bytes
     * for getEchoBufBytes and writeTo.
     */
    public String getEchoBuf() {
      Object ref = echoBuf_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          echoBuf_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a held String to UTF-8 once and keeps the bytes instead, so later calls and writeTo
     * reuse them.
     */
    public ByteString
        getEchoBufBytes() {
      Object ref = echoBuf_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        echoBuf_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int ANCHOR_FANS_NUM_REQ_FIELD_NUMBER = 4;
    /**
     * Opaque bytes; this class never parses them, so callers decode field 4 themselves.
     */
    private ByteString anchorFansNumReq_;
    public boolean hasAnchorFansNumReq() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ByteString getAnchorFansNumReq() {
      return anchorFansNumReq_;
    }
    public static final int ANCHOR_FANS_NUM_RSP_FIELD_NUMBER = 5;
    /**
     * Opaque bytes for field 5, returned exactly as stored.
     */
    private ByteString anchorFansNumRsp_;
    public boolean hasAnchorFansNumRsp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getAnchorFansNumRsp() {
      return anchorFansNumRsp_;
    }
    public static final int GET_INTIMACY_CONF_REQ_FIELD_NUMBER = 6;
    /**
     * Never null on a message: initFields sets the default instance, so getGetIntimacyConfReq
     * returns an empty message when field 6 is absent; use hasGetIntimacyConfReq to tell the two
     * apart.
     */
    private FansLevelProtos.GetIntimacyConfReq getIntimacyConfReq_;
    public boolean hasGetIntimacyConfReq() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public FansLevelProtos.GetIntimacyConfReq getGetIntimacyConfReq() {
      return getIntimacyConfReq_;
    }
    /**
     * Returns the same object as the getter above, since an immutable message has no separate
     * builder view.
     */
    public FansLevelProtos.GetIntimacyConfReqOrBuilder getGetIntimacyConfReqOrBuilder() {
      return getIntimacyConfReq_;
    }
    public static final int GET_INTIMACY_CONF_RSP_FIELD_NUMBER = 7;
    /**
     * Field 7 slot; defaults to the shared empty GetIntimacyConfRsp, with presence shown only by
     * bit 0x40.
     */
    private FansLevelProtos.GetIntimacyConfRsp getIntimacyConfRsp_;
    public boolean hasGetIntimacyConfRsp() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public FansLevelProtos.GetIntimacyConfRsp getGetIntimacyConfRsp() {
      return getIntimacyConfRsp_;
    }
    public FansLevelProtos.GetIntimacyConfRspOrBuilder getGetIntimacyConfRspOrBuilder() {
      return getIntimacyConfRsp_;
    }
    public static final int GET_INTIMACY_REQ_FIELD_NUMBER = 8;
    /**
     * Field 8 slot; defaults to the empty GetIntimacyReq, presence in bit 0x80.
     */
    private FansLevelProtos.GetIntimacyReq getIntimacyReq_;
    public boolean hasGetIntimacyReq() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public FansLevelProtos.GetIntimacyReq getGetIntimacyReq() {
      return getIntimacyReq_;
    }
    public FansLevelProtos.GetIntimacyReqOrBuilder getGetIntimacyReqOrBuilder() {
      return getIntimacyReq_;
    }
    public static final int GET_INTIMACY_RSP_FIELD_NUMBER = 9;
    /**
     * Field 9 slot; defaults to the empty GetIntimacyRsp, presence in bit 0x100.
     */
    private FansLevelProtos.GetIntimacyRsp getIntimacyRsp_;
    public boolean hasGetIntimacyRsp() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public FansLevelProtos.GetIntimacyRsp getGetIntimacyRsp() {
      return getIntimacyRsp_;
    }
    public FansLevelProtos.GetIntimacyRspOrBuilder getGetIntimacyRspOrBuilder() {
      return getIntimacyRsp_;
    }
    /**
     * Defaults: zero numbers, the empty String, empty byte strings, and each nested slot pointing
     * at that type's default instance.
     */
    private void initFields() {
      subcmd_ = 0;
      result_ = 0;
      echoBuf_ = "";
      anchorFansNumReq_ = ByteString.EMPTY;
      anchorFansNumRsp_ = ByteString.EMPTY;
      getIntimacyConfReq_ = FansLevelProtos.GetIntimacyConfReq.getDefaultInstance();
      getIntimacyConfRsp_ = FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance();
      getIntimacyReq_ = FansLevelProtos.GetIntimacyReq.getDefaultInstance();
      getIntimacyRsp_ = FansLevelProtos.GetIntimacyRsp.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field, nested or not, is required, so this is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes present fields 1 to 9 in order; each nested message is written with a length prefix
     * taken from its own getSerializedSize.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Caches this message's size, and through computeMessageSize each present nested message's
      // size, before any byte is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, subcmd_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, result_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Uses the byte form so echo_buf is written as the exact bytes held, converting a String
        // once if needed.
        output.writeBytes(3, getEchoBufBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, anchorFansNumReq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, anchorFansNumRsp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // writeMessage emits tag 50, the nested size as a varint, then the nested fields.
        output.writeMessage(6, getIntimacyConfReq_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getIntimacyConfRsp_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, getIntimacyReq_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, getIntimacyRsp_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: subcmd 7 plus a GetIntimacyReq holding only task_id 2 gives 2 + (1 + 1 + 2) = 6
     * bytes: tag and value for field 1, then tag 66, one length byte and the 2-byte nested body.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, subcmd_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, result_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Sized from the byte form, the same bytes writeTo will emit.
        size += CodedOutputStream
          .computeBytesSize(3, getEchoBufBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, anchorFansNumReq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, anchorFansNumRsp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Includes tag, length prefix and the nested message's own cached size.
        size += CodedOutputStream
          .computeMessageSize(6, getIntimacyConfReq_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, getIntimacyConfRsp_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeMessageSize(8, getIntimacyReq_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeMessageSize(9, getIntimacyRsp_);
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
     * Parses a whole envelope, with its nested messages, from a ByteString; malformed input
     * throws.
     */
    public static FansLevelProtos.FansLevelExProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed envelope reads, for streams carrying several envelopes; null at end of
     * stream.
     */
    public static FansLevelProtos.FansLevelExProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FansLevelProtos.FansLevelExProto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FansLevelProtos.FansLevelExProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builder holding the present fields of prototype; nested messages present in it are
     * merged into the builder's slots.
     */
    public static Builder newBuilder(FansLevelProtos.FansLevelExProto prototype) {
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
     * Builder for the envelope. Each nested slot lives either in a plain message field or, once a
     * nested builder is requested, inside a SingleFieldBuilder, never in both, because the plain
     * field is set to null when the SingleFieldBuilder takes over.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FansLevelProtos.FansLevelExProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FansLevelProtos.fansLevelExProtoDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FansLevelProtos.fansLevelExProtoFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FansLevelProtos.FansLevelExProto.class, FansLevelProtos.FansLevelExProto.Builder.class);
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
       * When the library's alwaysUseFieldBuilders flag is set, creates all four
       * SingleFieldBuilders at once, so every nested slot lives in its builder from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getGetIntimacyConfReqFieldBuilder();
          getGetIntimacyConfRspFieldBuilder();
          getGetIntimacyReqFieldBuilder();
          getGetIntimacyRspFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets scalars and byte fields, then each nested slot through whichever holder is active:
       * the plain field when no SingleFieldBuilder exists, that builder's clear otherwise.
       */
      public Builder clear() {
        super.clear();
        subcmd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the empty String, matching initFields in the message.
        echoBuf_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        anchorFansNumReq_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        anchorFansNumRsp_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        // Checking the builder first matters: after a SingleFieldBuilder has been created the
        // plain field is null and no longer used.
        if (getIntimacyConfReqBuilder_ == null) {
          getIntimacyConfReq_ = FansLevelProtos.GetIntimacyConfReq.getDefaultInstance();
        } else {
          getIntimacyConfReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (getIntimacyConfRspBuilder_ == null) {
          getIntimacyConfRsp_ = FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance();
        } else {
          getIntimacyConfRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (getIntimacyReqBuilder_ == null) {
          getIntimacyReq_ = FansLevelProtos.GetIntimacyReq.getDefaultInstance();
        } else {
          getIntimacyReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        if (getIntimacyRspBuilder_ == null) {
          getIntimacyRsp_ = FansLevelProtos.GetIntimacyRsp.getDefaultInstance();
        } else {
          getIntimacyRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * Independent copy via buildPartial and merge.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FansLevelProtos.fansLevelExProtoDescriptor;
      }
      public FansLevelProtos.FansLevelExProto getDefaultInstanceForType() {
        return FansLevelProtos.FansLevelExProto.getDefaultInstance();
      }
      public FansLevelProtos.FansLevelExProto build() {
        FansLevelProtos.FansLevelExProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies the scalar and byte fields directly; each nested slot comes from the plain field
       * or, if a SingleFieldBuilder exists, from its build().
       */
      public FansLevelProtos.FansLevelExProto buildPartial() {
        FansLevelProtos.FansLevelExProto result = new FansLevelProtos.FansLevelExProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.subcmd_ = subcmd_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Passes the raw object, String or ByteString, to the message without converting it.
        result.echoBuf_ = echoBuf_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.anchorFansNumReq_ = anchorFansNumReq_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.anchorFansNumRsp_ = anchorFansNumRsp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        // A nested slot is copied whether or not its bit is set; writeTo skips it when the bit is
        // clear.
        if (getIntimacyConfReqBuilder_ == null) {
          result.getIntimacyConfReq_ = getIntimacyConfReq_;
        } else {
          // build() on the SingleFieldBuilder returns the nested message, building it from the
          // nested builder if one was handed out.
          result.getIntimacyConfReq_ = getIntimacyConfReqBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (getIntimacyConfRspBuilder_ == null) {
          result.getIntimacyConfRsp_ = getIntimacyConfRsp_;
        } else {
          result.getIntimacyConfRsp_ = getIntimacyConfRspBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (getIntimacyReqBuilder_ == null) {
          result.getIntimacyReq_ = getIntimacyReq_;
        } else {
          result.getIntimacyReq_ = getIntimacyReqBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        if (getIntimacyRspBuilder_ == null) {
          result.getIntimacyRsp_ = getIntimacyRsp_;
        } else {
          result.getIntimacyRsp_ = getIntimacyRspBuilder_.build();
        }
        // Presence word assigned after all slots are filled.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Typed merge for envelopes, reflection-based merge for other messages of the same
       * descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FansLevelProtos.FansLevelExProto) {
          return mergeFrom((FansLevelProtos.FansLevelExProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Scalars and byte fields present in other overwrite these; nested messages present in other
       * are merged field by field into this builder's slots.
       */
      public Builder mergeFrom(FansLevelProtos.FansLevelExProto other) {
        if (other == FansLevelProtos.FansLevelExProto.getDefaultInstance()) return this;
        if (other.hasSubcmd()) {
          setSubcmd(other.getSubcmd());
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasEchoBuf()) {
          // Copies the raw echo_buf object, String or ByteString, so no decoding happens during
          // the merge.
          bitField0_ |= 0x00000004;
          echoBuf_ = other.echoBuf_;
          onChanged();
        }
        if (other.hasAnchorFansNumReq()) {
          setAnchorFansNumReq(other.getAnchorFansNumReq());
        }
        if (other.hasAnchorFansNumRsp()) {
          setAnchorFansNumRsp(other.getAnchorFansNumRsp());
        }
        if (other.hasGetIntimacyConfReq()) {
          // mergeGetIntimacyConfReq combines with any nested value already here rather than
          // replacing it.
          mergeGetIntimacyConfReq(other.getGetIntimacyConfReq());
        }
        if (other.hasGetIntimacyConfRsp()) {
          mergeGetIntimacyConfRsp(other.getGetIntimacyConfRsp());
        }
        if (other.hasGetIntimacyReq()) {
          mergeGetIntimacyReq(other.getGetIntimacyReq());
        }
        if (other.hasGetIntimacyRsp()) {
          mergeGetIntimacyRsp(other.getGetIntimacyRsp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Stream merge; on failure the partially parsed envelope, with any nested messages read so
       * far, is merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FansLevelProtos.FansLevelExProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FansLevelProtos.FansLevelExProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits as in the message; the four nested slots use 0x20 to 0x100.
       */
      private int bitField0_;
      private int subcmd_ ;
      public boolean hasSubcmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSubcmd() {
        return subcmd_;
      }
      /**
       * subcmd accepts any int; this builder does not check it against the numbers 6 and 7 of
       * fans_level_ext_subcmd_type.
       */
      public Builder setSubcmd(int value) {
        bitField0_ |= 0x00000001;
        subcmd_ = value;
        onChanged();
        return this;
      }
      public Builder clearSubcmd() {
        bitField0_ = (bitField0_ & ~0x00000001);
        subcmd_ = 0;
        onChanged();
        return this;
      }
      private int result_ ;
      public boolean hasResult() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getResult() {
        return result_;
      }
      /**
       * result is a plain int; FANS_LEVEL_RESULT_OK has number 0, which is also the unset default,
       * so only hasResult separates a sent 0 from no result.
       */
      public Builder setResult(int value) {
        bitField0_ |= 0x00000002;
        result_ = value;
        onChanged();
        return this;
      }
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000002);
        result_ = 0;
        onChanged();
        return this;
      }
      /**
       * Starts as the empty String, like the message default.
       */
      private Object echoBuf_ = "";
      public boolean hasEchoBuf() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes and caches the String, replacing the stored bytes whether or not they were valid
       * UTF-8; after this, getEchoBufBytes re-encodes that String.
       */
      public String getEchoBuf() {
        Object ref = echoBuf_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          echoBuf_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Converts a held String to UTF-8 bytes once and keeps the bytes.
       */
      public ByteString
          getEchoBufBytes() {
        Object ref = echoBuf_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          echoBuf_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException before any state changes, so the bit is set
       * only for a non-null value.
       */
      public Builder setEchoBuf(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        echoBuf_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and resets to the default instance's echo_buf, the empty String.
       */
      public Builder clearEchoBuf() {
        bitField0_ = (bitField0_ & ~0x00000004);
        echoBuf_ = getDefaultInstance().getEchoBuf();
        onChanged();
        return this;
      }
      /**
       * Stores bytes as given, without a UTF-8 check; getEchoBuf decodes them later.
       */
      public Builder setEchoBufBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        echoBuf_ = value;
        onChanged();
        return this;
      }
      private ByteString anchorFansNumReq_ = ByteString.EMPTY;
      public boolean hasAnchorFansNumReq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ByteString getAnchorFansNumReq() {
        return anchorFansNumReq_;
      }
      /**
       * Rejects null; an empty ByteString is accepted and still marks field 4 present, so it is
       * written as a zero-length field.
       */
      public Builder setAnchorFansNumReq(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        anchorFansNumReq_ = value;
        onChanged();
        return this;
      }
      public Builder clearAnchorFansNumReq() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's value, an empty ByteString.
        anchorFansNumReq_ = getDefaultInstance().getAnchorFansNumReq();
        onChanged();
        return this;
      }
      private ByteString anchorFansNumRsp_ = ByteString.EMPTY;
      public boolean hasAnchorFansNumRsp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public ByteString getAnchorFansNumRsp() {
        return anchorFansNumRsp_;
      }
      /**
       * Same null check and presence rule as field 4, for field 5 and bit 0x10.
       */
      public Builder setAnchorFansNumRsp(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        anchorFansNumRsp_ = value;
        onChanged();
        return this;
      }
      public Builder clearAnchorFansNumRsp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        anchorFansNumRsp_ = getDefaultInstance().getAnchorFansNumRsp();
        onChanged();
        return this;
      }
      /**
       * Plain holder for field 6 while no SingleFieldBuilder exists; starts as the default
       * instance and becomes null only when getGetIntimacyConfReqFieldBuilder moves the value into
       * the builder.
       */
      private FansLevelProtos.GetIntimacyConfReq getIntimacyConfReq_ = FansLevelProtos.GetIntimacyConfReq.getDefaultInstance();
      /**
       * Created lazily; once non-null it owns the field-6 value and every accessor goes through
       * it.
       */
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyConfReq, FansLevelProtos.GetIntimacyConfReq.Builder, FansLevelProtos.GetIntimacyConfReqOrBuilder> getIntimacyConfReqBuilder_;
      public boolean hasGetIntimacyConfReq() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * Reads from whichever holder is active: the plain field or the SingleFieldBuilder's current
       * message.
       */
      public FansLevelProtos.GetIntimacyConfReq getGetIntimacyConfReq() {
        if (getIntimacyConfReqBuilder_ == null) {
          return getIntimacyConfReq_;
        } else {
          return getIntimacyConfReqBuilder_.getMessage();
        }
      }
      /**
       * Replaces field 6 and marks it present. The explicit null check covers the plain-field
       * path; otherwise the value goes straight to SingleFieldBuilder.setMessage.
       */
      public Builder setGetIntimacyConfReq(FansLevelProtos.GetIntimacyConfReq value) {
        if (getIntimacyConfReqBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          getIntimacyConfReq_ = value;
          onChanged();
        } else {
          getIntimacyConfReqBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Builds the given builder immediately, so later edits to builderForValue do not reach this
       * envelope.
       */
      public Builder setGetIntimacyConfReq(
          FansLevelProtos.GetIntimacyConfReq.Builder builderForValue) {
        if (getIntimacyConfReqBuilder_ == null) {
          getIntimacyConfReq_ = builderForValue.build();
          onChanged();
        } else {
          getIntimacyConfReqBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into an existing field-6 value when one is present and is not the default instance;
       * otherwise value replaces it. Example: a stored anchor_uin 5 merged with a value holding
       * room_id 9 gives both fields.
       */
      public Builder mergeGetIntimacyConfReq(FansLevelProtos.GetIntimacyConfReq value) {
        if (getIntimacyConfReqBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              getIntimacyConfReq_ != FansLevelProtos.GetIntimacyConfReq.getDefaultInstance()) {
            // Builds a new message from the old one plus value, since the stored message is
            // immutable.
            getIntimacyConfReq_ =
              FansLevelProtos.GetIntimacyConfReq.newBuilder(getIntimacyConfReq_).mergeFrom(value).buildPartial();
          } else {
            // Nothing to merge with, so value is kept as is; no copy is made.
            getIntimacyConfReq_ = value;
          }
          onChanged();
        } else {
          getIntimacyConfReqBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Resets field 6 through the active holder and clears bit 0x20.
       */
      public Builder clearGetIntimacyConfReq() {
        if (getIntimacyConfReqBuilder_ == null) {
          getIntimacyConfReq_ = FansLevelProtos.GetIntimacyConfReq.getDefaultInstance();
          onChanged();
        } else {
          getIntimacyConfReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks field 6 present and hands out its nested builder, creating the SingleFieldBuilder if
       * needed; the bit is set even if the caller never edits that builder.
       */
      public FansLevelProtos.GetIntimacyConfReq.Builder getGetIntimacyConfReqBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getGetIntimacyConfReqFieldBuilder().getBuilder();
      }
      /**
       * Read view without forcing a nested builder: the SingleFieldBuilder's current state if one
       * exists, else the plain message.
       */
      public FansLevelProtos.GetIntimacyConfReqOrBuilder getGetIntimacyConfReqOrBuilder() {
        if (getIntimacyConfReqBuilder_ != null) {
          return getIntimacyConfReqBuilder_.getMessageOrBuilder();
        } else {
          return getIntimacyConfReq_;
        }
      }
      /**
       * Creates the SingleFieldBuilder on first call, seeded with the current plain value and this
       * builder as parent, then nulls the plain field so the value lives in one place.
       */
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyConfReq, FansLevelProtos.GetIntimacyConfReq.Builder, FansLevelProtos.GetIntimacyConfReqOrBuilder> 
          getGetIntimacyConfReqFieldBuilder() {
        if (getIntimacyConfReqBuilder_ == null) {
          getIntimacyConfReqBuilder_ = new SingleFieldBuilder<
              FansLevelProtos.GetIntimacyConfReq, FansLevelProtos.GetIntimacyConfReq.Builder, FansLevelProtos.GetIntimacyConfReqOrBuilder>(
                  getIntimacyConfReq_,
                  getParentForChildren(),
                  isClean());
          // From here on getIntimacyConfReq_ stays null, which is why every method above checks
          // getIntimacyConfReqBuilder_ first.
          getIntimacyConfReq_ = null;
        }
        return getIntimacyConfReqBuilder_;
      }
      /**
       * Field 7 uses the same two-holder scheme as field 6, with bit 0x40.
       */
      private FansLevelProtos.GetIntimacyConfRsp getIntimacyConfRsp_ = FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance();
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyConfRsp, FansLevelProtos.GetIntimacyConfRsp.Builder, FansLevelProtos.GetIntimacyConfRspOrBuilder> getIntimacyConfRspBuilder_;
      public boolean hasGetIntimacyConfRsp() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public FansLevelProtos.GetIntimacyConfRsp getGetIntimacyConfRsp() {
        if (getIntimacyConfRspBuilder_ == null) {
          return getIntimacyConfRsp_;
        } else {
          return getIntimacyConfRspBuilder_.getMessage();
        }
      }
      /**
       * Replaces field 7 and marks it present; null is rejected on the plain-field path.
       */
      public Builder setGetIntimacyConfRsp(FansLevelProtos.GetIntimacyConfRsp value) {
        if (getIntimacyConfRspBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          getIntimacyConfRsp_ = value;
          onChanged();
        } else {
          getIntimacyConfRspBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Takes a snapshot of builderForValue at call time.
       */
      public Builder setGetIntimacyConfRsp(
          FansLevelProtos.GetIntimacyConfRsp.Builder builderForValue) {
        if (getIntimacyConfRspBuilder_ == null) {
          getIntimacyConfRsp_ = builderForValue.build();
          onChanged();
        } else {
          getIntimacyConfRspBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merges into a non-default stored GetIntimacyConfRsp field by field, otherwise replaces it.
       */
      public Builder mergeGetIntimacyConfRsp(FansLevelProtos.GetIntimacyConfRsp value) {
        if (getIntimacyConfRspBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              getIntimacyConfRsp_ != FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance()) {
            getIntimacyConfRsp_ =
              FansLevelProtos.GetIntimacyConfRsp.newBuilder(getIntimacyConfRsp_).mergeFrom(value).buildPartial();
          } else {
            getIntimacyConfRsp_ = value;
          }
          onChanged();
        } else {
          getIntimacyConfRspBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Resets field 7 through the active holder and clears bit 0x40.
       */
      public Builder clearGetIntimacyConfRsp() {
        if (getIntimacyConfRspBuilder_ == null) {
          getIntimacyConfRsp_ = FansLevelProtos.GetIntimacyConfRsp.getDefaultInstance();
          onChanged();
        } else {
          getIntimacyConfRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Marks field 7 present and returns a nested builder whose changes flow back into this
       * envelope.
       */
      public FansLevelProtos.GetIntimacyConfRsp.Builder getGetIntimacyConfRspBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getGetIntimacyConfRspFieldBuilder().getBuilder();
      }
      public FansLevelProtos.GetIntimacyConfRspOrBuilder getGetIntimacyConfRspOrBuilder() {
        if (getIntimacyConfRspBuilder_ != null) {
          return getIntimacyConfRspBuilder_.getMessageOrBuilder();
        } else {
          return getIntimacyConfRsp_;
        }
      }
      /**
       * Lazy SingleFieldBuilder for field 7; moves the plain value in and nulls the field.
       */
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyConfRsp, FansLevelProtos.GetIntimacyConfRsp.Builder, FansLevelProtos.GetIntimacyConfRspOrBuilder> 
          getGetIntimacyConfRspFieldBuilder() {
        if (getIntimacyConfRspBuilder_ == null) {
          getIntimacyConfRspBuilder_ = new SingleFieldBuilder<
              FansLevelProtos.GetIntimacyConfRsp, FansLevelProtos.GetIntimacyConfRsp.Builder, FansLevelProtos.GetIntimacyConfRspOrBuilder>(
                  getIntimacyConfRsp_,
                  getParentForChildren(),
                  isClean());
          getIntimacyConfRsp_ = null;
        }
        return getIntimacyConfRspBuilder_;
      }
      /**
       * Field 8 holder, bit 0x80, same two-holder scheme.
       */
      private FansLevelProtos.GetIntimacyReq getIntimacyReq_ = FansLevelProtos.GetIntimacyReq.getDefaultInstance();
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyReq, FansLevelProtos.GetIntimacyReq.Builder, FansLevelProtos.GetIntimacyReqOrBuilder> getIntimacyReqBuilder_;
      public boolean hasGetIntimacyReq() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public FansLevelProtos.GetIntimacyReq getGetIntimacyReq() {
        if (getIntimacyReqBuilder_ == null) {
          return getIntimacyReq_;
        } else {
          return getIntimacyReqBuilder_.getMessage();
        }
      }
      /**
       * Replaces field 8 and sets bit 0x80; null is rejected on the plain path.
       */
      public Builder setGetIntimacyReq(FansLevelProtos.GetIntimacyReq value) {
        if (getIntimacyReqBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          getIntimacyReq_ = value;
          onChanged();
        } else {
          getIntimacyReqBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Snapshot of builderForValue at call time.
       */
      public Builder setGetIntimacyReq(
          FansLevelProtos.GetIntimacyReq.Builder builderForValue) {
        if (getIntimacyReqBuilder_ == null) {
          getIntimacyReq_ = builderForValue.build();
          onChanged();
        } else {
          getIntimacyReqBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Merge or replace for field 8, depending on whether a non-default value is already stored.
       */
      public Builder mergeGetIntimacyReq(FansLevelProtos.GetIntimacyReq value) {
        if (getIntimacyReqBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              getIntimacyReq_ != FansLevelProtos.GetIntimacyReq.getDefaultInstance()) {
            getIntimacyReq_ =
              FansLevelProtos.GetIntimacyReq.newBuilder(getIntimacyReq_).mergeFrom(value).buildPartial();
          } else {
            getIntimacyReq_ = value;
          }
          onChanged();
        } else {
          getIntimacyReqBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Resets field 8 and clears bit 0x80.
       */
      public Builder clearGetIntimacyReq() {
        if (getIntimacyReqBuilder_ == null) {
          getIntimacyReq_ = FansLevelProtos.GetIntimacyReq.getDefaultInstance();
          onChanged();
        } else {
          getIntimacyReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * Getting the nested builder marks field 8 present, so the envelope writes it even if left
       * empty.
       */
      public FansLevelProtos.GetIntimacyReq.Builder getGetIntimacyReqBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getGetIntimacyReqFieldBuilder().getBuilder();
      }
      public FansLevelProtos.GetIntimacyReqOrBuilder getGetIntimacyReqOrBuilder() {
        if (getIntimacyReqBuilder_ != null) {
          return getIntimacyReqBuilder_.getMessageOrBuilder();
        } else {
          return getIntimacyReq_;
        }
      }
      /**
       * Lazy SingleFieldBuilder for field 8; the plain field is null afterwards.
       */
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyReq, FansLevelProtos.GetIntimacyReq.Builder, FansLevelProtos.GetIntimacyReqOrBuilder> 
          getGetIntimacyReqFieldBuilder() {
        if (getIntimacyReqBuilder_ == null) {
          getIntimacyReqBuilder_ = new SingleFieldBuilder<
              FansLevelProtos.GetIntimacyReq, FansLevelProtos.GetIntimacyReq.Builder, FansLevelProtos.GetIntimacyReqOrBuilder>(
                  getIntimacyReq_,
                  getParentForChildren(),
                  isClean());
          getIntimacyReq_ = null;
        }
        return getIntimacyReqBuilder_;
      }
      /**
       * Field 9 holder, bit 0x100, same scheme.
       */
      private FansLevelProtos.GetIntimacyRsp getIntimacyRsp_ = FansLevelProtos.GetIntimacyRsp.getDefaultInstance();
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyRsp, FansLevelProtos.GetIntimacyRsp.Builder, FansLevelProtos.GetIntimacyRspOrBuilder> getIntimacyRspBuilder_;
      public boolean hasGetIntimacyRsp() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public FansLevelProtos.GetIntimacyRsp getGetIntimacyRsp() {
        if (getIntimacyRspBuilder_ == null) {
          return getIntimacyRsp_;
        } else {
          return getIntimacyRspBuilder_.getMessage();
        }
      }
      /**
       * Replaces field 9; null is rejected on the plain path.
       */
      public Builder setGetIntimacyRsp(FansLevelProtos.GetIntimacyRsp value) {
        if (getIntimacyRspBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          getIntimacyRsp_ = value;
          onChanged();
        } else {
          getIntimacyRspBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Builds builderForValue now; later edits to it are not seen here.
       */
      public Builder setGetIntimacyRsp(
          FansLevelProtos.GetIntimacyRsp.Builder builderForValue) {
        if (getIntimacyRspBuilder_ == null) {
          getIntimacyRsp_ = builderForValue.build();
          onChanged();
        } else {
          getIntimacyRspBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Merges into existing field 9 when present and not the default instance, otherwise replaces
       * it.
       */
      public Builder mergeGetIntimacyRsp(FansLevelProtos.GetIntimacyRsp value) {
        if (getIntimacyRspBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              getIntimacyRsp_ != FansLevelProtos.GetIntimacyRsp.getDefaultInstance()) {
            getIntimacyRsp_ =
              FansLevelProtos.GetIntimacyRsp.newBuilder(getIntimacyRsp_).mergeFrom(value).buildPartial();
          } else {
            getIntimacyRsp_ = value;
          }
          onChanged();
        } else {
          getIntimacyRspBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Resets field 9 and clears bit 0x100.
       */
      public Builder clearGetIntimacyRsp() {
        if (getIntimacyRspBuilder_ == null) {
          getIntimacyRsp_ = FansLevelProtos.GetIntimacyRsp.getDefaultInstance();
          onChanged();
        } else {
          getIntimacyRspBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * Marks field 9 present and returns its nested builder.
       */
      public FansLevelProtos.GetIntimacyRsp.Builder getGetIntimacyRspBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getGetIntimacyRspFieldBuilder().getBuilder();
      }
      public FansLevelProtos.GetIntimacyRspOrBuilder getGetIntimacyRspOrBuilder() {
        if (getIntimacyRspBuilder_ != null) {
          return getIntimacyRspBuilder_.getMessageOrBuilder();
        } else {
          return getIntimacyRsp_;
        }
      }
      /**
       * Lazy builder for field 9; after this the plain field is null.
       */
      private SingleFieldBuilder<
          FansLevelProtos.GetIntimacyRsp, FansLevelProtos.GetIntimacyRsp.Builder, FansLevelProtos.GetIntimacyRspOrBuilder> 
          getGetIntimacyRspFieldBuilder() {
        if (getIntimacyRspBuilder_ == null) {
          getIntimacyRspBuilder_ = new SingleFieldBuilder<
              FansLevelProtos.GetIntimacyRsp, FansLevelProtos.GetIntimacyRsp.Builder, FansLevelProtos.GetIntimacyRspOrBuilder>(
                  getIntimacyRsp_,
                  getParentForChildren(),
                  isClean());
          getIntimacyRsp_ = null;
        }
        return getIntimacyRspBuilder_;
      }
    }
    static {
      // Default envelope: all fields at their defaults, no bit set, nested slots pointing at the
      // nested types' default instances.
      defaultInstance = new FansLevelExProto(true);
      defaultInstance.initFields();
    }
  }
  /**
   * File-level descriptor read by every enum's getDescriptor; package-visible and not final, and
   * getFileDescriptor returns it as it stands, which is null before it is assigned.
   */
  static Descriptors.FileDescriptor fileDescriptor;
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }
  static Descriptors.Descriptor anchorFansNumReqDescriptor;
  static GeneratedMessage.FieldAccessorTable anchorFansNumReqFieldAccessorTable;
  static Descriptors.Descriptor anchorFansNumRspDescriptor;
  static GeneratedMessage.FieldAccessorTable anchorFansNumRspFieldAccessorTable;
  /**
   * Message descriptors and reflection tables, each pair read by one message class and its
   * builder: descriptor with fieldAccessorTable by GetIntimacyConfReq,
   * getIntimacyConfRspDescriptor with fieldAccessorTable2 by GetIntimacyConfRsp,
   * anchorFansNumReqDescriptor2 with fieldAccessorTable3 by GetIntimacyReq.
   */
  static Descriptors.Descriptor descriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  static Descriptors.Descriptor getIntimacyConfRspDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
  static Descriptors.Descriptor anchorFansNumReqDescriptor2;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
  /**
   * Read by GetIntimacyRsp and its builder.
   */
  static Descriptors.Descriptor getIntimacyRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getIntimacyRspFieldAccessorTable;
  /**
   * Read by FansLevelExProto and its builder.
   */
  static Descriptors.Descriptor fansLevelExProtoDescriptor;
  static GeneratedMessage.FieldAccessorTable fansLevelExProtoFieldAccessorTable;
  static {
    // Serialized schema split across several string literals; the runtime joins them and parses
    // the result as a file descriptor, so these strings must stay exactly as they are.
    String[] descriptorData = {
      "\n\020fans_level.proto\022\021fans_level_protos\"&\n" +
      "\020AnchorFansNumReq\022\022\n\nanchor_uin\030\001 \001(\r\"8\n" +
      "\020AnchorFansNumRsp\022\022\n\nanchor_uin\030\001 \001(\r\022\020\n" +
      "\010fans_num\030\002 \001(\r\"_\n\022GetIntimacyConfReq\022\022\n" +
      "\nanchor_uin\030\001 \001(\004\022\020\n\010user_uin\030\002 \001(\r\022\017\n\007r" +
      "oom_id\030\003 \001(\r\022\022\n\nsubroom_id\030\004 \001(\r\"\266\001\n\022Get" +
      "IntimacyConfRsp\022\022\n\nanchor_uin\030\001 \001(\004\022\020\n\010u" +
      "ser_uin\030\002 \001(\r\022\r\n\005level\030\003 \001(\r\022\r\n\005score\030\004 " +
      "\001(\r\022\024\n\014get_intimacy\030\005 \001(\r\022\021\n\ttask_time\030\006" +
      " \001(\r\022\017\n\007task_id\030\007 \001(\r\022\017\n\007is_full\030\010 \001(\r\022\021",
      "\n\tbadge_num\030\t \001(\r\"l\n\016GetIntimacyReq\022\022\n\na" +
      "nchor_uin\030\001 \001(\004\022\020\n\010user_uin\030\002 \001(\r\022\017\n\007roo" +
      "m_id\030\003 \001(\r\022\022\n\nsubroom_id\030\004 \001(\r\022\017\n\007task_i" +
      "d\030\005 \001(\r\"\301\001\n\016GetIntimacyRsp\022\022\n\nanchor_uin" +
      "\030\001 \001(\004\022\020\n\010user_uin\030\002 \001(\r\022\r\n\005level\030\003 \001(\r\022" +
      "\r\n\005score\030\004 \001(\r\022\031\n\021next_get_intimacy\030\005 \001(" +
      "\r\022\026\n\016next_task_time\030\006 \001(\r\022\024\n\014next_task_i" +
      "d\030\007 \001(\r\022\017\n\007is_full\030\010 \001(\r\022\021\n\tbadge_num\030\t " +
      "\001(\r\"\204\003\n\020FansLevelExProto\022\016\n\006subcmd\030\001 \001(\r" +
      "\022\016\n\006result\030\002 \001(\r\022\020\n\010echo_buf\030\003 \001(\t\022\033\n\023an",
      "chor_fans_num_req\030\004 \001(\014\022\033\n\023anchor_fans_n" +
      "um_rsp\030\005 \001(\014\022D\n\025get_intimacy_conf_req\030\006 " +
      "\001(\0132%.fans_level_protos.GetIntimacyConfR" +
      "eq\022D\n\025get_intimacy_conf_rsp\030\007 \001(\0132%.fans" +
      "_level_protos.GetIntimacyConfRsp\022;\n\020get_" +
      "intimacy_req\030\010 \001(\0132!.fans_level_protos.G" +
      "etIntimacyReq\022;\n\020get_intimacy_rsp\030\t \001(\0132" +
      "!.fans_level_protos.GetIntimacyRsp*2\n\027fa" +
      "ns_level_ext_cmd_type\022\027\n\022CMD_FANS_LEVEL_" +
      "EXT\020\277\004*S\n\032fans_level_ext_subcmd_type\022\034\n\030",
      "SUBCMD_GET_INTIMACY_CONF\020\006\022\027\n\023SUBCMD_GET" +
      "_INTIMACY\020\007*2\n\026fans_level_result_type\022\030\n" +
      "\024FANS_LEVEL_RESULT_OK\020\000B2\n\037com.tencent.q" +
      "t.base.protocol.pbB\017FansLevelProtos"
    };
    // Builds the FileDescriptor from descriptorData with an empty dependency array, so the schema
    // imports no other files, and passes the result to FansLevelDescriptorAssigner's
    // assignDescriptors callback.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, new FansLevelDescriptorAssigner());
  }
}

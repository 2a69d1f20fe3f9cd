/*
 * Defines the protocol-buffer enums and messages for a balance query. GetBalanceReq carries a user
 * id as bytes. GetBalanceRsp carries a result, the user id and eight unsigned 32-bit values. Each
 * message reads itself in a private constructor that loops over CodedInputStream tags, records
 * which fields arrived in a presence bit mask, and writes back only present fields plus any
 * unknown fields it kept. Messages never change after construction; a nested Builder collects
 * values and presence bits and copies them into a new message in buildPartial. Descriptor and
 * reflection lookups all go through static fields of the outer class, filled around the file
 * descriptor built by the static initializer at the end.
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
import com.google.protobuf.UnknownFieldSet;

/**
 * Holder for the four nested enums, the two message types and the static descriptor state they
 * read; the private constructor below keeps it from being instantiated.
 */
public final class TDianProtos {
  private TDianProtos() {}
  /**
   * Command enum with one constant. Each constant stores two numbers: its position in the
   * descriptor's value list (index) and its wire number (value). So CMD_T_DIAN has index 0 and
   * wire number 1025, and each lookup below uses the one that fits its purpose.
   */
  public enum t_dian_cmd
      implements ProtocolMessageEnum {
    CMD_T_DIAN(0, 1025),
    ;
    /**
     * Same number that CMD_T_DIAN.getNumber() returns, but as a compile-time constant, so it can
     * serve as a switch case label where the enum constant can't.
     */
    public static final int CMD_T_DIAN_VALUE = 1025;
    public final int getNumber() { return value; }
    /**
     * Maps a wire number back to a constant: 1025 yields CMD_T_DIAN, and any other number, such as
     * 1024 or 0, yields null instead of throwing, so callers that hold a raw number must check for
     * null.
     */
    public static t_dian_cmd valueOf(int value) {
      switch (value) {
        case 1025: return CMD_T_DIAN;
        default: return null;
      }
    }
    /**
     * Hands out the single shared number-to-constant map held in the field below, so every caller
     * gets the same instance.
     */
    public static Internal.EnumLiteMap<t_dian_cmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<t_dian_cmd>
        internalValueMap =
          new TDianCmdMap();
    /**
     * Picks this constant's entry by its stored index, not its wire number, so the order of
     * constants here must match the order of values in the descriptor.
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
     * Takes enum type 0 of the file descriptor. The four enums use positions 0 to 3, which must
     * match the order of enum types inside the descriptor, or each enum would receive another's
     * descriptor.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return TDianProtos.getFileDescriptor().getEnumTypes().get(0);
    }
    /**
     * Cached result of values(), which returns a fresh array on every call; keeping one copy lets
     * valueOf(descriptor) index it without allocating.
     */
    private static final t_dian_cmd[] VALUES = values();
    /**
     * Rejects a value descriptor that belongs to any other enum type with
     * IllegalArgumentException, then returns the constant at the descriptor's index; with one
     * constant, only index 0 is valid here.
     */
    public static t_dian_cmd valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private t_dian_cmd(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Sub-command enum with the same layout as t_dian_cmd; its single constant has index 0 and wire
   * number 1, so valueOf(1) returns SUBCMD_GET_BALANCE and valueOf(2) returns null.
   */
  public enum t_dian_subcmd
      implements ProtocolMessageEnum {
    SUBCMD_GET_BALANCE(0, 1),
    ;
    public static final int SUBCMD_GET_BALANCE_VALUE = 1;
    public final int getNumber() { return value; }
    public static t_dian_subcmd valueOf(int value) {
      switch (value) {
        case 1: return SUBCMD_GET_BALANCE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<t_dian_subcmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<t_dian_subcmd>
        internalValueMap =
          new TDianSubCmdMap();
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
      // Enum type at position 1 of the file descriptor.
      return TDianProtos.getFileDescriptor().getEnumTypes().get(1);
    }
    private static final t_dian_subcmd[] VALUES = values();
    public static t_dian_subcmd valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private t_dian_subcmd(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Result-code enum with one constant whose index and wire number are both 0; the lookups still
   * keep the two apart as in t_dian_cmd.
   */
  public enum result_code_for_t_dian
      implements ProtocolMessageEnum {
    T_DIAN_RESULT_OK(0, 0),
    ;
    public static final int T_DIAN_RESULT_OK_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Only 0 maps to a constant. GetBalanceRsp.getResult() returns a plain int rather than this
     * enum, so a nonzero result taken from a response gives null here.
     */
    public static result_code_for_t_dian valueOf(int value) {
      switch (value) {
        case 0: return T_DIAN_RESULT_OK;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<result_code_for_t_dian>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<result_code_for_t_dian>
        internalValueMap =
          new TDianResultCodeMap();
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
      // Enum type at position 2 of the file descriptor.
      return TDianProtos.getFileDescriptor().getEnumTypes().get(2);
    }
    private static final result_code_for_t_dian[] VALUES = values();
    public static result_code_for_t_dian valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private result_code_for_t_dian(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * User-state enum with one constant, index 0 and wire number 0, laid out like the other three
   * enums.
   */
  public enum state_for_user
      implements ProtocolMessageEnum {
    T_DIAN_STATE_NONE(0, 0),
    ;
    public static final int T_DIAN_STATE_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * GetBalanceRsp.getState() is also a plain int, so any state other than 0 passed here yields
     * null.
     */
    public static state_for_user valueOf(int value) {
      switch (value) {
        case 0: return T_DIAN_STATE_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<state_for_user>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<state_for_user>
        internalValueMap =
          new TDianStateForUserMap();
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
      // Enum type at position 3 of the file descriptor.
      return TDianProtos.getFileDescriptor().getEnumTypes().get(3);
    }
    private static final state_for_user[] VALUES = values();
    public static state_for_user valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private state_for_user(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Read-only view shared by GetBalanceReq and its Builder, so code that only reads the user id
   * can accept either.
   */
  public interface GetBalanceReqOrBuilder
      extends MessageOrBuilder {
    /**
     * Tells an explicitly present user id apart from the empty default that getUserId returns when
     * the field is absent.
     */
    boolean hasUserId();
    ByteString getUserId();
  }

  /**
   * Immutable request message with one optional bytes field, the user id (field 1). Instances come
   * from the parsing constructor, from Builder.buildPartial, or from the static default instance;
   * none of them changes afterwards.
   */
  public static final class GetBalanceReq extends
      GeneratedMessage
      implements GetBalanceReqOrBuilder {
    /**
     * Called from Builder.buildPartial, which copies the value and presence bits into the new
     * object right after; only the unknown fields are taken from the builder here.
     */
    private GetBalanceReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Skips initFields so the static block can create the default instance; that block calls
     * initFields right after. Unknown fields start as the empty set.
     */
    private GetBalanceReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared message with no field present. Builder.mergeFrom compares against it by identity to
     * skip merging, and Builder.clearUserId reads its empty user id.
     */
    private static final GetBalanceReq defaultInstance;
    public static GetBalanceReq getDefaultInstance() {
      return defaultInstance;
    }
    public GetBalanceReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Fields read from the wire that this message does not define. They are kept so that writeTo
     * and getSerializedSize reproduce them unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input or an end-group tag, with initFields first so absent fields
     * hold their defaults. Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the
     * length-prefixed user id bytes. If field 1 appears twice, the later value overwrites the
     * earlier one and the presence bit stays set.
     */
    private GetBalanceReq(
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
          // readTag returns 0 at the end of input, which the first case below turns into the end
          // of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag other than 0 and 10, including field 1 sent with a different wire type,
            // lands in the unknown-field set. parseUnknownField returns false on an end-group tag,
            // which also ends the loop. Placing this default label before case 10 doesn't change
            // dispatch, since Java matches case labels regardless of their order.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              userId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries this partly built message, which
        // Builder.mergeFrom(CodedInputStream, ...) reads back through getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped so callers see one exception type, again with the partial
        // message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so a partial message handed out through an exception
        // also has the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the outer class's static descriptor field rather than looking one up by position, so
      // that field must hold a value before any descriptor-based call.
      return TDianProtos.firstMessageDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
      // Builder on first use and returns the same table afterwards.
      return TDianProtos.getBalanceReqFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TDianProtos.GetBalanceReq.class, TDianProtos.GetBalanceReq.Builder.class);
    }
    /**
     * Every static parseFrom overload below goes through this parser. parsePartialFrom only runs
     * the parsing constructor. The inherited parseFrom methods add the initialization check, which
     * passes for every message because isInitialized always returns true here.
     */
    public static Parser<GetBalanceReq> PARSER =
        new AbstractParser<GetBalanceReq>() {
      public GetBalanceReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetBalanceReq(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetBalanceReq> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits; bit 0x1 is set once field 1 (user id) has been parsed.
     */
    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private ByteString userId_;
    /**
     * True whenever the user id arrived on the wire, even if its length was 0: an empty user id
     * sent explicitly still counts as present.
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ByteString getUserId() {
      return userId_;
    }
    /**
     * Default for an absent user id: the empty ByteString, never null.
     */
    private void initFields() {
      userId_ = ByteString.EMPTY;
    }
    /**
     * -1 means not yet checked. The message has no required fields, so the check always settles on
     * 1, true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Calls getSerializedSize only to fill the cached size; its return value is dropped. Field 1
     * is written only when its presence bit is set. The kept unknown fields follow, so a parsed
     * message re-serializes with data it did not recognize.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, userId_);
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * Cached byte count, -1 until first computed. No field of the message changes after
     * construction, so the first computed value remains correct.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: a 3-byte user id costs 1 byte of tag, 1 byte of length and 3 bytes of data, 5 in
     * all, plus the size of any unknown fields. An absent user id adds nothing, so the default
     * instance has size 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, userId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object instead of writing this
     * object's fields directly; serialVersionUID above pins the class version for that path.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * Throws InvalidProtocolBufferException on malformed input. With no required fields, an empty
     * input is valid and yields a message without a user id.
     */
    public static TDianProtos.GetBalanceReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TDianProtos.GetBalanceReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TDianProtos.GetBalanceReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TDianProtos.GetBalanceReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so the stream must hold exactly one message.
     */
    public static TDianProtos.GetBalanceReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TDianProtos.GetBalanceReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes and reads only that many. Several messages
     * can therefore follow one another on a single stream. Returns null when the stream is already
     * at its end.
     */
    public static TDianProtos.GetBalanceReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TDianProtos.GetBalanceReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TDianProtos.GetBalanceReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TDianProtos.GetBalanceReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Fresh builder with no field present and no unknown fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the prototype's present fields and unknown fields. Passing the default instance
     * gives an empty builder, because mergeFrom returns early on it.
     */
    public static Builder newBuilder(TDianProtos.GetBalanceReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Editable copy of this message; changes to the builder never reach this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Used when this message is edited inside another builder; the parent passed here is told
     * about every change through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart holding its own value and presence bits. build and buildPartial copy
     * them into a new immutable message, and the builder can go on being edited after that.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements TDianProtos.GetBalanceReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TDianProtos.firstMessageDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TDianProtos.getBalanceReqFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TDianProtos.GetBalanceReq.class, TDianProtos.GetBalanceReq.Builder.class);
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
       * Empty because the message has no message-typed fields that would need nested builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * super.clear() resets the unknown fields; then the user id returns to empty and loses its
       * presence bit.
       */
      public Builder clear() {
        super.clear();
        userId_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Copies through a partial build followed by a merge, so the clone receives the user id only
       * if present, plus the unknown fields.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TDianProtos.firstMessageDescriptor;
      }
      public TDianProtos.GetBalanceReq getDefaultInstanceForType() {
        return TDianProtos.GetBalanceReq.getDefaultInstance();
      }
      /**
       * Never throws for this type, since isInitialized always returns true; buildPartial does the
       * actual work.
       */
      public TDianProtos.GetBalanceReq build() {
        TDianProtos.GetBalanceReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Moves the presence bit only when set, but copies the value in every case. An unset user id
       * still holds the empty default from the field initializer, clear or clearUserId, so the
       * message reads the same either way. ByteString is immutable, so the message and builder
       * sharing one reference cannot affect each other.
       */
      public TDianProtos.GetBalanceReq buildPartial() {
        TDianProtos.GetBalanceReq result = new TDianProtos.GetBalanceReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Takes the typed path for a GetBalanceReq; any other message type falls to the superclass,
       * which merges field by field through descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TDianProtos.GetBalanceReq) {
          return mergeFrom((TDianProtos.GetBalanceReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Returns at once for the shared default instance, compared by identity. Otherwise the user
       * id is overwritten only when other has it present, so an absent user id in other leaves
       * this builder's value alone. Unknown fields are merged, not replaced.
       */
      public Builder mergeFrom(TDianProtos.GetBalanceReq other) {
        if (other == TDianProtos.GetBalanceReq.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a whole message first and then merges it. If parsing fails, the finally block still
       * merges whatever the unfinished message holds before the exception propagates, so the
       * builder keeps the fields read before the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TDianProtos.GetBalanceReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TDianProtos.GetBalanceReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder's presence bits, with the same meaning as in the message: 0x1 for the user id.
       */
      private int bitField0_;
      private ByteString userId_ = ByteString.EMPTY;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ByteString getUserId() {
        return userId_;
      }
      /**
       * Rejects null with NullPointerException before touching the presence bit, so a failed call
       * leaves the builder unchanged. An empty ByteString is accepted and still marks the field
       * present. onChanged informs a parent builder, if any.
       */
      public Builder setUserId(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the presence bit and restores the value from the default instance, which is
       * ByteString.EMPTY once the static block has run.
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = getDefaultInstance().getUserId();
        onChanged();
        return this;
      }
    }
    static {
      // Creates the shared default instance without parsing. Every presence bit is 0, so each
      // has-method returns false on it, and initFields then gives it an empty user id.
      defaultInstance = new GetBalanceReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by GetBalanceRsp and its Builder, with a has/get pair for each of the
   * ten fields.
   */
  public interface GetBalanceRspOrBuilder
      extends MessageOrBuilder {
    boolean hasResult();
    int getResult();
    boolean hasUserId();
    ByteString getUserId();
    boolean hasState();
    int getState();
    boolean hasBalance();
    int getBalance();
    boolean hasAllin();
    int getAllin();
    boolean hasDayout();
    int getDayout();
    boolean hasAllout();
    int getAllout();
    boolean hasExpireTime();
    int getExpireTime();
    boolean hasGameId();
    int getGameId();
    boolean hasAreaId();
    int getAreaId();
  }

  /**
   * Immutable response with ten optional fields. Field 1 is the result, field 2 the user id as
   * bytes, and fields 3 to 10 are unsigned 32-bit values held in Java ints. Field n's presence bit
   * is 1 << (n - 1), from 0x001 for the result to 0x200 for the area id.
   */
  public static final class GetBalanceRsp extends
      GeneratedMessage
      implements GetBalanceRspOrBuilder {
    private GetBalanceRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GetBalanceRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final GetBalanceRsp defaultInstance;
    public static GetBalanceRsp getDefaultInstance() {
      return defaultInstance;
    }
    public GetBalanceRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Each case label is the field number shifted left by 3 plus the wire type. Varint fields use
     * type 0, so result is 1 << 3 = 8 and area id is 10 << 3 = 80. The user id uses type 2: 2 << 3
     * | 2 = 18. Loop, duplicate handling and error handling work as in GetBalanceReq.
     */
    private GetBalanceRsp(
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
              // readUInt32 returns a Java int, so a wire value above 2147483647 comes out
              // negative: 4294967295 reads as -1. Masking with 0xFFFFFFFFL recovers the unsigned
              // number. The same holds for fields 3 to 10 below.
              result_ = input.readUInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Length-prefixed bytes with wire type 2; the only non-varint field of this message.
              userId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              state_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              balance_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              allin_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              dayout_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              allout_ = input.readUInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              expireTime_ = input.readUInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              gameId_ = input.readUInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              areaId_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // As in GetBalanceReq, the partial response travels with the exception so
        // Builder.mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeded or failed, so unknown fields read before an error stay
        // attached to the partial message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the outer class's static response descriptor, which must be set before any
      // descriptor-based call.
      return TDianProtos.getBalanceRspDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TDianProtos.getBalanceRspFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TDianProtos.GetBalanceRsp.class, TDianProtos.GetBalanceRsp.Builder.class);
    }
    /**
     * Entry point for all static parse methods below; parsing never fails the initialization
     * check, because isInitialized always returns true.
     */
    public static Parser<GetBalanceRsp> PARSER =
        new AbstractParser<GetBalanceRsp>() {
      public GetBalanceRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetBalanceRsp(input, extensionRegistry);
      }
    };
    @Override
    public Parser<GetBalanceRsp> getParserForType() {
      return PARSER;
    }
    /**
     * Ten presence bits, 0x001 for result through 0x200 for area id; the higher bits stay 0.
     */
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Plain int rather than result_code_for_t_dian; a value of 0 equals T_DIAN_RESULT_OK_VALUE.
     */
    private int result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getResult() {
      return result_;
    }
    public static final int USER_ID_FIELD_NUMBER = 2;
    private ByteString userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getUserId() {
      return userId_;
    }
    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;
    public boolean hasState() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getState() {
      return state_;
    }
    public static final int BALANCE_FIELD_NUMBER = 4;
    /**
     * getBalance returns 0 both when the field was absent and when it was sent as 0; hasBalance is
     * the only way to tell the two apart.
     */
    private int balance_;
    public boolean hasBalance() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getBalance() {
      return balance_;
    }
    public static final int ALLIN_FIELD_NUMBER = 5;
    private int allin_;
    public boolean hasAllin() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getAllin() {
      return allin_;
    }
    public static final int DAYOUT_FIELD_NUMBER = 6;
    private int dayout_;
    public boolean hasDayout() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getDayout() {
      return dayout_;
    }
    public static final int ALLOUT_FIELD_NUMBER = 7;
    private int allout_;
    public boolean hasAllout() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getAllout() {
      return allout_;
    }
    public static final int EXPIRE_TIME_FIELD_NUMBER = 8;
    private int expireTime_;
    public boolean hasExpireTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getExpireTime() {
      return expireTime_;
    }
    public static final int GAME_ID_FIELD_NUMBER = 9;
    private int gameId_;
    public boolean hasGameId() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getGameId() {
      return gameId_;
    }
    public static final int AREA_ID_FIELD_NUMBER = 10;
    private int areaId_;
    public boolean hasAreaId() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getAreaId() {
      return areaId_;
    }
    /**
     * Defaults for absent fields: 0 for the nine numeric fields and the empty ByteString, never
     * null, for the user id.
     */
    private void initFields() {
      result_ = 0;
      userId_ = ByteString.EMPTY;
      state_ = 0;
      balance_ = 0;
      allin_ = 0;
      dayout_ = 0;
      allout_ = 0;
      expireTime_ = 0;
      gameId_ = 0;
      areaId_ = 0;
    }
    /**
     * -1 means not yet checked; with no required fields the check always settles on 1, true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes present fields in ascending field number, then the kept unknown fields. Presence
     * decides, not value: a response built with setBalance(0) writes field 4 as tag byte 0x20
     * followed by 0x00, while one never given a balance writes nothing for it.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, state_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, balance_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, allin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, dayout_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, allout_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, expireTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, gameId_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, areaId_);
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * Cached byte count, -1 until first computed; no field changes after construction, so the
     * cached value stays correct.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: result 0 and balance 300 both present cost (1 + 1) + (1 + 2) = 5 bytes, since 300
     * needs two varint bytes. A negative int, as read from an unsigned value above 2147483647,
     * takes 5 varint bytes plus its tag.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, state_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, balance_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, allin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, dayout_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, allout_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt32Size(8, expireTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeUInt32Size(9, gameId_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeUInt32Size(10, areaId_);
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
     * Same overload set as GetBalanceReq, each delegating to PARSER; an empty input parses to a
     * response with no field present.
     */
    public static TDianProtos.GetBalanceRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes; returns null when the stream is
     * already at its end.
     */
    public static TDianProtos.GetBalanceRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TDianProtos.GetBalanceRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TDianProtos.GetBalanceRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder from the prototype's present fields and unknown fields; the default
     * instance yields an empty builder.
     */
    public static Builder newBuilder(TDianProtos.GetBalanceRsp prototype) {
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
     * Mutable counterpart with the same ten fields and presence bits as the message. Each setter
     * sets its bit and calls onChanged; each clear method drops the bit and restores 0 or empty
     * bytes.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements TDianProtos.GetBalanceRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TDianProtos.getBalanceRspDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TDianProtos.getBalanceRspFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TDianProtos.GetBalanceRsp.class, TDianProtos.GetBalanceRsp.Builder.class);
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
       * Resets all ten fields to their defaults and clears their bits one at a time, leaving bits
       * 0x001 to 0x200 all 0 once it returns.
       */
      public Builder clear() {
        super.clear();
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        balance_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        allin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        dayout_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        allout_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        expireTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        gameId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        areaId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * Copies through a partial build and a merge, so the clone receives only present fields plus
       * unknown fields.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TDianProtos.getBalanceRspDescriptor;
      }
      public TDianProtos.GetBalanceRsp getDefaultInstanceForType() {
        return TDianProtos.GetBalanceRsp.getDefaultInstance();
      }
      /**
       * Never throws for this type, since isInitialized always returns true.
       */
      public TDianProtos.GetBalanceRsp build() {
        TDianProtos.GetBalanceRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Moves each of the ten presence bits only when set but copies every value. An unset field
       * still holds 0 or empty bytes, so the message's getters return the same either way.
       */
      public TDianProtos.GetBalanceRsp buildPartial() {
        TDianProtos.GetBalanceRsp result = new TDianProtos.GetBalanceRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.state_ = state_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.balance_ = balance_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.allin_ = allin_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.dayout_ = dayout_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.allout_ = allout_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.expireTime_ = expireTime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.gameId_ = gameId_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.areaId_ = areaId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof TDianProtos.GetBalanceRsp) {
          return mergeFrom((TDianProtos.GetBalanceRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Field-by-field overwrite: each field present in other replaces this builder's value, and
       * absent ones leave it alone. Example: a builder holding balance 5, merged with a response
       * that holds only state 2, ends with balance 5 and state 2, both marked present.
       */
      public Builder mergeFrom(TDianProtos.GetBalanceRsp other) {
        if (other == TDianProtos.GetBalanceRsp.getDefaultInstance()) return this;
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasState()) {
          setState(other.getState());
        }
        if (other.hasBalance()) {
          setBalance(other.getBalance());
        }
        if (other.hasAllin()) {
          setAllin(other.getAllin());
        }
        if (other.hasDayout()) {
          setDayout(other.getDayout());
        }
        if (other.hasAllout()) {
          setAllout(other.getAllout());
        }
        if (other.hasExpireTime()) {
          setExpireTime(other.getExpireTime());
        }
        if (other.hasGameId()) {
          setGameId(other.getGameId());
        }
        if (other.hasAreaId()) {
          setAreaId(other.getAreaId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * On a parse failure the fields read before the error are still merged in the finally block
       * before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TDianProtos.GetBalanceRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TDianProtos.GetBalanceRsp) e.getUnfinishedMessage();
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
      /**
       * Accepts any int, including negative ones, which writeUInt32 sends as unsigned values above
       * 2147483647. The bit marks the field present even when the value is 0.
       */
      public Builder setResult(int value) {
        bitField0_ |= 0x00000001;
        result_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the presence bit and restores 0, so writeTo skips field 1 again.
       */
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000001);
        result_ = 0;
        onChanged();
        return this;
      }
      private ByteString userId_ = ByteString.EMPTY;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getUserId() {
        return userId_;
      }
      /**
       * Null is rejected before the presence bit changes; an empty ByteString is accepted and
       * marked present.
       */
      public Builder setUserId(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the value from the default instance, the empty ByteString, and drops bit 0x002.
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = getDefaultInstance().getUserId();
        onChanged();
        return this;
      }
      private int state_ ;
      public boolean hasState() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getState() {
        return state_;
      }
      public Builder setState(int value) {
        bitField0_ |= 0x00000004;
        state_ = value;
        onChanged();
        return this;
      }
      public Builder clearState() {
        bitField0_ = (bitField0_ & ~0x00000004);
        state_ = 0;
        onChanged();
        return this;
      }
      private int balance_ ;
      public boolean hasBalance() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getBalance() {
        return balance_;
      }
      /**
       * Setting 0 still marks the balance present, so writeTo emits it; clearBalance is the way to
       * make it absent again.
       */
      public Builder setBalance(int value) {
        bitField0_ |= 0x00000008;
        balance_ = value;
        onChanged();
        return this;
      }
      public Builder clearBalance() {
        bitField0_ = (bitField0_ & ~0x00000008);
        balance_ = 0;
        onChanged();
        return this;
      }
      private int allin_ ;
      public boolean hasAllin() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getAllin() {
        return allin_;
      }
      public Builder setAllin(int value) {
        bitField0_ |= 0x00000010;
        allin_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllin() {
        bitField0_ = (bitField0_ & ~0x00000010);
        allin_ = 0;
        onChanged();
        return this;
      }
      private int dayout_ ;
      public boolean hasDayout() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getDayout() {
        return dayout_;
      }
      public Builder setDayout(int value) {
        bitField0_ |= 0x00000020;
        dayout_ = value;
        onChanged();
        return this;
      }
      public Builder clearDayout() {
        bitField0_ = (bitField0_ & ~0x00000020);
        dayout_ = 0;
        onChanged();
        return this;
      }
      private int allout_ ;
      public boolean hasAllout() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getAllout() {
        return allout_;
      }
      public Builder setAllout(int value) {
        bitField0_ |= 0x00000040;
        allout_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllout() {
        bitField0_ = (bitField0_ & ~0x00000040);
        allout_ = 0;
        onChanged();
        return this;
      }
      private int expireTime_ ;
      public boolean hasExpireTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getExpireTime() {
        return expireTime_;
      }
      /**
       * Stored as given. No range check happens here or in writeTo, which sends the int as an
       * unsigned varint.
       */
      public Builder setExpireTime(int value) {
        bitField0_ |= 0x00000080;
        expireTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearExpireTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        expireTime_ = 0;
        onChanged();
        return this;
      }
      private int gameId_ ;
      public boolean hasGameId() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getGameId() {
        return gameId_;
      }
      public Builder setGameId(int value) {
        bitField0_ |= 0x00000100;
        gameId_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameId() {
        bitField0_ = (bitField0_ & ~0x00000100);
        gameId_ = 0;
        onChanged();
        return this;
      }
      private int areaId_ ;
      public boolean hasAreaId() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getAreaId() {
        return areaId_;
      }
      /**
       * Sets the highest presence bit in use, 0x200, for field 10.
       */
      public Builder setAreaId(int value) {
        bitField0_ |= 0x00000200;
        areaId_ = value;
        onChanged();
        return this;
      }
      public Builder clearAreaId() {
        bitField0_ = (bitField0_ & ~0x00000200);
        areaId_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // Builds the shared default response without parsing: all presence bits are 0, and
      // initFields gives every field its default.
      defaultInstance = new GetBalanceRsp(true);
      defaultInstance.initFields();
    }
  }
  /**
   * File-level descriptor; every enum's getDescriptor reaches it through getFileDescriptor, so it
   * must hold a value before any enum descriptor lookup.
   */
  static Descriptors.FileDescriptor fileDescriptor;
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }
  /**
   * Descriptor for GetBalanceReq, read by its getDescriptor and by its Builder's descriptor
   * methods.
   */
  static Descriptors.Descriptor firstMessageDescriptor;
  /**
   * Accessor table for GetBalanceReq; its internalGetFieldAccessorTable binds it on first use.
   */
  static GeneratedMessage.FieldAccessorTable getBalanceReqFieldAccessorTable;
  /**
   * Descriptor for GetBalanceRsp, read by the message and its Builder.
   */
  static Descriptors.Descriptor getBalanceRspDescriptor;
  /**
   * Accessor table for GetBalanceRsp, bound on first use by its internalGetFieldAccessorTable.
   */
  static GeneratedMessage.FieldAccessorTable getBalanceRspFieldAccessorTable;
  static Descriptors.Descriptor consumePercentDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  static Descriptors.Descriptor payReqDescriptor;
  static GeneratedMessage.FieldAccessorTable payReqFieldAccessorTable;
  static Descriptors.Descriptor consumePercentFieldAccessorTable;
  static GeneratedMessage.FieldAccessorTable getPayRspFieldAccessorTable;
  static Descriptors.Descriptor getRefundPayReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
  static Descriptors.Descriptor getRefundPayRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getRefundPayRspFieldAccessorTable;
  static Descriptors.Descriptor qtSaveReqDescriptor;
  static GeneratedMessage.FieldAccessorTable qtSaveReqFieldAccessorTable;
  static Descriptors.Descriptor getQtSaveRspDescriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
  static Descriptors.Descriptor broadPayCashAwokeDescriptor;
  static GeneratedMessage.FieldAccessorTable broadPayCashAwokeFieldAccessorTable;
  static {
    // Serialized form of the whole file's descriptor, split over several string literals. The Java
    // escapes stand for raw bytes and must stay exactly as written.
    String[] descriptorData = {
      "\n\013tdian.proto\022\014tdian_protos\" \n\rGetBalanc" +
      "eReq\022\017\n\007user_id\030\001 \001(\014\"\266\001\n\rGetBalanceRsp\022" +
      "\016\n\006result\030\001 \001(\r\022\017\n\007user_id\030\002 \001(\014\022\r\n\005stat" +
      "e\030\003 \001(\r\022\017\n\007balance\030\004 \001(\r\022\r\n\005allin\030\005 \001(\r\022" +
      "\016\n\006dayout\030\006 \001(\r\022\016\n\006allout\030\007 \001(\r\022\023\n\013expir" +
      "e_time\030\010 \001(\r\022\017\n\007game_id\030\t \001(\r\022\017\n\007area_id" +
      "\030\n \001(\r\".\n\016ConsumePercent\022\013\n\003uin\030\001 \001(\r\022\017\n" +
      "\007percent\030\002 \001(\r\"\246\001\n\006PayReq\022\017\n\007user_id\030\001 \001" +
      "(\r\022\016\n\006amount\030\002 \001(\r\022\016\n\006billno\030\003 \001(\014\022\016\n\006so" +
      "urce\030\004 \001(\r\022\016\n\006remark\030\005 \001(\014\022\020\n\010traninfo\030\006",
      " \001(\014\022\017\n\007game_id\030\007 \001(\r\022\017\n\007area_id\030\010 \001(\r\022\027" +
      "\n\017consume_percent\030\t \001(\r\"X\n\006PayRsp\022\016\n\006res" +
      "ult\030\001 \001(\r\022\017\n\007user_id\030\002 \001(\r\022\016\n\006amount\030\003 \001" +
      "(\r\022\016\n\006billno\030\004 \001(\014\022\r\n\005allin\030\005 \001(\r\"\203\001\n\014Re" +
      "fundPayReq\022\017\n\007user_id\030\001 \001(\r\022\016\n\006source\030\002 " +
      "\001(\r\022\016\n\006billno\030\003 \001(\014\022\016\n\006remark\030\004 \001(\014\022\020\n\010t" +
      "raninfo\030\005 \001(\014\022\017\n\007game_id\030\006 \001(\r\022\017\n\007area_i" +
      "d\030\007 \001(\r\".\n\014RefundPayRsp\022\016\n\006result\030\001 \001(\r\022" +
      "\016\n\006billno\030\002 \001(\014\"\251\001\n\tQtSaveReq\022\017\n\007user_id" +
      "\030\001 \001(\r\022\023\n\013dst_user_id\030\002 \001(\r\022\016\n\006amount\030\003 ",
      "\001(\r\022\022\n\nportal_seq\030\004 \001(\r\022\016\n\006source\030\005 \001(\r\022" +
      "\016\n\006remark\030\006 \001(\014\022\020\n\010traninfo\030\007 \001(\014\022\017\n\007gam" +
      "e_id\030\010 \001(\r\022\017\n\007area_id\030\t \001(\r\"_\n\tQtSaveRsp" +
      "\022\016\n\006result\030\001 \001(\r\022\017\n\007user_id\030\002 \001(\r\022\016\n\006amo" +
      "unt\030\003 \001(\r\022\022\n\nportal_seq\030\004 \001(\r\022\r\n\005allin\030\005" +
      " \001(\r\"@\n\021BroadPayCashAwoke\022\016\n\006result\030\001 \001(" +
      "\r\022\013\n\003uin\030\002 \001(\r\022\016\n\006amount\030\003 \001(\r*\035\n\nt_dian" +
      "_cmd\022\017\n\nCMD_T_DIAN\020\201\010*\'\n\rt_dian_subcmd\022\026" +
      "\n\022SUBCMD_GET_BALANCE\020\001*.\n\026result_code_fo" +
      "r_t_dian\022\024\n\020T_DIAN_RESULT_OK\020\000*\'\n\016state_",
      "for_user\022\025\n\021T_DIAN_STATE_NONE\020\000B.\n\037com.t" +
      "encent.qt.base.protocol.pbB\013TDianProtos"
    };
    // Parses the descriptor bytes into a FileDescriptor with no dependencies, the empty array, and
    // passes the result to the object given as third argument. Any access from a nested class to a
    // static field of TDianProtos runs this initializer first, under Java's class-initialization
    // rules.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, new TDianDescriptorAssigner());
  }
}

/*
 * Defines the protocol-buffer enums and messages for a profile service protocol, on the
 * descriptor-backed protobuf runtime. Bytes come in through each message's static PARSER. Its
 * private stream constructor reads tag by tag, sets presence bits and keeps fields it does not
 * recognise. Messages go out through writeTo, which first computes and caches the encoded size.
 * Built messages are immutable. Each Builder holds a mutable copy, turns it into a message with
 * buildPartial, and can switch to nested field builders on demand. Every descriptor lookup goes
 * through the static fileDescriptor, which is built in the outer class's static initializer, so
 * the position of each type within that descriptor matters.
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
 * Holder class with a private constructor, so it is never instantiated. It groups the nested enums
 * and message classes with the static descriptor state they all read. Touching any nested type's
 * descriptor first triggers this class's static initializer, which builds the file descriptor.
 */
public final class ProfileSvrProtocol {
  private ProfileSvrProtocol() {}
  /**
   * Enum with one constant. Each constant carries two numbers: its position in the descriptor's
   * value list (index) and its wire number (value). CMD_PROFILESVR sits at position 0 and is sent
   * on the wire as 769, so the two numbers must not be confused.
   */
  public enum profilesvr_cmd_types
      implements ProtocolMessageEnum {
    CMD_PROFILESVR(0, 769),
    ;
    /**
     * Wire number as a compile-time constant. It can be used in switch case labels and comparisons
     * with raw integers read from a stream.
     */
    public static final int CMD_PROFILESVR_VALUE = 769;
    /**
     * Returns the wire number (769 here), not the declaration position; this is what gets
     * serialized.
     */
    public final int getNumber() { return value; }
    /**
     * Maps a raw wire number back to a constant. Only 769 matches; any other number, for example
     * 770 or 0, returns null instead of throwing, so callers decoding an integer must check for
     * null.
     */
    public static profilesvr_cmd_types valueOf(int value) {
      switch (value) {
        case 769: return CMD_PROFILESVR;
        default: return null;
      }
    }
    /**
     * Hands the runtime the lookup map for this enum. The map instance comes from
     * ProfilesvrCmdTypesEnumMap and is stored in the static field below.
     */
    public static Internal.EnumLiteMap<profilesvr_cmd_types>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<profilesvr_cmd_types>
        internalValueMap =
          new ProfilesvrCmdTypesEnumMap();
    /**
     * Finds this constant's value descriptor by position, not by wire number. CMD_PROFILESVR has
     * index 0, so element 0 is read even though the wire number is 769.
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
     * Reads enum type 0 of the file descriptor. This enum must therefore stay the first enum in
     * the serialized descriptor, and the other enums rely on positions 1 to 11 in the same order.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(0);
    }
    /**
     * Cached result of values(). values() allocates a fresh array on each call, and the
     * descriptor-based valueOf indexes this array on every lookup.
     */
    private static final profilesvr_cmd_types[] VALUES = values();
    /**
     * Reverse lookup from a value descriptor. A descriptor belonging to another enum type is
     * rejected by identity check with IllegalArgumentException. The descriptor's index, not its
     * number, selects the slot, so declaration order here must match descriptor order.
     */
    public static profilesvr_cmd_types valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    /**
     * Position in the descriptor value list, used only for descriptor lookups.
     */
    private final int index;
    /**
     * Wire number written to and read from the stream.
     */
    private final int value;
    private profilesvr_cmd_types(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Sub-command enum with one constant at position 0 whose wire number is 56. It follows the same
   * two-number scheme as the command enum above.
   */
  public enum profilesvr_subcmd_types
      implements ProtocolMessageEnum {
    SUBCMD_BT_FETCH_FANS_HOUSE_INFO(0, 56),
    ;
    public static final int SUBCMD_BT_FETCH_FANS_HOUSE_INFO_VALUE = 56;
    public final int getNumber() { return value; }
    /**
     * Only 56 maps to SUBCMD_BT_FETCH_FANS_HOUSE_INFO; every other wire number gives null.
     */
    public static profilesvr_subcmd_types valueOf(int value) {
      switch (value) {
        case 56: return SUBCMD_BT_FETCH_FANS_HOUSE_INFO;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<profilesvr_subcmd_types>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<profilesvr_subcmd_types>
        internalValueMap =
          new ProfilesvrSubcmdTypesEnumMap();
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Index 0 selects the single value descriptor of this enum, independent of the wire number
      // 56.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Enum type at position 1 of the file descriptor; moving this enum in the descriptor would
      // break the lookup.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(1);
    }
    private static final profilesvr_subcmd_types[] VALUES = values();
    /**
     * Accepts only value descriptors of this enum type; with one constant, the only valid index is
     * 0.
     */
    public static profilesvr_subcmd_types valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private profilesvr_subcmd_types(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum whose single constant has both position 0 and wire number 0. Here valueOf(0) and the
   * index lookup happen to agree.
   */
  public enum manager_subcmd_types
      implements ProtocolMessageEnum {
    MANAGER_SUBCMD_NONE(0, 0),
    ;
    public static final int MANAGER_SUBCMD_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * valueOf(0) returns MANAGER_SUBCMD_NONE; valueOf(1) or any other number returns null.
     */
    public static manager_subcmd_types valueOf(int value) {
      switch (value) {
        case 0: return MANAGER_SUBCMD_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<manager_subcmd_types>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<manager_subcmd_types>
        internalValueMap =
          new ManagerSubcmdTypesEnumMap();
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
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(2);
    }
    private static final manager_subcmd_types[] VALUES = values();
    /**
     * Same identity check and index lookup as the other enums; a descriptor of a different enum
     * throws IllegalArgumentException.
     */
    public static manager_subcmd_types valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private manager_subcmd_types(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Response-code enum with a single constant, RSP_CODE_OK, at position 0 with wire number 0.
   */
  public enum RSP_CODE
      implements ProtocolMessageEnum {
    RSP_CODE_OK(0, 0),
    ;
    public static final int RSP_CODE_OK_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Maps a wire number to a constant: 0 gives RSP_CODE_OK, and any non-zero code has no constant
     * and gives null, so a null result is the signal for an unrecognised code.
     */
    public static RSP_CODE valueOf(int value) {
      switch (value) {
        case 0: return RSP_CODE_OK;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<RSP_CODE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<RSP_CODE>
        internalValueMap =
          new RspCodeEnumMap();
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
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(3);
    }
    private static final RSP_CODE[] VALUES = values();
    public static RSP_CODE valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private RSP_CODE(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, ATTR_TID_NONE, at position 0 with wire number 0.
   */
  public enum ATTR_TID
      implements ProtocolMessageEnum {
    ATTR_TID_NONE(0, 0),
    ;
    public static final int ATTR_TID_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Only 0 is recognised; other numbers return null.
     */
    public static ATTR_TID valueOf(int value) {
      switch (value) {
        case 0: return ATTR_TID_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<ATTR_TID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<ATTR_TID>
        internalValueMap =
          new AttrTidEnumMap();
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
      // Enum type at position 4 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(4);
    }
    private static final ATTR_TID[] VALUES = values();
    public static ATTR_TID valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private ATTR_TID(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, BROADCAST_OPERATE_NONE, at position 0 with wire number 0.
   */
  public enum BROADCAST_OPERATE_TYPE
      implements ProtocolMessageEnum {
    BROADCAST_OPERATE_NONE(0, 0),
    ;
    public static final int BROADCAST_OPERATE_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Wire number 0 maps to BROADCAST_OPERATE_NONE; anything else returns null.
     */
    public static BROADCAST_OPERATE_TYPE valueOf(int value) {
      switch (value) {
        case 0: return BROADCAST_OPERATE_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<BROADCAST_OPERATE_TYPE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<BROADCAST_OPERATE_TYPE>
        internalValueMap =
          new BroadcastOperateTypeEnumMap();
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
      // Enum type at position 5 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(5);
    }
    private static final BROADCAST_OPERATE_TYPE[] VALUES = values();
    public static BROADCAST_OPERATE_TYPE valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private BROADCAST_OPERATE_TYPE(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, CONTACT_TYPE_NONE, at position 0 with wire number 0.
   */
  public enum ContactType
      implements ProtocolMessageEnum {
    CONTACT_TYPE_NONE(0, 0),
    ;
    public static final int CONTACT_TYPE_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Returns CONTACT_TYPE_NONE for 0 and null for every other number.
     */
    public static ContactType valueOf(int value) {
      switch (value) {
        case 0: return CONTACT_TYPE_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<ContactType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<ContactType>
        internalValueMap =
          new ContactTypeEnumMap();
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
      // Enum type at position 6 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(6);
    }
    private static final ContactType[] VALUES = values();
    public static ContactType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private ContactType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, BUSINESS_CONTEXT_NONE, at position 0 with wire number 0.
   */
  public enum get_room_info_business_context_id
      implements ProtocolMessageEnum {
    BUSINESS_CONTEXT_NONE(0, 0),
    ;
    public static final int BUSINESS_CONTEXT_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Only 0 is known; any other number returns null.
     */
    public static get_room_info_business_context_id valueOf(int value) {
      switch (value) {
        case 0: return BUSINESS_CONTEXT_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<get_room_info_business_context_id>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<get_room_info_business_context_id>
        internalValueMap =
          new GetRoomInfoBusinessContextIdEnumMap();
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
      // Enum type at position 7 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(7);
    }
    private static final get_room_info_business_context_id[] VALUES = values();
    public static get_room_info_business_context_id valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private get_room_info_business_context_id(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, MANAGER_OPER_NONE, at position 0 with wire number 0.
   */
  public enum ManagerOperType
      implements ProtocolMessageEnum {
    MANAGER_OPER_NONE(0, 0),
    ;
    public static final int MANAGER_OPER_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Wire number 0 maps to MANAGER_OPER_NONE; other numbers give null.
     */
    public static ManagerOperType valueOf(int value) {
      switch (value) {
        case 0: return MANAGER_OPER_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<ManagerOperType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<ManagerOperType>
        internalValueMap =
          new ManagerOperTypeEnumMap();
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
      // Enum type at position 8 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(8);
    }
    private static final ManagerOperType[] VALUES = values();
    public static ManagerOperType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private ManagerOperType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, SET_USER_INFO_OP_NONE, at position 0 with wire number 0.
   */
  public enum SetUserInfoOpType
      implements ProtocolMessageEnum {
    SET_USER_INFO_OP_NONE(0, 0),
    ;
    public static final int SET_USER_INFO_OP_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Returns the single constant for 0 and null for any other input.
     */
    public static SetUserInfoOpType valueOf(int value) {
      switch (value) {
        case 0: return SET_USER_INFO_OP_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<SetUserInfoOpType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<SetUserInfoOpType>
        internalValueMap =
          new SetUserInfoOpTypeEnumMap();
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
      // Enum type at position 9 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(9);
    }
    private static final SetUserInfoOpType[] VALUES = values();
    public static SetUserInfoOpType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private SetUserInfoOpType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, USER_INFO_CHANGE_NONE, at position 0 with wire number 0.
   */
  public enum UserInfoChangePropertyTypes
      implements ProtocolMessageEnum {
    USER_INFO_CHANGE_NONE(0, 0),
    ;
    public static final int USER_INFO_CHANGE_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Only 0 resolves; any other number yields null.
     */
    public static UserInfoChangePropertyTypes valueOf(int value) {
      switch (value) {
        case 0: return USER_INFO_CHANGE_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<UserInfoChangePropertyTypes>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<UserInfoChangePropertyTypes>
        internalValueMap =
          new UserInfoChangePropertyTypesEnumMap();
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
      // Enum type at position 10 of the file descriptor.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(10);
    }
    private static final UserInfoChangePropertyTypes[] VALUES = values();
    public static UserInfoChangePropertyTypes valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private UserInfoChangePropertyTypes(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Enum with one constant, USER_TYPE_NONE, at position 0 with wire number 0.
   */
  public enum UserType
      implements ProtocolMessageEnum {
    USER_TYPE_NONE(0, 0),
    ;
    public static final int USER_TYPE_NONE_VALUE = 0;
    public final int getNumber() { return value; }
    /**
     * Wire number 0 gives USER_TYPE_NONE; others give null.
     */
    public static UserType valueOf(int value) {
      switch (value) {
        case 0: return USER_TYPE_NONE;
        default: return null;
      }
    }
    public static Internal.EnumLiteMap<UserType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<UserType>
        internalValueMap =
          new UserTypeEnumMap();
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
      // Enum type at position 11, the last enum index used by this class; the position must match
      // the descriptor order.
      return ProfileSvrProtocol.getFileDescriptor().getEnumTypes().get(11);
    }
    private static final UserType[] VALUES = values();
    public static UserType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private UserType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Read-only view shared by RoomKey and its Builder, so code can inspect either without building.
   * The has methods report presence separately from the value, because an unset field still
   * returns 0.
   */
  public interface RoomKeyOrBuilder
      extends MessageOrBuilder {
    boolean hasRoomType();
    int getRoomType();
    boolean hasRoomId();
    int getRoomId();
  }

  /**
   * Message with two optional uint32 fields, room type (field 1) and room id (field 2), used as a
   * nested key in the other messages here. Presence lives in bitField0_ bits 0x1 and 0x2, so a
   * field explicitly set to 0 still counts as present and is still written.
   */
  public static final class RoomKey extends
      GeneratedMessage
      implements RoomKeyOrBuilder {
    /**
     * Constructor used by Builder.buildPartial. It takes over the builder's unknown fields;
     * buildPartial copies the field values and presence bits in afterwards.
     */
    private RoomKey(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor reserved for the shared default instance. It skips parsing and starts with an
     * empty unknown-field set; the static block then calls initFields on it.
     */
    private RoomKey(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared immutable instance with no field present. Builders compare against it by identity to
     * skip no-op merges and to decide whether a nested key needs merging.
     */
    private static final RoomKey defaultInstance;
    public static RoomKey getDefaultInstance() {
      return defaultInstance;
    }
    public RoomKey getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Fields read from the wire that this message does not recognise. They are kept so that
     * writeTo re-emits them unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. Each tag is (field number << 3) | wire type, so 8 is
     * field 1 as a varint (1<<3|0) and 16 is field 2 as a varint (2<<3|0). Any other tag,
     * including a known field number sent with an unexpected wire type, is stored as an unknown
     * field.
     */
    private RoomKey(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults before reading, so fields missing from the input read as 0.
      initFields();
      // Tracks lists allocated during parsing; RoomKey has no repeated field, so it stays 0.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A return of 0 from readTag means the end of the input or of the enclosing length
          // limit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false only for an end-group tag; that ends this message
              // instead of skipping the tag.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The presence bit is set before the value is read. A repeated occurrence of field 1
              // simply overwrites the earlier value, so the last one wins.
              bitField0_ |= 0x00000001;
              roomType_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              roomId_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are turned into InvalidProtocolBufferException carrying the same
        // partial message, so callers handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the unknown fields read so far are always frozen into
        // the message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Message descriptor read from the outer class's static field. It is only meaningful once
      // the outer static initializer has built the file descriptor.
      return ProfileSvrProtocol.roomKeyDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection accessor table. ensureFieldAccessorsInitialized binds it to the message and
      // builder classes on first use and returns the same table afterwards.
      return ProfileSvrProtocol.roomKeyAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileSvrProtocol.RoomKey.class, ProfileSvrProtocol.RoomKey.Builder.class);
    }
    /**
     * Shared parser for all parseFrom variants. parsePartialFrom skips the required-field check;
     * the AbstractParser parseFrom methods add it, and it never fails here because isInitialized
     * always ends up true.
     */
    public static Parser<RoomKey> PARSER =
        new AbstractParser<RoomKey>() {
      public RoomKey parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomKey(input, extensionRegistry);
      }
    };
    @Override
    public Parser<RoomKey> getParserForType() {
      return PARSER;
    }
    /**
     * Presence bits: 0x1 for room type, 0x2 for room id.
     */
    private int bitField0_;
    /**
     * Field number used in tags; field 1 gives tag 8 when sent as a varint.
     */
    public static final int ROOM_TYPE_FIELD_NUMBER = 1;
    private int roomType_;
    /**
     * True only if field 1 was read or set, even when its value is 0.
     */
    public boolean hasRoomType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRoomType() {
      return roomType_;
    }
    /**
     * Field number 2, giving tag 16 for a varint.
     */
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private int roomId_;
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRoomId() {
      return roomId_;
    }
    /**
     * Defaults applied before parsing and to the default instance: both numbers 0.
     */
    private void initFields() {
      roomType_ = 0;
      roomId_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the first call stores 1 and every later call returns true
     * from the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Computes and caches the size first. Fields are then written in field-number order, only if
     * present, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, roomType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, roomId_);
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag-plus-value length of each present field and caches it, which is valid because
     * the message never changes. Example: type 5 and id 300 give 2 bytes (1 tag + 1 varint) plus 3
     * bytes (1 tag + 2-byte varint for 300), so 5 bytes before unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, roomType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, roomId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's writeReplace, so the object is written as a
     * replacement form rather than field by field.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * Parses a complete message from a ByteString through PARSER. Malformed data throws
     * InvalidProtocolBufferException.
     */
    public static ProfileSvrProtocol.RoomKey parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Same as above but with an extension registry; RoomKey declares no extensions, so the
     * registry only reaches the unknown-field path.
     */
    public static ProfileSvrProtocol.RoomKey parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses from a byte array covering the whole message; trailing garbage is not allowed,
     * because the bytes are read to their end.
     */
    public static ProfileSvrProtocol.RoomKey parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.RoomKey parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so the stream must hold nothing after it.
     */
    public static ProfileSvrProtocol.RoomKey parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.RoomKey parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream. It returns null when the stream is already at its end.
     */
    public static ProfileSvrProtocol.RoomKey parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ProfileSvrProtocol.RoomKey parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from an existing CodedInputStream, continuing from its current position.
     */
    public static ProfileSvrProtocol.RoomKey parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.RoomKey parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Creates an empty builder; toBuilder and newBuilder(prototype) instead copy every present
     * field of an existing message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ProfileSvrProtocol.RoomKey prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Builder bound to a parent builder, used when this message is edited as a nested field of
     * another builder; changes then notify that parent.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of RoomKey. Each setter sets the matching presence bit and calls
     * onChanged so a parent builder learns of the change; build copies the values into a new
     * immutable RoomKey.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ProfileSvrProtocol.RoomKeyOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileSvrProtocol.roomKeyDescriptor;
      }
      /**
       * Same accessor table as the message, bound to both classes for reflective access through
       * the builder.
       */
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileSvrProtocol.roomKeyAccessorTable
            .ensureFieldAccessorsInitialized(
                ProfileSvrProtocol.RoomKey.class, ProfileSvrProtocol.RoomKey.Builder.class);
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
       * RoomKey has no message-typed fields, so there is no nested builder to create even when
       * alwaysUseFieldBuilders is on.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets both values to 0 and clears both presence bits, so a cleared builder builds a
       * message that writes nothing but unknown fields.
       */
      public Builder clear() {
        super.clear();
        roomType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Copies by building a partial message and merging it into a fresh builder, so the copy
       * shares no mutable state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileSvrProtocol.roomKeyDescriptor;
      }
      public ProfileSvrProtocol.RoomKey getDefaultInstanceForType() {
        return ProfileSvrProtocol.RoomKey.getDefaultInstance();
      }
      /**
       * build throws UninitializedMessageException when a required field is missing. RoomKey has
       * none, so build and buildPartial give the same result.
       */
      public ProfileSvrProtocol.RoomKey build() {
        ProfileSvrProtocol.RoomKey result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Values are copied whatever their presence, but a result bit is set only for fields marked
       * present here. An unset field therefore carries its default value, and has* returns false
       * for it.
       */
      public ProfileSvrProtocol.RoomKey buildPartial() {
        ProfileSvrProtocol.RoomKey result = new ProfileSvrProtocol.RoomKey(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomType_ = roomType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomId_ = roomId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Generic merge. A RoomKey goes to the typed overload; any other message goes to the
       * reflective superclass merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ProfileSvrProtocol.RoomKey) {
          return mergeFrom((ProfileSvrProtocol.RoomKey)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Copies only the fields present in other. Example: merging {roomId=7} into {roomType=2,
       * roomId=1} gives {roomType=2, roomId=7}. Merging the default instance returns at once.
       */
      public Builder mergeFrom(ProfileSvrProtocol.RoomKey other) {
        if (other == ProfileSvrProtocol.RoomKey.getDefaultInstance()) return this;
        if (other.hasRoomType()) {
          setRoomType(other.getRoomType());
        }
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a whole message and then merges it. If parsing fails, the partial message is still
       * merged in the finally block before the exception propagates, so this builder keeps
       * whatever was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ProfileSvrProtocol.RoomKey parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ProfileSvrProtocol.RoomKey) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, same layout as the message: 0x1 for room type, 0x2 for
       * room id.
       */
      private int bitField0_;
      private int roomType_ ;
      public boolean hasRoomType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRoomType() {
        return roomType_;
      }
      /**
       * Any int is accepted, negative numbers included; on the wire they are written as unsigned
       * 32-bit varints.
       */
      public Builder setRoomType(int value) {
        bitField0_ |= 0x00000001;
        roomType_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and restores 0, so hasRoomType returns false afterwards and the
       * field is not written.
       */
      public Builder clearRoomType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        roomType_ = 0;
        onChanged();
        return this;
      }
      private int roomId_ ;
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRoomId() {
        return roomId_;
      }
      /**
       * Sets the value and marks field 2 present, even for 0.
       */
      public Builder setRoomId(int value) {
        bitField0_ |= 0x00000002;
        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * Unsets field 2 and resets its value to 0.
       */
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomId_ = 0;
        onChanged();
        return this;
      }
    }
    static {
      // The default instance is created only after all static fields are declared, then given its
      // defaults. getDefaultInstance must not be called from code that runs earlier in class
      // initialization.
      defaultInstance = new RoomKey(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by FansHouseOwnerInfo and its Builder. The three string fields can be
   * read either as String or as raw UTF-8 bytes.
   */
  public interface FansHouseOwnerInfoOrBuilder
      extends MessageOrBuilder {
    boolean hasSubRoom();
    ProfileSvrProtocol.RoomKey getSubRoom();
    ProfileSvrProtocol.RoomKeyOrBuilder getSubRoomOrBuilder();
    boolean hasRoomName();
    String getRoomName();
    ByteString
        getRoomNameBytes();
    boolean hasRoomOrder();
    int getRoomOrder();
    boolean hasRoomMode();
    int getRoomMode();
    boolean hasUin();
    long getUin();
    boolean hasUserNick();
    String getUserNick();
    ByteString
        getUserNickBytes();
    boolean hasGender();
    int getGender();
    boolean hasUserLogTimestamp();
    int getUserLogTimestamp();
    boolean hasUserLogUrl();
    String getUserLogUrl();
    ByteString
        getUserLogUrlBytes();
  }

  /**
   * Describes one room and its owner: a nested RoomKey (field 1), three string fields (2, 6, 9),
   * uint32 fields 3, 4, 7 and 8, and a uint64 uin (5). Presence bits 0x1 through 0x100 track
   * fields 1 through 9 in order.
   */
  public static final class FansHouseOwnerInfo extends
      GeneratedMessage
      implements FansHouseOwnerInfoOrBuilder {
    private FansHouseOwnerInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor only for the default instance; it reads nothing and starts with empty unknown
     * fields.
     */
    private FansHouseOwnerInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final FansHouseOwnerInfo defaultInstance;
    public static FansHouseOwnerInfo getDefaultInstance() {
      return defaultInstance;
    }
    public FansHouseOwnerInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags handled: 10 field 1 nested message (1<<3|2), 18 field 2 bytes, 24 field 3, 32 field 4,
     * 40 field 5, 50 field 6 bytes, 56 field 7, 64 field 8 (varints), and 74 field 9 bytes
     * (9<<3|2). All other tags become unknown fields.
     */
    private FansHouseOwnerInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // There are no repeated fields, so this stays 0.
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
            case 10: {
              // If field 1 appears more than once, the new key is merged into the earlier one
              // instead of replacing it. Example: {type=1} followed by {id=9} gives {type=1,
              // id=9}.
              ProfileSvrProtocol.RoomKey.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = subRoom_.toBuilder();
              }
              // Reads a length-prefixed RoomKey with that message's own parser; the length limits
              // how far the nested parse may read.
              subRoom_ = input.readMessage(ProfileSvrProtocol.RoomKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(subRoom_);
                subRoom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Strings are stored as raw ByteString at parse time; decoding into a String happens
              // later in the getter.
              roomName_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              roomOrder_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              roomMode_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              // Read as an unsigned 64-bit varint into a long, so values above Long.MAX_VALUE
              // appear negative in Java.
              uin_ = input.readUInt64();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              userNick_ = input.readBytes();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              gender_ = input.readUInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              userLogTimestamp_ = input.readUInt32();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              userLogUrl_ = input.readBytes();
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
      return ProfileSvrProtocol.fansHouseOwnerInfoDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProfileSvrProtocol.fansHouseOwnerInfoAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileSvrProtocol.FansHouseOwnerInfo.class, ProfileSvrProtocol.FansHouseOwnerInfo.Builder.class);
    }
    public static Parser<FansHouseOwnerInfo> PARSER =
        new AbstractParser<FansHouseOwnerInfo>() {
      public FansHouseOwnerInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FansHouseOwnerInfo(input, extensionRegistry);
      }
    };
    @Override
    public Parser<FansHouseOwnerInfo> getParserForType() {
      return PARSER;
    }
    private int bitField0_;
    /**
     * Field 1; nested messages use wire type 2, giving tag 10.
     */
    public static final int SUB_ROOM_FIELD_NUMBER = 1;
    /**
     * Never null in a built message: initFields puts the RoomKey default instance here, so
     * getSubRoom returns an empty key when the field is absent.
     */
    private ProfileSvrProtocol.RoomKey subRoom_;
    public boolean hasSubRoom() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ProfileSvrProtocol.RoomKey getSubRoom() {
      return subRoom_;
    }
    /**
     * The stored message doubles as its own read-only view.
     */
    public ProfileSvrProtocol.RoomKeyOrBuilder getSubRoomOrBuilder() {
      return subRoom_;
    }
    public static final int ROOM_NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; the two getters convert between them and cache the form last
     * requested.
     */
    private Object roomName_;
    public boolean hasRoomName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes UTF-8 on demand. The decoded String replaces the bytes only if they are valid UTF-8.
     * Invalid bytes are decoded with replacement characters on each call and kept as they are, so
     * re-serializing does not change them.
     */
    public String getRoomName() {
      Object ref = roomName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          roomName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and keeps the bytes, so writeTo and getSerializedSize
     * reuse the same encoding.
     */
    public ByteString
        getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int ROOM_ORDER_FIELD_NUMBER = 3;
    private int roomOrder_;
    public boolean hasRoomOrder() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * The uint32 value is stored in an int, so values above Integer.MAX_VALUE read back negative.
     */
    public int getRoomOrder() {
      return roomOrder_;
    }
    public static final int ROOM_MODE_FIELD_NUMBER = 4;
    private int roomMode_;
    public boolean hasRoomMode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getRoomMode() {
      return roomMode_;
    }
    public static final int UIN_FIELD_NUMBER = 5;
    /**
     * Unsigned 64-bit value kept in a signed long.
     */
    private long uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getUin() {
      return uin_;
    }
    public static final int USER_NICK_FIELD_NUMBER = 6;
    private Object userNick_;
    public boolean hasUserNick() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Same lazy decode as getRoomName, applied to the nickname field.
     */
    public String getUserNick() {
      Object ref = userNick_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userNick_ = s;
        }
        return s;
      }
    }
    /**
     * Same lazy encode as getRoomNameBytes; the bytes become the cached form.
     */
    public ByteString
        getUserNickBytes() {
      Object ref = userNick_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userNick_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public static final int GENDER_FIELD_NUMBER = 7;
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getGender() {
      return gender_;
    }
    public static final int USER_LOG_TIMESTAMP_FIELD_NUMBER = 8;
    private int userLogTimestamp_;
    public boolean hasUserLogTimestamp() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getUserLogTimestamp() {
      return userLogTimestamp_;
    }
    public static final int USER_LOG_URL_FIELD_NUMBER = 9;
    private Object userLogUrl_;
    public boolean hasUserLogUrl() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Same conversion rules as the other string fields, for field 9.
     */
    public String getUserLogUrl() {
      Object ref = userLogUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userLogUrl_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUserLogUrlBytes() {
      Object ref = userLogUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userLogUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Defaults: empty strings, zero numbers and the shared default RoomKey for the nested key.
     */
    private void initFields() {
      subRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      roomName_ = "";
      roomOrder_ = 0;
      roomMode_ = 0;
      uin_ = 0L;
      userNick_ = "";
      gender_ = 0;
      userLogTimestamp_ = 0;
      userLogUrl_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the cached answer is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes present fields in ascending field order. The nested key is written length-prefixed
     * using its own cached size, and the string fields go out as UTF-8 bytes obtained through the
     * Bytes getters.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, subRoom_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getRoomNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, roomOrder_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, roomMode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, uin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getUserNickBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, gender_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, userLogTimestamp_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getUserLogUrlBytes());
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Adds each present field's encoded length and caches the total. Example: with only uin=1000
     * present, the size is 1 tag byte plus a 2-byte varint (1000 needs two 7-bit groups), so 3
     * bytes before unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, subRoom_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getRoomNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, roomOrder_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, roomMode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt64Size(5, uin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getUserNickBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, gender_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt32Size(8, userLogTimestamp_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getUserLogUrlBytes());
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
     * Every parseFrom overload goes through PARSER; only the input form and the optional registry
     * differ.
     */
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read, for when several owner records follow each other in one stream; it
     * returns null at end of stream.
     */
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.FansHouseOwnerInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ProfileSvrProtocol.FansHouseOwnerInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder pre-filled with every present field of this message, for editing a copy.
     */
    public Builder toBuilder() { return newBuilder(this); }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for FansHouseOwnerInfo. The nested key lives either as a plain subRoom_ value or,
     * once a nested builder is needed, inside subRoomBuilder_; only one of the two is in use at a
     * time.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileSvrProtocol.fansHouseOwnerInfoDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileSvrProtocol.fansHouseOwnerInfoAccessorTable
            .ensureFieldAccessorsInitialized(
                ProfileSvrProtocol.FansHouseOwnerInfo.class, ProfileSvrProtocol.FansHouseOwnerInfo.Builder.class);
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
       * When alwaysUseFieldBuilders is on, the nested-key field builder is created at once, and
       * all later access goes through it.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSubRoomFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Clears either the plain key or the nested builder, whichever is in use, then resets every
       * other field and all nine presence bits.
       */
      public Builder clear() {
        super.clear();
        if (subRoomBuilder_ == null) {
          subRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
        } else {
          subRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        roomName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        roomOrder_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        roomMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        userNick_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        userLogTimestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        userLogUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * Clone made through a partial build, so the nested key is copied as a built message rather
       * than shared as a builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileSvrProtocol.fansHouseOwnerInfoDescriptor;
      }
      public ProfileSvrProtocol.FansHouseOwnerInfo getDefaultInstanceForType() {
        return ProfileSvrProtocol.FansHouseOwnerInfo.getDefaultInstance();
      }
      /**
       * No field is required, so build never throws for missing fields.
       */
      public ProfileSvrProtocol.FansHouseOwnerInfo build() {
        ProfileSvrProtocol.FansHouseOwnerInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * The nested key comes from the field builder if one exists (fully built) or from the plain
       * value otherwise. String fields are passed on in whichever form the builder holds, String
       * or ByteString.
       */
      public ProfileSvrProtocol.FansHouseOwnerInfo buildPartial() {
        ProfileSvrProtocol.FansHouseOwnerInfo result = new ProfileSvrProtocol.FansHouseOwnerInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (subRoomBuilder_ == null) {
          result.subRoom_ = subRoom_;
        } else {
          result.subRoom_ = subRoomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomName_ = roomName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.roomOrder_ = roomOrder_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.roomMode_ = roomMode_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userNick_ = userNick_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.userLogTimestamp_ = userLogTimestamp_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.userLogUrl_ = userLogUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Typed merge for this message class, reflective superclass merge for any other message.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ProfileSvrProtocol.FansHouseOwnerInfo) {
          return mergeFrom((ProfileSvrProtocol.FansHouseOwnerInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Present scalars in other overwrite this builder's values. The nested key is merged field
       * by field through mergeSubRoom, and the strings are copied in their stored form without
       * decoding.
       */
      public Builder mergeFrom(ProfileSvrProtocol.FansHouseOwnerInfo other) {
        if (other == ProfileSvrProtocol.FansHouseOwnerInfo.getDefaultInstance()) return this;
        if (other.hasSubRoom()) {
          mergeSubRoom(other.getSubRoom());
        }
        if (other.hasRoomName()) {
          bitField0_ |= 0x00000002;
          roomName_ = other.roomName_;
          onChanged();
        }
        if (other.hasRoomOrder()) {
          setRoomOrder(other.getRoomOrder());
        }
        if (other.hasRoomMode()) {
          setRoomMode(other.getRoomMode());
        }
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasUserNick()) {
          bitField0_ |= 0x00000020;
          userNick_ = other.userNick_;
          onChanged();
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasUserLogTimestamp()) {
          setUserLogTimestamp(other.getUserLogTimestamp());
        }
        if (other.hasUserLogUrl()) {
          bitField0_ |= 0x00000100;
          userLogUrl_ = other.userLogUrl_;
          onChanged();
        }
        // Unknown fields of both messages are combined, not replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses and then merges; on a parse error the partial message is still merged before the
       * exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ProfileSvrProtocol.FansHouseOwnerInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ProfileSvrProtocol.FansHouseOwnerInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message: 0x1 through 0x100 for fields 1 through
       * 9.
       */
      private int bitField0_;
      /**
       * Plain nested key, used while subRoomBuilder_ is null. It becomes null once the field
       * builder takes over.
       */
      private ProfileSvrProtocol.RoomKey subRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> subRoomBuilder_;
      public boolean hasSubRoom() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads through the field builder if one exists, which may build the key from its own nested
       * builder.
       */
      public ProfileSvrProtocol.RoomKey getSubRoom() {
        if (subRoomBuilder_ == null) {
          return subRoom_;
        } else {
          return subRoomBuilder_.getMessage();
        }
      }
      /**
       * A null key is rejected with NullPointerException on the plain path; with a field builder
       * the value is handed to setMessage.
       */
      public Builder setSubRoom(ProfileSvrProtocol.RoomKey value) {
        if (subRoomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          subRoom_ = value;
          onChanged();
        } else {
          subRoomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the given builder immediately, so later changes to that builder do not reach this
       * one.
       */
      public Builder setSubRoom(
          ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (subRoomBuilder_ == null) {
          subRoom_ = builderForValue.build();
          onChanged();
        } else {
          subRoomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the existing key only when one is present and is not the shared default
       * instance; otherwise the given key is taken as is. Example: present {type=2} merged with
       * {id=5} gives {type=2, id=5}.
       */
      public Builder mergeSubRoom(ProfileSvrProtocol.RoomKey value) {
        if (subRoomBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              subRoom_ != ProfileSvrProtocol.RoomKey.getDefaultInstance()) {
            subRoom_ =
              ProfileSvrProtocol.RoomKey.newBuilder(subRoom_).mergeFrom(value).buildPartial();
          } else {
            subRoom_ = value;
          }
          onChanged();
        } else {
          subRoomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets the key to the default instance, or clears the field builder, and clears bit 0x1.
       */
      public Builder clearSubRoom() {
        if (subRoomBuilder_ == null) {
          subRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
          onChanged();
        } else {
          subRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the field present and switches to the field builder, so edits made on the returned
       * builder show up when this builder is built.
       */
      public ProfileSvrProtocol.RoomKey.Builder getSubRoomBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getSubRoomFieldBuilder().getBuilder();
      }
      /**
       * Returns a live view when a field builder exists, otherwise the stored key.
       */
      public ProfileSvrProtocol.RoomKeyOrBuilder getSubRoomOrBuilder() {
        if (subRoomBuilder_ != null) {
          return subRoomBuilder_.getMessageOrBuilder();
        } else {
          return subRoom_;
        }
      }
      /**
       * Creates the field builder once from the current key and then nulls subRoom_, so the field
       * builder is the single holder. The parent link and isClean tie its change notifications to
       * this builder.
       */
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> 
          getSubRoomFieldBuilder() {
        if (subRoomBuilder_ == null) {
          subRoomBuilder_ = new SingleFieldBuilder<
              ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder>(
                  subRoom_,
                  getParentForChildren(),
                  isClean());
          subRoom_ = null;
        }
        return subRoomBuilder_;
      }
      /**
       * Starts as the empty string; it may hold a String or ByteString, as in the message.
       */
      private Object roomName_ = "";
      public boolean hasRoomName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes bytes and always caches the resulting String, unlike the message getter, which
       * caches only valid UTF-8.
       */
      public String getRoomName() {
        Object ref = roomName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          roomName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRoomNameBytes() {
        Object ref = roomName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          roomName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException; presence bit 0x2 is set even for an empty
       * string.
       */
      public Builder setRoomName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        roomName_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and restores the default instance's value, the empty string.
       */
      public Builder clearRoomName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomName_ = getDefaultInstance().getRoomName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given, without checking that they are valid UTF-8.
       */
      public Builder setRoomNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        roomName_ = value;
        onChanged();
        return this;
      }
      private int roomOrder_ ;
      public boolean hasRoomOrder() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRoomOrder() {
        return roomOrder_;
      }
      /**
       * Sets field 3 and marks it present.
       */
      public Builder setRoomOrder(int value) {
        bitField0_ |= 0x00000004;
        roomOrder_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomOrder() {
        bitField0_ = (bitField0_ & ~0x00000004);
        roomOrder_ = 0;
        onChanged();
        return this;
      }
      private int roomMode_ ;
      public boolean hasRoomMode() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getRoomMode() {
        return roomMode_;
      }
      /**
       * Sets field 4 and marks it present.
       */
      public Builder setRoomMode(int value) {
        bitField0_ |= 0x00000008;
        roomMode_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomMode() {
        bitField0_ = (bitField0_ & ~0x00000008);
        roomMode_ = 0;
        onChanged();
        return this;
      }
      private long uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getUin() {
        return uin_;
      }
      /**
       * Sets the 64-bit uin; negative longs stand for values above Long.MAX_VALUE once written as
       * unsigned.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000010;
        uin_ = value;
        onChanged();
        return this;
      }
      /**
       * Unsets uin and restores 0L.
       */
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000010);
        uin_ = 0L;
        onChanged();
        return this;
      }
      private Object userNick_ = "";
      public boolean hasUserNick() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * Same caching as getRoomName in the builder: the decoded String always replaces the bytes.
       */
      public String getUserNick() {
        Object ref = userNick_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          userNick_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUserNickBytes() {
        Object ref = userNick_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          userNick_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; sets bit 0x20 for field 6.
       */
      public Builder setUserNick(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        userNick_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserNick() {
        bitField0_ = (bitField0_ & ~0x00000020);
        userNick_ = getDefaultInstance().getUserNick();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for the nickname, with no UTF-8 check.
       */
      public Builder setUserNickBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        userNick_ = value;
        onChanged();
        return this;
      }
      private int gender_ ;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getGender() {
        return gender_;
      }
      /**
       * Sets field 7; any int is accepted.
       */
      public Builder setGender(int value) {
        bitField0_ |= 0x00000040;
        gender_ = value;
        onChanged();
        return this;
      }
      public Builder clearGender() {
        bitField0_ = (bitField0_ & ~0x00000040);
        gender_ = 0;
        onChanged();
        return this;
      }
      private int userLogTimestamp_ ;
      public boolean hasUserLogTimestamp() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getUserLogTimestamp() {
        return userLogTimestamp_;
      }
      /**
       * Sets field 8 and marks it present with bit 0x80.
       */
      public Builder setUserLogTimestamp(int value) {
        bitField0_ |= 0x00000080;
        userLogTimestamp_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserLogTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000080);
        userLogTimestamp_ = 0;
        onChanged();
        return this;
      }
      private Object userLogUrl_ = "";
      public boolean hasUserLogUrl() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getUserLogUrl() {
        Object ref = userLogUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          userLogUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUserLogUrlBytes() {
        Object ref = userLogUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          userLogUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; sets bit 0x100 for field 9.
       */
      public Builder setUserLogUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        userLogUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default empty string and clears bit 0x100.
       */
      public Builder clearUserLogUrl() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userLogUrl_ = getDefaultInstance().getUserLogUrl();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for field 9, with no UTF-8 check.
       */
      public Builder setUserLogUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        userLogUrl_ = value;
        onChanged();
        return this;
      }
    }
    static {
      // The default instance, set up once in this class's static block with all fields at their
      // defaults.
      defaultInstance = new FansHouseOwnerInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of the request: two single room keys and a repeated list of keys, reachable as
   * messages or as read-only views.
   */
  public interface BtFetchFansHouseInfoReqOrBuilder
      extends MessageOrBuilder {
    boolean hasRootRoom();
    ProfileSvrProtocol.RoomKey getRootRoom();
    ProfileSvrProtocol.RoomKeyOrBuilder getRootRoomOrBuilder();
    boolean hasFatherRoom();
    ProfileSvrProtocol.RoomKey getFatherRoom();
    ProfileSvrProtocol.RoomKeyOrBuilder getFatherRoomOrBuilder();
    java.util.List<ProfileSvrProtocol.RoomKey> 
        getFansHouseRoomidListList();
    ProfileSvrProtocol.RoomKey getFansHouseRoomidList(int index);
    int getFansHouseRoomidListCount();
    java.util.List<? extends ProfileSvrProtocol.RoomKeyOrBuilder> 
        getFansHouseRoomidListOrBuilderList();
    ProfileSvrProtocol.RoomKeyOrBuilder getFansHouseRoomidListOrBuilder(
        int index);
  }

  /**
   * Request message: root key (field 1), father key (field 2) and a repeated list of keys (field
   * 3). Only the two single keys have presence bits; the list reports presence through its length.
   */
  public static final class BtFetchFansHouseInfoReq extends
      GeneratedMessage
      implements BtFetchFansHouseInfoReqOrBuilder {
    private BtFetchFansHouseInfoReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private BtFetchFansHouseInfoReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final BtFetchFansHouseInfoReq defaultInstance;
    public static BtFetchFansHouseInfoReq getDefaultInstance() {
      return defaultInstance;
    }
    public BtFetchFansHouseInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags 10 and 18 are fields 1 and 2 as nested messages. Tag 26 (3<<3|2) appends one list
     * element each time it appears, and list order follows stream order.
     */
    private BtFetchFansHouseInfoReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x4 records that the list has been replaced by a fresh ArrayList during this parse.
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
            case 10: {
              ProfileSvrProtocol.RoomKey.Builder subBuilder = null;
              // A second occurrence of the root key is merged into the first rather than replacing
              // it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rootRoom_.toBuilder();
              }
              rootRoom_ = input.readMessage(ProfileSvrProtocol.RoomKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rootRoom_);
                rootRoom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ProfileSvrProtocol.RoomKey.Builder subBuilder = null;
              // Same merge rule for a repeated father key.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = fatherRoom_.toBuilder();
              }
              fatherRoom_ = input.readMessage(ProfileSvrProtocol.RoomKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fatherRoom_);
                fatherRoom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // The first element allocates the ArrayList; until then the list is the shared empty
              // list from initFields, which cannot be added to.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                fansHouseRoomidList_ = new java.util.ArrayList<ProfileSvrProtocol.RoomKey>();
                mutable_bitField0_ |= 0x00000004;
              }
              fansHouseRoomidList_.add(input.readMessage(ProfileSvrProtocol.RoomKey.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          // The list read so far is wrapped as unmodifiable, even after a parse error, so callers
          // cannot change a message's list.
          fansHouseRoomidList_ = java.util.Collections.unmodifiableList(fansHouseRoomidList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProfileSvrProtocol.btFetchFansHouseInfoReqDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProfileSvrProtocol.btFetchFansHouseInfoReqFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileSvrProtocol.BtFetchFansHouseInfoReq.class, ProfileSvrProtocol.BtFetchFansHouseInfoReq.Builder.class);
    }
    public static Parser<BtFetchFansHouseInfoReq> PARSER =
        new AbstractParser<BtFetchFansHouseInfoReq>() {
      public BtFetchFansHouseInfoReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BtFetchFansHouseInfoReq(input, extensionRegistry);
      }
    };
    @Override
    public Parser<BtFetchFansHouseInfoReq> getParserForType() {
      return PARSER;
    }
    private int bitField0_;
    public static final int ROOT_ROOM_FIELD_NUMBER = 1;
    private ProfileSvrProtocol.RoomKey rootRoom_;
    public boolean hasRootRoom() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ProfileSvrProtocol.RoomKey getRootRoom() {
      return rootRoom_;
    }
    public ProfileSvrProtocol.RoomKeyOrBuilder getRootRoomOrBuilder() {
      return rootRoom_;
    }
    public static final int FATHER_ROOM_FIELD_NUMBER = 2;
    private ProfileSvrProtocol.RoomKey fatherRoom_;
    public boolean hasFatherRoom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ProfileSvrProtocol.RoomKey getFatherRoom() {
      return fatherRoom_;
    }
    public ProfileSvrProtocol.RoomKeyOrBuilder getFatherRoomOrBuilder() {
      return fatherRoom_;
    }
    public static final int FANS_HOUSE_ROOMID_LIST_FIELD_NUMBER = 3;
    /**
     * Always non-null: Collections.emptyList by default, or the unmodifiable wrapper after parsing
     * or building.
     */
    private java.util.List<ProfileSvrProtocol.RoomKey> fansHouseRoomidList_;
    /**
     * Returns the stored list itself, which is unmodifiable; no copy is made.
     */
    public java.util.List<ProfileSvrProtocol.RoomKey> getFansHouseRoomidListList() {
      return fansHouseRoomidList_;
    }
    public java.util.List<? extends ProfileSvrProtocol.RoomKeyOrBuilder> 
        getFansHouseRoomidListOrBuilderList() {
      return fansHouseRoomidList_;
    }
    /**
     * The list length is the only presence signal for field 3.
     */
    public int getFansHouseRoomidListCount() {
      return fansHouseRoomidList_.size();
    }
    /**
     * An out-of-range index throws IndexOutOfBoundsException from the list.
     */
    public ProfileSvrProtocol.RoomKey getFansHouseRoomidList(int index) {
      return fansHouseRoomidList_.get(index);
    }
    public ProfileSvrProtocol.RoomKeyOrBuilder getFansHouseRoomidListOrBuilder(
        int index) {
      return fansHouseRoomidList_.get(index);
    }
    /**
     * Defaults: default keys for both single fields and the shared empty list.
     */
    private void initFields() {
      rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      fansHouseRoomidList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes the two keys if present, then one length-prefixed record with field number 3 per list
     * element, in list order; an empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rootRoom_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, fatherRoom_);
      }
      for (int i = 0; i < fansHouseRoomidList_.size(); i++) {
        output.writeMessage(3, fansHouseRoomidList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: a root key holding only room id 1 has inner size 2, so field 1 costs 1 tag byte, 1
     * length byte and 2 bytes, 4 in total. Each list element adds the same kind of cost.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rootRoom_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, fatherRoom_);
      }
      for (int i = 0; i < fansHouseRoomidList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, fansHouseRoomidList_.get(i));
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
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one request message.
     */
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ProfileSvrProtocol.BtFetchFansHouseInfoReq prototype) {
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
     * Builder. The list lives either in fansHouseRoomidList_ (bit 0x4 set means it is a private
     * ArrayList this builder may modify) or in fansHouseRoomidListBuilder_ once element builders
     * are needed.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ProfileSvrProtocol.BtFetchFansHouseInfoReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileSvrProtocol.btFetchFansHouseInfoReqDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileSvrProtocol.btFetchFansHouseInfoReqFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ProfileSvrProtocol.BtFetchFansHouseInfoReq.class, ProfileSvrProtocol.BtFetchFansHouseInfoReq.Builder.class);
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
       * With alwaysUseFieldBuilders on, all three field builders are created immediately.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getRootRoomFieldBuilder();
          getFatherRoomFieldBuilder();
          getFansHouseRoomidListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Clears both keys and empties the list. Bit 0x4 is cleared only on the plain-list path,
       * because the field builder tracks its own ownership.
       */
      public Builder clear() {
        super.clear();
        if (rootRoomBuilder_ == null) {
          rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
        } else {
          rootRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (fatherRoomBuilder_ == null) {
          fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
        } else {
          fatherRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (fansHouseRoomidListBuilder_ == null) {
          fansHouseRoomidList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          fansHouseRoomidListBuilder_.clear();
        }
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileSvrProtocol.btFetchFansHouseInfoReqDescriptor;
      }
      public ProfileSvrProtocol.BtFetchFansHouseInfoReq getDefaultInstanceForType() {
        return ProfileSvrProtocol.BtFetchFansHouseInfoReq.getDefaultInstance();
      }
      public ProfileSvrProtocol.BtFetchFansHouseInfoReq build() {
        ProfileSvrProtocol.BtFetchFansHouseInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Before handing the list over, it is frozen as unmodifiable and bit 0x4 is cleared. A later
       * edit then copies it instead of changing the list the built message now shares. Builder bit
       * 0x4 is never copied to the message, whose bits cover only the two keys.
       */
      public ProfileSvrProtocol.BtFetchFansHouseInfoReq buildPartial() {
        ProfileSvrProtocol.BtFetchFansHouseInfoReq result = new ProfileSvrProtocol.BtFetchFansHouseInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (rootRoomBuilder_ == null) {
          result.rootRoom_ = rootRoom_;
        } else {
          result.rootRoom_ = rootRoomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (fatherRoomBuilder_ == null) {
          result.fatherRoom_ = fatherRoom_;
        } else {
          result.fatherRoom_ = fatherRoomBuilder_.build();
        }
        if (fansHouseRoomidListBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            fansHouseRoomidList_ = java.util.Collections.unmodifiableList(fansHouseRoomidList_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.fansHouseRoomidList_ = fansHouseRoomidList_;
        } else {
          result.fansHouseRoomidList_ = fansHouseRoomidListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof ProfileSvrProtocol.BtFetchFansHouseInfoReq) {
          return mergeFrom((ProfileSvrProtocol.BtFetchFansHouseInfoReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Keys present in other are merged field by field. For the list, an empty list here adopts
       * other's list object directly with bit 0x4 cleared, so it is treated as shared and copied
       * before any change. Otherwise other's elements are appended. Example: [A] merged with [B,
       * C] gives [A, B, C].
       */
      public Builder mergeFrom(ProfileSvrProtocol.BtFetchFansHouseInfoReq other) {
        if (other == ProfileSvrProtocol.BtFetchFansHouseInfoReq.getDefaultInstance()) return this;
        if (other.hasRootRoom()) {
          mergeRootRoom(other.getRootRoom());
        }
        if (other.hasFatherRoom()) {
          mergeFatherRoom(other.getFatherRoom());
        }
        if (fansHouseRoomidListBuilder_ == null) {
          if (!other.fansHouseRoomidList_.isEmpty()) {
            if (fansHouseRoomidList_.isEmpty()) {
              fansHouseRoomidList_ = other.fansHouseRoomidList_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureFansHouseRoomidListIsMutable();
              fansHouseRoomidList_.addAll(other.fansHouseRoomidList_);
            }
            onChanged();
          }
        } else {
          // If the field builder is empty, it is disposed and replaced by other's list, avoiding
          // element-by-element copies. A new field builder is made again only when
          // alwaysUseFieldBuilders is on.
          if (!other.fansHouseRoomidList_.isEmpty()) {
            if (fansHouseRoomidListBuilder_.isEmpty()) {
              fansHouseRoomidListBuilder_.dispose();
              fansHouseRoomidListBuilder_ = null;
              fansHouseRoomidList_ = other.fansHouseRoomidList_;
              bitField0_ = (bitField0_ & ~0x00000004);
              fansHouseRoomidListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getFansHouseRoomidListFieldBuilder() : null;
            } else {
              fansHouseRoomidListBuilder_.addAllMessages(other.fansHouseRoomidList_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a request and merges it, also merging a partial result when parsing fails.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ProfileSvrProtocol.BtFetchFansHouseInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ProfileSvrProtocol.BtFetchFansHouseInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      /**
       * Plain root key, used until getRootRoomFieldBuilder moves it into a field builder.
       */
      private ProfileSvrProtocol.RoomKey rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> rootRoomBuilder_;
      public boolean hasRootRoom() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ProfileSvrProtocol.RoomKey getRootRoom() {
        if (rootRoomBuilder_ == null) {
          return rootRoom_;
        } else {
          return rootRoomBuilder_.getMessage();
        }
      }
      public Builder setRootRoom(ProfileSvrProtocol.RoomKey value) {
        if (rootRoomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rootRoom_ = value;
          onChanged();
        } else {
          rootRoomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setRootRoom(
          ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (rootRoomBuilder_ == null) {
          rootRoom_ = builderForValue.build();
          onChanged();
        } else {
          rootRoomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the root key only if it is present and not the default instance; otherwise the
       * given key replaces it.
       */
      public Builder mergeRootRoom(ProfileSvrProtocol.RoomKey value) {
        if (rootRoomBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              rootRoom_ != ProfileSvrProtocol.RoomKey.getDefaultInstance()) {
            rootRoom_ =
              ProfileSvrProtocol.RoomKey.newBuilder(rootRoom_).mergeFrom(value).buildPartial();
          } else {
            rootRoom_ = value;
          }
          onChanged();
        } else {
          rootRoomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearRootRoom() {
        if (rootRoomBuilder_ == null) {
          rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
          onChanged();
        } else {
          rootRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the root key present and returns a nested builder whose edits go into this request.
       */
      public ProfileSvrProtocol.RoomKey.Builder getRootRoomBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getRootRoomFieldBuilder().getBuilder();
      }
      public ProfileSvrProtocol.RoomKeyOrBuilder getRootRoomOrBuilder() {
        if (rootRoomBuilder_ != null) {
          return rootRoomBuilder_.getMessageOrBuilder();
        } else {
          return rootRoom_;
        }
      }
      /**
       * Creates the root field builder once and nulls the plain field, so the field builder is the
       * only holder from then on.
       */
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> 
          getRootRoomFieldBuilder() {
        if (rootRoomBuilder_ == null) {
          rootRoomBuilder_ = new SingleFieldBuilder<
              ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder>(
                  rootRoom_,
                  getParentForChildren(),
                  isClean());
          rootRoom_ = null;
        }
        return rootRoomBuilder_;
      }
      private ProfileSvrProtocol.RoomKey fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> fatherRoomBuilder_;
      public boolean hasFatherRoom() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ProfileSvrProtocol.RoomKey getFatherRoom() {
        if (fatherRoomBuilder_ == null) {
          return fatherRoom_;
        } else {
          return fatherRoomBuilder_.getMessage();
        }
      }
      public Builder setFatherRoom(ProfileSvrProtocol.RoomKey value) {
        if (fatherRoomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fatherRoom_ = value;
          onChanged();
        } else {
          fatherRoomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setFatherRoom(
          ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (fatherRoomBuilder_ == null) {
          fatherRoom_ = builderForValue.build();
          onChanged();
        } else {
          fatherRoomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule as mergeRootRoom, for the father key and bit 0x2.
       */
      public Builder mergeFatherRoom(ProfileSvrProtocol.RoomKey value) {
        if (fatherRoomBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              fatherRoom_ != ProfileSvrProtocol.RoomKey.getDefaultInstance()) {
            fatherRoom_ =
              ProfileSvrProtocol.RoomKey.newBuilder(fatherRoom_).mergeFrom(value).buildPartial();
          } else {
            fatherRoom_ = value;
          }
          onChanged();
        } else {
          fatherRoomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearFatherRoom() {
        if (fatherRoomBuilder_ == null) {
          fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
          onChanged();
        } else {
          fatherRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks the father key present and exposes its nested builder.
       */
      public ProfileSvrProtocol.RoomKey.Builder getFatherRoomBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getFatherRoomFieldBuilder().getBuilder();
      }
      public ProfileSvrProtocol.RoomKeyOrBuilder getFatherRoomOrBuilder() {
        if (fatherRoomBuilder_ != null) {
          return fatherRoomBuilder_.getMessageOrBuilder();
        } else {
          return fatherRoom_;
        }
      }
      /**
       * One-time switch of the father key into a field builder.
       */
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> 
          getFatherRoomFieldBuilder() {
        if (fatherRoomBuilder_ == null) {
          fatherRoomBuilder_ = new SingleFieldBuilder<
              ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder>(
                  fatherRoom_,
                  getParentForChildren(),
                  isClean());
          fatherRoom_ = null;
        }
        return fatherRoomBuilder_;
      }
      /**
       * Starts as the shared immutable empty list and is copied before the first change.
       */
      private java.util.List<ProfileSvrProtocol.RoomKey> fansHouseRoomidList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: copies the list into a new ArrayList before the first change, and bit 0x4
       * records that the copy belongs to this builder.
       */
      private void ensureFansHouseRoomidListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          fansHouseRoomidList_ = new java.util.ArrayList<ProfileSvrProtocol.RoomKey>(fansHouseRoomidList_);
          bitField0_ |= 0x00000004;
         }
      }
      private RepeatedFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> fansHouseRoomidListBuilder_;
      /**
       * An unmodifiable view, so callers cannot change the builder's list behind its back; the
       * view still reflects later changes made through the builder.
       */
      public java.util.List<ProfileSvrProtocol.RoomKey> getFansHouseRoomidListList() {
        if (fansHouseRoomidListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(fansHouseRoomidList_);
        } else {
          return fansHouseRoomidListBuilder_.getMessageList();
        }
      }
      public int getFansHouseRoomidListCount() {
        if (fansHouseRoomidListBuilder_ == null) {
          return fansHouseRoomidList_.size();
        } else {
          return fansHouseRoomidListBuilder_.getCount();
        }
      }
      public ProfileSvrProtocol.RoomKey getFansHouseRoomidList(int index) {
        if (fansHouseRoomidListBuilder_ == null) {
          return fansHouseRoomidList_.get(index);
        } else {
          return fansHouseRoomidListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an element; null is rejected on the plain path, and an out-of-range index throws
       * from the list.
       */
      public Builder setFansHouseRoomidList(
          int index, ProfileSvrProtocol.RoomKey value) {
        if (fansHouseRoomidListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.set(index, value);
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setFansHouseRoomidList(
          int index, ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (fansHouseRoomidListBuilder_ == null) {
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.set(index, builderForValue.build());
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a key; null is rejected with NullPointerException on the plain path.
       */
      public Builder addFansHouseRoomidList(ProfileSvrProtocol.RoomKey value) {
        if (fansHouseRoomidListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.add(value);
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at the index and shifts later elements up; index must be between 0 and the current
       * size.
       */
      public Builder addFansHouseRoomidList(
          int index, ProfileSvrProtocol.RoomKey value) {
        if (fansHouseRoomidListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.add(index, value);
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at once and appends the result.
       */
      public Builder addFansHouseRoomidList(
          ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (fansHouseRoomidListBuilder_ == null) {
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.add(builderForValue.build());
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFansHouseRoomidList(
          int index, ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (fansHouseRoomidListBuilder_ == null) {
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.add(index, builderForValue.build());
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllFansHouseRoomidList(
          Iterable<? extends ProfileSvrProtocol.RoomKey> values) {
        if (fansHouseRoomidListBuilder_ == null) {
          ensureFansHouseRoomidListIsMutable();
          // Appends every value from the iterable in iteration order through the base builder's
          // addAll helper.
          super.addAll(values, fansHouseRoomidList_);
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Replaces the list with the shared empty list and gives up ownership, so the next change
       * copies again.
       */
      public Builder clearFansHouseRoomidList() {
        if (fansHouseRoomidListBuilder_ == null) {
          fansHouseRoomidList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element and shifts later ones down.
       */
      public Builder removeFansHouseRoomidList(int index) {
        if (fansHouseRoomidListBuilder_ == null) {
          ensureFansHouseRoomidListIsMutable();
          fansHouseRoomidList_.remove(index);
          onChanged();
        } else {
          fansHouseRoomidListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces the switch to the repeated field builder; from then on every list accessor goes
       * through it.
       */
      public ProfileSvrProtocol.RoomKey.Builder getFansHouseRoomidListBuilder(
          int index) {
        return getFansHouseRoomidListFieldBuilder().getBuilder(index);
      }
      public ProfileSvrProtocol.RoomKeyOrBuilder getFansHouseRoomidListOrBuilder(
          int index) {
        if (fansHouseRoomidListBuilder_ == null) {
          return fansHouseRoomidList_.get(index);  } else {
          return fansHouseRoomidListBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ProfileSvrProtocol.RoomKeyOrBuilder> 
           getFansHouseRoomidListOrBuilderList() {
        if (fansHouseRoomidListBuilder_ != null) {
          return fansHouseRoomidListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fansHouseRoomidList_);
        }
      }
      /**
       * Appends an empty RoomKey element and returns its builder; edits to that builder appear in
       * the list.
       */
      public ProfileSvrProtocol.RoomKey.Builder addFansHouseRoomidListBuilder() {
        return getFansHouseRoomidListFieldBuilder().addBuilder(
            ProfileSvrProtocol.RoomKey.getDefaultInstance());
      }
      /**
       * Inserts an empty element at the index and returns its builder.
       */
      public ProfileSvrProtocol.RoomKey.Builder addFansHouseRoomidListBuilder(
          int index) {
        return getFansHouseRoomidListFieldBuilder().addBuilder(
            index, ProfileSvrProtocol.RoomKey.getDefaultInstance());
      }
      public java.util.List<ProfileSvrProtocol.RoomKey.Builder> 
           getFansHouseRoomidListBuilderList() {
        return getFansHouseRoomidListFieldBuilder().getBuilderList();
      }
      /**
       * Created once from the current list, with the ownership flag (bit 0x4) telling the field
       * builder whether it may change the list in place. The plain list field is then set to null.
       */
      private RepeatedFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> 
          getFansHouseRoomidListFieldBuilder() {
        if (fansHouseRoomidListBuilder_ == null) {
          fansHouseRoomidListBuilder_ = new RepeatedFieldBuilder<
              ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder>(
                  fansHouseRoomidList_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          fansHouseRoomidList_ = null;
        }
        return fansHouseRoomidListBuilder_;
      }
    }
    static {
      // Static setup of the empty request instance.
      defaultInstance = new BtFetchFansHouseInfoReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of the response: result code, two room keys, a list of owner records and an
   * error message readable as String or bytes.
   */
  public interface BtFetchFansHouseInfoRspOrBuilder
      extends MessageOrBuilder {
    boolean hasResult();
    int getResult();
    boolean hasRootRoom();
    ProfileSvrProtocol.RoomKey getRootRoom();
    ProfileSvrProtocol.RoomKeyOrBuilder getRootRoomOrBuilder();
    boolean hasFatherRoom();
    ProfileSvrProtocol.RoomKey getFatherRoom();
    ProfileSvrProtocol.RoomKeyOrBuilder getFatherRoomOrBuilder();
    java.util.List<ProfileSvrProtocol.FansHouseOwnerInfo> 
        getFansHouseInfoListList();
    ProfileSvrProtocol.FansHouseOwnerInfo getFansHouseInfoList(int index);
    int getFansHouseInfoListCount();
    java.util.List<? extends ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder> 
        getFansHouseInfoListOrBuilderList();
    ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder getFansHouseInfoListOrBuilder(
        int index);
    boolean hasErrMsg();
    String getErrMsg();
    ByteString
        getErrMsgBytes();
  }

  /**
   * Response message: result (field 1), root and father keys (fields 2 and 3), a repeated list of
   * FansHouseOwnerInfo (field 4) and an error message (field 5). Message bits: 0x1 result, 0x2
   * root key, 0x4 father key, 0x8 error message; the list has no bit.
   */
  public static final class BtFetchFansHouseInfoRsp extends
      GeneratedMessage
      implements BtFetchFansHouseInfoRspOrBuilder {
    private BtFetchFansHouseInfoRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private BtFetchFansHouseInfoRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final BtFetchFansHouseInfoRsp defaultInstance;
    public static BtFetchFansHouseInfoRsp getDefaultInstance() {
      return defaultInstance;
    }
    public BtFetchFansHouseInfoRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags: 8 result varint, 18 root key, 26 father key, 34 (4<<3|2) one owner record per
     * occurrence, 42 (5<<3|2) error message bytes. Other tags are kept as unknown fields.
     */
    private BtFetchFansHouseInfoRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x8 here tracks only list allocation during the parse. It is a separate int from
      // bitField0_, whose bit 0x8 marks the error message.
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
            case 18: {
              ProfileSvrProtocol.RoomKey.Builder subBuilder = null;
              // A repeated root key is merged into the earlier one.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = rootRoom_.toBuilder();
              }
              rootRoom_ = input.readMessage(ProfileSvrProtocol.RoomKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rootRoom_);
                rootRoom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              ProfileSvrProtocol.RoomKey.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = fatherRoom_.toBuilder();
              }
              fatherRoom_ = input.readMessage(ProfileSvrProtocol.RoomKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fatherRoom_);
                fatherRoom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                // First owner record allocates the list; later records are appended in stream
                // order.
                fansHouseInfoList_ = new java.util.ArrayList<ProfileSvrProtocol.FansHouseOwnerInfo>();
                mutable_bitField0_ |= 0x00000008;
              }
              fansHouseInfoList_.add(input.readMessage(ProfileSvrProtocol.FansHouseOwnerInfo.PARSER, extensionRegistry));
              break;
            }
            case 42: {
              // The error message is stored as raw bytes and decoded on first getErrMsg call.
              bitField0_ |= 0x00000008;
              errMsg_ = input.readBytes();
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
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          // Freezes the parsed list as unmodifiable, even on failure.
          fansHouseInfoList_ = java.util.Collections.unmodifiableList(fansHouseInfoList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProfileSvrProtocol.btFetchFansHouseInfoRspDescriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProfileSvrProtocol.btFetchFansHouseInfoRspFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileSvrProtocol.BtFetchFansHouseInfoRsp.class, ProfileSvrProtocol.BtFetchFansHouseInfoRsp.Builder.class);
    }
    public static Parser<BtFetchFansHouseInfoRsp> PARSER =
        new AbstractParser<BtFetchFansHouseInfoRsp>() {
      public BtFetchFansHouseInfoRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BtFetchFansHouseInfoRsp(input, extensionRegistry);
      }
    };
    @Override
    public Parser<BtFetchFansHouseInfoRsp> getParserForType() {
      return PARSER;
    }
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * uint32 result stored in an int.
     */
    private int result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getResult() {
      return result_;
    }
    public static final int ROOT_ROOM_FIELD_NUMBER = 2;
    private ProfileSvrProtocol.RoomKey rootRoom_;
    public boolean hasRootRoom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ProfileSvrProtocol.RoomKey getRootRoom() {
      return rootRoom_;
    }
    public ProfileSvrProtocol.RoomKeyOrBuilder getRootRoomOrBuilder() {
      return rootRoom_;
    }
    public static final int FATHER_ROOM_FIELD_NUMBER = 3;
    private ProfileSvrProtocol.RoomKey fatherRoom_;
    public boolean hasFatherRoom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ProfileSvrProtocol.RoomKey getFatherRoom() {
      return fatherRoom_;
    }
    public ProfileSvrProtocol.RoomKeyOrBuilder getFatherRoomOrBuilder() {
      return fatherRoom_;
    }
    public static final int FANS_HOUSE_INFO_LIST_FIELD_NUMBER = 4;
    /**
     * Never null: the empty list by default, or an unmodifiable list after parsing or building.
     */
    private java.util.List<ProfileSvrProtocol.FansHouseOwnerInfo> fansHouseInfoList_;
    public java.util.List<ProfileSvrProtocol.FansHouseOwnerInfo> getFansHouseInfoListList() {
      return fansHouseInfoList_;
    }
    public java.util.List<? extends ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder> 
        getFansHouseInfoListOrBuilderList() {
      return fansHouseInfoList_;
    }
    public int getFansHouseInfoListCount() {
      return fansHouseInfoList_.size();
    }
    public ProfileSvrProtocol.FansHouseOwnerInfo getFansHouseInfoList(int index) {
      return fansHouseInfoList_.get(index);
    }
    public ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder getFansHouseInfoListOrBuilder(
        int index) {
      return fansHouseInfoList_.get(index);
    }
    public static final int ERR_MSG_FIELD_NUMBER = 5;
    /**
     * String or ByteString, converted on demand like the other string fields.
     */
    private Object errMsg_;
    public boolean hasErrMsg() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Decodes UTF-8 and caches the String only when the bytes are valid UTF-8.
     */
    public String getErrMsg() {
      Object ref = errMsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errMsg_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches UTF-8 bytes for writing and sizing.
     */
    public ByteString
        getErrMsgBytes() {
      Object ref = errMsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        errMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Defaults: result 0, default keys, the empty list and an empty error message.
     */
    private void initFields() {
      result_ = 0;
      rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      fansHouseInfoList_ = java.util.Collections.emptyList();
      errMsg_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes fields 1 to 3 if present, then every owner record in list order, then the error
     * message, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, rootRoom_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, fatherRoom_);
      }
      for (int i = 0; i < fansHouseInfoList_.size(); i++) {
        output.writeMessage(4, fansHouseInfoList_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getErrMsgBytes());
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * Sizes each part the same way writeTo emits it. A record's cost is its tag, its length varint
     * and its own cached size.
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
          .computeMessageSize(2, rootRoom_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, fatherRoom_);
      }
      for (int i = 0; i < fansHouseInfoList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, fansHouseInfoList_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(5, getErrMsgBytes());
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
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length-prefixed response; it returns null at end of stream.
     */
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ProfileSvrProtocol.BtFetchFansHouseInfoRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ProfileSvrProtocol.BtFetchFansHouseInfoRsp prototype) {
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
     * Builder. Its bit layout differs from the message: 0x8 marks ownership of the plain list, so
     * the error message moves to 0x10, and buildPartial maps 0x10 back to 0x8.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ProfileSvrProtocol.BtFetchFansHouseInfoRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileSvrProtocol.btFetchFansHouseInfoRspDescriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileSvrProtocol.btFetchFansHouseInfoRspFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ProfileSvrProtocol.BtFetchFansHouseInfoRsp.class, ProfileSvrProtocol.BtFetchFansHouseInfoRsp.Builder.class);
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
       * Creates the three field builders up front when alwaysUseFieldBuilders is on.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getRootRoomFieldBuilder();
          getFatherRoomFieldBuilder();
          getFansHouseInfoListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets all fields. The error message bit cleared here is 0x10, matching the builder's
       * layout.
       */
      public Builder clear() {
        super.clear();
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (rootRoomBuilder_ == null) {
          rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
        } else {
          rootRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (fatherRoomBuilder_ == null) {
          fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
        } else {
          fatherRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (fansHouseInfoListBuilder_ == null) {
          fansHouseInfoList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          fansHouseInfoListBuilder_.clear();
        }
        errMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileSvrProtocol.btFetchFansHouseInfoRspDescriptor;
      }
      public ProfileSvrProtocol.BtFetchFansHouseInfoRsp getDefaultInstanceForType() {
        return ProfileSvrProtocol.BtFetchFansHouseInfoRsp.getDefaultInstance();
      }
      public ProfileSvrProtocol.BtFetchFansHouseInfoRsp build() {
        ProfileSvrProtocol.BtFetchFansHouseInfoRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies fields and maps builder bits to message bits. The list is frozen and its ownership
       * bit cleared before it is shared with the result.
       */
      public ProfileSvrProtocol.BtFetchFansHouseInfoRsp buildPartial() {
        ProfileSvrProtocol.BtFetchFansHouseInfoRsp result = new ProfileSvrProtocol.BtFetchFansHouseInfoRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (rootRoomBuilder_ == null) {
          result.rootRoom_ = rootRoom_;
        } else {
          result.rootRoom_ = rootRoomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (fatherRoomBuilder_ == null) {
          result.fatherRoom_ = fatherRoom_;
        } else {
          result.fatherRoom_ = fatherRoomBuilder_.build();
        }
        if (fansHouseInfoListBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            fansHouseInfoList_ = java.util.Collections.unmodifiableList(fansHouseInfoList_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.fansHouseInfoList_ = fansHouseInfoList_;
        } else {
          result.fansHouseInfoList_ = fansHouseInfoListBuilder_.build();
        }
        // Builder bit 0x10 becomes message bit 0x8. Example: builder bits 0x13 (result, root key,
        // error message) become message bits 0x0B.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.errMsg_ = errMsg_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof ProfileSvrProtocol.BtFetchFansHouseInfoRsp) {
          return mergeFrom((ProfileSvrProtocol.BtFetchFansHouseInfoRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Result and error message from other overwrite; keys are merged field by field; the list is
       * adopted or appended as in the request builder.
       */
      public Builder mergeFrom(ProfileSvrProtocol.BtFetchFansHouseInfoRsp other) {
        if (other == ProfileSvrProtocol.BtFetchFansHouseInfoRsp.getDefaultInstance()) return this;
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasRootRoom()) {
          mergeRootRoom(other.getRootRoom());
        }
        if (other.hasFatherRoom()) {
          mergeFatherRoom(other.getFatherRoom());
        }
        if (fansHouseInfoListBuilder_ == null) {
          if (!other.fansHouseInfoList_.isEmpty()) {
            if (fansHouseInfoList_.isEmpty()) {
              fansHouseInfoList_ = other.fansHouseInfoList_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureFansHouseInfoListIsMutable();
              fansHouseInfoList_.addAll(other.fansHouseInfoList_);
            }
            onChanged();
          }
        } else {
          if (!other.fansHouseInfoList_.isEmpty()) {
            if (fansHouseInfoListBuilder_.isEmpty()) {
              fansHouseInfoListBuilder_.dispose();
              fansHouseInfoListBuilder_ = null;
              fansHouseInfoList_ = other.fansHouseInfoList_;
              bitField0_ = (bitField0_ & ~0x00000008);
              fansHouseInfoListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getFansHouseInfoListFieldBuilder() : null;
            } else {
              fansHouseInfoListBuilder_.addAllMessages(other.fansHouseInfoList_);
            }
          }
        }
        // The error message is copied in stored form and marked with builder bit 0x10.
        if (other.hasErrMsg()) {
          bitField0_ |= 0x00000010;
          errMsg_ = other.errMsg_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a response and merges it, also merging a partial result when parsing fails.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ProfileSvrProtocol.BtFetchFansHouseInfoRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ProfileSvrProtocol.BtFetchFansHouseInfoRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      /**
       * Builder copy of the result code, present when bit 0x1 is set.
       */
      private int result_ ;
      public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getResult() {
        return result_;
      }
      /**
       * Sets the result and marks it present, even for 0.
       */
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
      private ProfileSvrProtocol.RoomKey rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> rootRoomBuilder_;
      public boolean hasRootRoom() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ProfileSvrProtocol.RoomKey getRootRoom() {
        if (rootRoomBuilder_ == null) {
          return rootRoom_;
        } else {
          return rootRoomBuilder_.getMessage();
        }
      }
      public Builder setRootRoom(ProfileSvrProtocol.RoomKey value) {
        if (rootRoomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rootRoom_ = value;
          onChanged();
        } else {
          rootRoomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setRootRoom(
          ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (rootRoomBuilder_ == null) {
          rootRoom_ = builderForValue.build();
          onChanged();
        } else {
          rootRoomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into the root key only if present and not the default instance; bit 0x2 marks it
       * present afterwards.
       */
      public Builder mergeRootRoom(ProfileSvrProtocol.RoomKey value) {
        if (rootRoomBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              rootRoom_ != ProfileSvrProtocol.RoomKey.getDefaultInstance()) {
            rootRoom_ =
              ProfileSvrProtocol.RoomKey.newBuilder(rootRoom_).mergeFrom(value).buildPartial();
          } else {
            rootRoom_ = value;
          }
          onChanged();
        } else {
          rootRoomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearRootRoom() {
        if (rootRoomBuilder_ == null) {
          rootRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
          onChanged();
        } else {
          rootRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public ProfileSvrProtocol.RoomKey.Builder getRootRoomBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getRootRoomFieldBuilder().getBuilder();
      }
      public ProfileSvrProtocol.RoomKeyOrBuilder getRootRoomOrBuilder() {
        if (rootRoomBuilder_ != null) {
          return rootRoomBuilder_.getMessageOrBuilder();
        } else {
          return rootRoom_;
        }
      }
      /**
       * One-time move of the root key into a field builder.
       */
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> 
          getRootRoomFieldBuilder() {
        if (rootRoomBuilder_ == null) {
          rootRoomBuilder_ = new SingleFieldBuilder<
              ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder>(
                  rootRoom_,
                  getParentForChildren(),
                  isClean());
          rootRoom_ = null;
        }
        return rootRoomBuilder_;
      }
      private ProfileSvrProtocol.RoomKey fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> fatherRoomBuilder_;
      public boolean hasFatherRoom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ProfileSvrProtocol.RoomKey getFatherRoom() {
        if (fatherRoomBuilder_ == null) {
          return fatherRoom_;
        } else {
          return fatherRoomBuilder_.getMessage();
        }
      }
      public Builder setFatherRoom(ProfileSvrProtocol.RoomKey value) {
        if (fatherRoomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fatherRoom_ = value;
          onChanged();
        } else {
          fatherRoomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setFatherRoom(
          ProfileSvrProtocol.RoomKey.Builder builderForValue) {
        if (fatherRoomBuilder_ == null) {
          fatherRoom_ = builderForValue.build();
          onChanged();
        } else {
          fatherRoomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule for the father key, using bit 0x4.
       */
      public Builder mergeFatherRoom(ProfileSvrProtocol.RoomKey value) {
        if (fatherRoomBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              fatherRoom_ != ProfileSvrProtocol.RoomKey.getDefaultInstance()) {
            fatherRoom_ =
              ProfileSvrProtocol.RoomKey.newBuilder(fatherRoom_).mergeFrom(value).buildPartial();
          } else {
            fatherRoom_ = value;
          }
          onChanged();
        } else {
          fatherRoomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearFatherRoom() {
        if (fatherRoomBuilder_ == null) {
          fatherRoom_ = ProfileSvrProtocol.RoomKey.getDefaultInstance();
          onChanged();
        } else {
          fatherRoomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public ProfileSvrProtocol.RoomKey.Builder getFatherRoomBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getFatherRoomFieldBuilder().getBuilder();
      }
      public ProfileSvrProtocol.RoomKeyOrBuilder getFatherRoomOrBuilder() {
        if (fatherRoomBuilder_ != null) {
          return fatherRoomBuilder_.getMessageOrBuilder();
        } else {
          return fatherRoom_;
        }
      }
      /**
       * One-time move of the father key into a field builder.
       */
      private SingleFieldBuilder<
          ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder> 
          getFatherRoomFieldBuilder() {
        if (fatherRoomBuilder_ == null) {
          fatherRoomBuilder_ = new SingleFieldBuilder<
              ProfileSvrProtocol.RoomKey, ProfileSvrProtocol.RoomKey.Builder, ProfileSvrProtocol.RoomKeyOrBuilder>(
                  fatherRoom_,
                  getParentForChildren(),
                  isClean());
          fatherRoom_ = null;
        }
        return fatherRoomBuilder_;
      }
      private java.util.List<ProfileSvrProtocol.FansHouseOwnerInfo> fansHouseInfoList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the owner list; bit 0x8 records that the ArrayList belongs to this
       * builder.
       */
      private void ensureFansHouseInfoListIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          fansHouseInfoList_ = new java.util.ArrayList<ProfileSvrProtocol.FansHouseOwnerInfo>(fansHouseInfoList_);
          bitField0_ |= 0x00000008;
         }
      }
      private RepeatedFieldBuilder<
          ProfileSvrProtocol.FansHouseOwnerInfo, ProfileSvrProtocol.FansHouseOwnerInfo.Builder, ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder> fansHouseInfoListBuilder_;
      /**
       * Returns an unmodifiable view of the plain list, or the field builder's message list.
       */
      public java.util.List<ProfileSvrProtocol.FansHouseOwnerInfo> getFansHouseInfoListList() {
        if (fansHouseInfoListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(fansHouseInfoList_);
        } else {
          return fansHouseInfoListBuilder_.getMessageList();
        }
      }
      public int getFansHouseInfoListCount() {
        if (fansHouseInfoListBuilder_ == null) {
          return fansHouseInfoList_.size();
        } else {
          return fansHouseInfoListBuilder_.getCount();
        }
      }
      public ProfileSvrProtocol.FansHouseOwnerInfo getFansHouseInfoList(int index) {
        if (fansHouseInfoListBuilder_ == null) {
          return fansHouseInfoList_.get(index);
        } else {
          return fansHouseInfoListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an owner record; null is rejected on the plain path.
       */
      public Builder setFansHouseInfoList(
          int index, ProfileSvrProtocol.FansHouseOwnerInfo value) {
        if (fansHouseInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.set(index, value);
          onChanged();
        } else {
          fansHouseInfoListBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setFansHouseInfoList(
          int index, ProfileSvrProtocol.FansHouseOwnerInfo.Builder builderForValue) {
        if (fansHouseInfoListBuilder_ == null) {
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.set(index, builderForValue.build());
          onChanged();
        } else {
          fansHouseInfoListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends an owner record; null is rejected with NullPointerException on the plain path.
       */
      public Builder addFansHouseInfoList(ProfileSvrProtocol.FansHouseOwnerInfo value) {
        if (fansHouseInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.add(value);
          onChanged();
        } else {
          fansHouseInfoListBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addFansHouseInfoList(
          int index, ProfileSvrProtocol.FansHouseOwnerInfo value) {
        if (fansHouseInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.add(index, value);
          onChanged();
        } else {
          fansHouseInfoListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFansHouseInfoList(
          ProfileSvrProtocol.FansHouseOwnerInfo.Builder builderForValue) {
        if (fansHouseInfoListBuilder_ == null) {
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.add(builderForValue.build());
          onChanged();
        } else {
          fansHouseInfoListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFansHouseInfoList(
          int index, ProfileSvrProtocol.FansHouseOwnerInfo.Builder builderForValue) {
        if (fansHouseInfoListBuilder_ == null) {
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.add(index, builderForValue.build());
          onChanged();
        } else {
          fansHouseInfoListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all records from the iterable in order through the base builder's helper.
       */
      public Builder addAllFansHouseInfoList(
          Iterable<? extends ProfileSvrProtocol.FansHouseOwnerInfo> values) {
        if (fansHouseInfoListBuilder_ == null) {
          ensureFansHouseInfoListIsMutable();
          super.addAll(values, fansHouseInfoList_);
          onChanged();
        } else {
          fansHouseInfoListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets the list to the shared empty list and clears ownership bit 0x8.
       */
      public Builder clearFansHouseInfoList() {
        if (fansHouseInfoListBuilder_ == null) {
          fansHouseInfoList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          fansHouseInfoListBuilder_.clear();
        }
        return this;
      }
      public Builder removeFansHouseInfoList(int index) {
        if (fansHouseInfoListBuilder_ == null) {
          ensureFansHouseInfoListIsMutable();
          fansHouseInfoList_.remove(index);
          onChanged();
        } else {
          fansHouseInfoListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to the field builder and returns the builder of one existing record.
       */
      public ProfileSvrProtocol.FansHouseOwnerInfo.Builder getFansHouseInfoListBuilder(
          int index) {
        return getFansHouseInfoListFieldBuilder().getBuilder(index);
      }
      public ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder getFansHouseInfoListOrBuilder(
          int index) {
        if (fansHouseInfoListBuilder_ == null) {
          return fansHouseInfoList_.get(index);  } else {
          return fansHouseInfoListBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder> 
           getFansHouseInfoListOrBuilderList() {
        if (fansHouseInfoListBuilder_ != null) {
          return fansHouseInfoListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fansHouseInfoList_);
        }
      }
      /**
       * Appends an empty owner record and returns its builder for in-place editing.
       */
      public ProfileSvrProtocol.FansHouseOwnerInfo.Builder addFansHouseInfoListBuilder() {
        return getFansHouseInfoListFieldBuilder().addBuilder(
            ProfileSvrProtocol.FansHouseOwnerInfo.getDefaultInstance());
      }
      public ProfileSvrProtocol.FansHouseOwnerInfo.Builder addFansHouseInfoListBuilder(
          int index) {
        return getFansHouseInfoListFieldBuilder().addBuilder(
            index, ProfileSvrProtocol.FansHouseOwnerInfo.getDefaultInstance());
      }
      public java.util.List<ProfileSvrProtocol.FansHouseOwnerInfo.Builder> 
           getFansHouseInfoListBuilderList() {
        return getFansHouseInfoListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the repeated field builder once, passing whether the current list is owned (bit
       * 0x8), then drops the plain list reference.
       */
      private RepeatedFieldBuilder<
          ProfileSvrProtocol.FansHouseOwnerInfo, ProfileSvrProtocol.FansHouseOwnerInfo.Builder, ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder> 
          getFansHouseInfoListFieldBuilder() {
        if (fansHouseInfoListBuilder_ == null) {
          fansHouseInfoListBuilder_ = new RepeatedFieldBuilder<
              ProfileSvrProtocol.FansHouseOwnerInfo, ProfileSvrProtocol.FansHouseOwnerInfo.Builder, ProfileSvrProtocol.FansHouseOwnerInfoOrBuilder>(
                  fansHouseInfoList_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          fansHouseInfoList_ = null;
        }
        return fansHouseInfoListBuilder_;
      }
      /**
       * Builder copy of the error message; decoding and encoding follow the builder rules.
       */
      private Object errMsg_ = "";
      public boolean hasErrMsg() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Decodes and always caches the String, whether or not the bytes were valid UTF-8.
       */
      public String getErrMsg() {
        Object ref = errMsg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          errMsg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getErrMsgBytes() {
        Object ref = errMsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          errMsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and sets builder bit 0x10 for field 5.
       */
      public Builder setErrMsg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        errMsg_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x10.
       */
      public Builder clearErrMsg() {
        bitField0_ = (bitField0_ & ~0x00000010);
        errMsg_ = getDefaultInstance().getErrMsg();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check.
       */
      public Builder setErrMsgBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        errMsg_ = value;
        onChanged();
        return this;
      }
    }
    static {
      // Static setup of the empty response instance.
      defaultInstance = new BtFetchFansHouseInfoRsp(true);
      defaultInstance.initFields();
    }
  }
  /**
   * File descriptor for all types declared here. No statement in this class assigns it directly;
   * it is set through the FileDescriptorAssigner handed to the builder call below.
   */
  static Descriptors.FileDescriptor fileDescriptor;
  /**
   * Returns the built descriptor; each enum and message getDescriptor reads from it, and calling
   * this triggers the outer class's static initializer if it has not run yet.
   */
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }
  /**
   * One descriptor and one accessor table per message type in the file descriptor, set while the
   * descriptor is built. Each message class above reads its own pair from here.
   */
  static Descriptors.Descriptor roomKeyDescriptor;
  static GeneratedMessage.FieldAccessorTable roomKeyAccessorTable;
  static Descriptors.Descriptor attrInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable attrInfoAccessorTable;
  static Descriptors.Descriptor roomIntroMsgDescriptor;
  static GeneratedMessage.FieldAccessorTable roomIntroMsgAccessorTable;
  static Descriptors.Descriptor setRoomIntroInfoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable setRoomIntroInfoReqAccessorTable;
  static Descriptors.Descriptor setRoomIntroInfoRspDescriptor;
  static GeneratedMessage.FieldAccessorTable setRoomIntroInfoRspAccessorTable;
  static Descriptors.Descriptor openFansHouseReqDescriptor;
  static GeneratedMessage.FieldAccessorTable openFansHouseReqAccessorTable;
  static Descriptors.Descriptor openFansHouseRspDescriptor;
  static GeneratedMessage.FieldAccessorTable openFansHouseRspAccessorTable;
  static Descriptors.Descriptor closeFansHouseReqDescriptor;
  static GeneratedMessage.FieldAccessorTable closeFansHouseReqFieldAccessors;
  static Descriptors.Descriptor closeFansHouseRspDescriptor;
  static GeneratedMessage.FieldAccessorTable closeFansHouseRspFieldAccessors;
  static Descriptors.Descriptor roomOrderInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable roomOrderInfoFieldAccessorTable;
  static Descriptors.Descriptor changeFansHouseOrderReqDescriptor;
  static GeneratedMessage.FieldAccessorTable changeFansHouseOrderReqAccessorTable;
  static Descriptors.Descriptor changeFansHouseOrderRspDescriptor;
  static GeneratedMessage.FieldAccessorTable changeFansHouseOrderRspFieldAccessorTable;
  static Descriptors.Descriptor changeFansHouseNameReqDescriptor;
  static GeneratedMessage.FieldAccessorTable changeFansHouseNameReqAccessorTable;
  static Descriptors.Descriptor changeFansHouseNameRspDescriptor;
  static GeneratedMessage.FieldAccessorTable changeFansHouseNameRspAccessorTable;
  static Descriptors.Descriptor fansHouseOwnerInfoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable fansHouseOwnerInfoReqFieldAccessorTable;
  static Descriptors.Descriptor fansHouseOwnerInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable fansHouseOwnerInfoAccessorTable;
  static Descriptors.Descriptor getFansHouseOwnerInfoRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getFansHouseOwnerInfoRspAccessorTable;
  static Descriptors.Descriptor btFetchFansHouseInfoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable btFetchFansHouseInfoReqFieldAccessorTable;
  static Descriptors.Descriptor btFetchFansHouseInfoRspDescriptor;
  static GeneratedMessage.FieldAccessorTable btFetchFansHouseInfoRspFieldAccessorTable;
  static Descriptors.Descriptor setRoomAttrReqDescriptor;
  static GeneratedMessage.FieldAccessorTable setRoomAttrReqAccessorTable;
  static Descriptors.Descriptor setRoomAttrRspDescriptor;
  static GeneratedMessage.FieldAccessorTable setRoomAttrRspAccessorTable;
  static Descriptors.Descriptor getRoomInfoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable getRoomInfoReqAccessorTable;
  static Descriptors.Descriptor getRoomInfoRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getRoomInfoRspAccessorTable;
  static Descriptors.Descriptor updateRoomIntroInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable updateRoomIntroInfoAccessorTable;
  static Descriptors.Descriptor subRoomInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable subRoomInfoAccessorTable;
  static Descriptors.Descriptor userRoomListDescriptor;
  static GeneratedMessage.FieldAccessorTable userRoomListAccessorTable;
  static Descriptors.Descriptor userInfoChangeDescriptor;
  static GeneratedMessage.FieldAccessorTable userInfoChangeAccessorTable;
  static Descriptors.Descriptor userInfoChangeAttrInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable userInfoChangeAttrInfoAccessorTable;
  static Descriptors.Descriptor roomMgrBroadCastDescriptor;
  static GeneratedMessage.FieldAccessorTable roomMgrBroadCastFieldAccessorTable;
  static Descriptors.Descriptor addSmallHouseManagerReqDescriptor;
  static GeneratedMessage.FieldAccessorTable addSmallHouseManagerReqFieldAccessorTable;
  static Descriptors.Descriptor addSmallHouseManagerRspDescriptor;
  static GeneratedMessage.FieldAccessorTable addSmallHouseManagerRspFieldAccessorTable;
  static Descriptors.Descriptor cancleSmallHouseManagerReqDescriptor;
  static GeneratedMessage.FieldAccessorTable cancleSmallHouseManagerReqFieldAccessorTable;
  static Descriptors.Descriptor cancleSmallHouseManagerRspDescriptor;
  static GeneratedMessage.FieldAccessorTable cancleSmallHouseManagerRspFieldAccessorTable;
  static Descriptors.Descriptor zhjzManagerInfoOperationReqDescriptor;
  static GeneratedMessage.FieldAccessorTable zhjzManagerInfoOperationReqFieldAccessorTable;
  static Descriptors.Descriptor zhjzManagerInfoOperationRspDescriptor;
  static GeneratedMessage.FieldAccessorTable zhjzManagerInfoOperationRspFieldAccessorTable;
  static Descriptors.Descriptor guestOperationReqDescriptor;
  static GeneratedMessage.FieldAccessorTable guestOperationReqAccessorTable;
  static Descriptors.Descriptor guestOperationRspDescriptor;
  static GeneratedMessage.FieldAccessorTable guestOperationRspAccessorTable;
  static Descriptors.Descriptor managerOperationReqDescriptor;
  static GeneratedMessage.FieldAccessorTable managerOperationReqAccessorTable;
  static Descriptors.Descriptor managerOperationRspDescriptor;
  static GeneratedMessage.FieldAccessorTable managerOperationRspAccessorTable;
  static Descriptors.Descriptor uinClientTypeDescriptor;
  static GeneratedMessage.FieldAccessorTable uinClientTypeAccessorTable;
  static Descriptors.Descriptor cmdAndSubCmdDescriptor;
  static GeneratedMessage.FieldAccessorTable cmdAndSubCmdAccessorTable;
  static Descriptors.Descriptor businessID2CmdAndSubcmdDescriptor;
  static GeneratedMessage.FieldAccessorTable businessId2CmdAndSubcmdFieldAccessorTable;
  static Descriptors.Descriptor serviceProxyInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable serviceProxyInfoAccessorTable;
  static Descriptors.Descriptor getServiceProxyRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getServiceProxyRspFieldAccessorTable;
  static Descriptors.Descriptor modifyUserInfoReqDescriptor;
  static GeneratedMessage.FieldAccessorTable modifyUserInfoReqFieldAccessorTable;
  static Descriptors.Descriptor modifyUserInfoReqAttrInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable modifyUserInfoReqAttrInfoAccessorTable;
  static Descriptors.Descriptor modifyUserInfoRspDescriptor;
  static GeneratedMessage.FieldAccessorTable modifyUserInfoRspAccessorTable;
  static Descriptors.Descriptor userRoomAttrDescriptor;
  static GeneratedMessage.FieldAccessorTable userRoomAttrAccessorTable;
  static Descriptors.Descriptor userRoomAttrInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable userRoomAttrInfoAccessorTable;
  static Descriptors.Descriptor liveManagerWhiteListDescriptor;
  static GeneratedMessage.FieldAccessorTable liveManagerWhiteListFieldAccessors;
  static Descriptors.Descriptor liveManagerWhiteListRspDescriptor;
  static GeneratedMessage.FieldAccessorTable liveManagerWhiteListRspAccessorTable;
  static Descriptors.Descriptor getRoomMainMgrListReqDescriptor;
  static GeneratedMessage.FieldAccessorTable getRoomMainMgrListReqAccessorTable;
  static Descriptors.Descriptor getRoomMainMgrListRspDescriptor;
  static GeneratedMessage.FieldAccessorTable getRoomMainMgrListRspAccessorTable;
  static Descriptors.Descriptor roomMainMgrInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable roomMainMgrInfoAccessorTable;
  static {
    // Serialized descriptor of the whole file, split into several string literals because one Java
    // string constant has a length limit; the runtime joins the parts before parsing them.
    String[] descriptorData = {
      "\n\020profilesvr.proto\022\021profilesvr_protos\"-\n" +
      "\007RoomKey\022\021\n\troom_type\030\001 \001(\r\022\017\n\007room_id\030\002" +
      " \001(\r\"9\n\010AttrInfo\022\013\n\003tid\030\001 \001(\r\022\r\n\005value\030\002" +
      " \001(\r\022\021\n\tstr_value\030\003 \001(\014\"\242\001\n\014RoomIntroMsg" +
      "\022\016\n\006subcmd\030\001 \001(\r\022\016\n\006result\030\002 \001(\r\022\020\n\010echo" +
      "_buf\030\003 \001(\014\022\037\n\027set_room_intro_info_req\030\004 " +
      "\001(\r\022\037\n\027set_room_intro_info_rsp\030\005 \001(\r\022\036\n\026" +
      "update_room_intro_info\030\006 \001(\r\"b\n\023SetRoomI" +
      "ntroInfoReq\022\013\n\003uin\030\001 \001(\r\022\014\n\004root\030\002 \001(\r\022\016" +
      "\n\006father\030\003 \001(\r\022\014\n\004self\030\004 \001(\r\022\022\n\nroom_int",
      "ro\030\005 \001(\014\"D\n\023SetRoomIntroInfoRsp\022\016\n\006resul" +
      "t\030\001 \001(\r\022\013\n\003uin\030\002 \001(\r\022\020\n\010room_key\030\003 \001(\r\"\221" +
      "\001\n\020OpenFansHouseReq\022\021\n\troot_room\030\001 \001(\r\022\023" +
      "\n\013father_room\030\002 \001(\r\022\022\n\nroom_order\030\003 \001(\r\022" +
      "\026\n\016sub_room_owner\030\004 \001(\r\022\022\n\nowner_name\030\005 " +
      "\001(\014\022\025\n\rsub_room_name\030\006 \001(\014\"\210\001\n\020OpenFansH" +
      "ouseRsp\022\016\n\006result\030\001 \001(\r\022\021\n\troot_room\030\002 \001" +
      "(\r\022\023\n\013father_room\030\003 \001(\r\022\020\n\010sub_room\030\004 \001(" +
      "\r\022\022\n\nroom_order\030\005 \001(\r\022\026\n\016sub_room_owner\030" +
      "\006 \001(\r\"e\n\021CloseFansHouseReq\022\021\n\troot_room\030",
      "\001 \001(\r\022\023\n\013father_room\030\002 \001(\r\022\020\n\010sub_room\030\003" +
      " \001(\r\022\026\n\016sub_room_owner\030\004 \001(\r\"u\n\021CloseFan" +
      "sHouseRsp\022\016\n\006result\030\001 \001(\r\022\021\n\troot_room\030\002" +
      " \001(\r\022\023\n\013father_room\030\003 \001(\r\022\020\n\010sub_room\030\004 " +
      "\001(\r\022\026\n\016sub_room_owner\030\005 \001(\r\"H\n\rRoomOrder" +
      "Info\022\020\n\010room_key\030\001 \001(\r\022\022\n\nroom_order\030\002 \001" +
      "(\r\022\021\n\troom_name\030\003 \001(\014\"Z\n\027ChangeFansHouse" +
      "OrderReq\022\021\n\troot_room\030\001 \001(\r\022\023\n\013father_ro" +
      "om\030\002 \001(\r\022\027\n\017room_order_info\030\003 \001(\r\"j\n\027Cha" +
      "ngeFansHouseOrderRsp\022\016\n\006result\030\001 \001(\r\022\021\n\t",
      "root_room\030\002 \001(\r\022\023\n\013father_room\030\003 \001(\r\022\027\n\017" +
      "room_order_info\030\004 \001(\r\"e\n\026ChangeFansHouse" +
      "NameReq\022\021\n\troot_room\030\001 \001(\r\022\023\n\013father_roo" +
      "m\030\002 \001(\r\022\020\n\010sub_room\030\003 \001(\r\022\021\n\troom_name\030\004" +
      " \001(\014\"b\n\026ChangeFansHouseNameRsp\022\016\n\006result" +
      "\030\001 \001(\r\022\021\n\troot_room\030\002 \001(\r\022\023\n\013father_room" +
      "\030\003 \001(\r\022\020\n\010sub_room\030\004 \001(\r\"?\n\025FansHouseOwn" +
      "erInfoReq\022\021\n\troot_room\030\001 \001(\r\022\023\n\013father_r" +
      "oom\030\002 \001(\r\"\336\001\n\022FansHouseOwnerInfo\022,\n\010sub_" +
      "room\030\001 \001(\0132\032.profilesvr_protos.RoomKey\022\021",
      "\n\troom_name\030\002 \001(\t\022\022\n\nroom_order\030\003 \001(\r\022\021\n" +
      "\troom_mode\030\004 \001(\r\022\013\n\003uin\030\005 \001(\004\022\021\n\tuser_ni" +
      "ck\030\006 \001(\t\022\016\n\006gender\030\007 \001(\r\022\032\n\022user_log_tim" +
      "estamp\030\010 \001(\r\022\024\n\014user_log_url\030\t \001(\t\"|\n\030Ge" +
      "tFansHouseOwnerInfoRsp\022\016\n\006result\030\001 \001(\r\022\021" +
      "\n\troot_room\030\002 \001(\r\022\023\n\013father_room\030\003 \001(\r\022\027" +
      "\n\017owner_info_list\030\004 \003(\r\022\017\n\007err_msg\030\005 \001(\014" +
      "\"\265\001\n\027BtFetchFansHouseInfoReq\022-\n\troot_roo" +
      "m\030\001 \001(\0132\032.profilesvr_protos.RoomKey\022/\n\013f" +
      "ather_room\030\002 \001(\0132\032.profilesvr_protos.Roo",
      "mKey\022:\n\026fans_house_roomid_list\030\003 \003(\0132\032.p" +
      "rofilesvr_protos.RoomKey\"\337\001\n\027BtFetchFans" +
      "HouseInfoRsp\022\016\n\006result\030\001 \001(\r\022-\n\troot_roo" +
      "m\030\002 \001(\0132\032.profilesvr_protos.RoomKey\022/\n\013f" +
      "ather_room\030\003 \001(\0132\032.profilesvr_protos.Roo" +
      "mKey\022C\n\024fans_house_info_list\030\004 \003(\0132%.pro" +
      "filesvr_protos.FansHouseOwnerInfo\022\017\n\007err" +
      "_msg\030\005 \001(\t\"6\n\016SetRoomAttrReq\022\014\n\004room\030\001 \001" +
      "(\r\022\026\n\016room_attr_list\030\002 \003(\r\"?\n\016SetRoomAtt" +
      "rRsp\022\016\n\006result\030\001 \001(\r\022\014\n\004room\030\002 \001(\r\022\017\n\007er",
      "r_msg\030\003 \001(\014\"9\n\016GetRoomInfoReq\022\014\n\004room\030\001 " +
      "\001(\r\022\031\n\021bussiness_context\030\002 \001(\r\"r\n\016GetRoo" +
      "mInfoRsp\022\016\n\006result\030\001 \001(\r\022\014\n\004room\030\002 \001(\r\022\031" +
      "\n\021bussiness_context\030\003 \001(\r\022\026\n\016room_attr_l" +
      "ist\030\004 \003(\r\022\017\n\007err_msg\030\005 \001(\014\";\n\023UpdateRoom" +
      "IntroInfo\022\020\n\010room_key\030\001 \001(\r\022\022\n\nroom_intr" +
      "o\030\002 \001(\014\"\202\001\n\013SubRoomInfo\022\020\n\010room_key\030\001 \001(" +
      "\r\022\021\n\troom_flag\030\002 \001(\r\022\022\n\nroom_order\030\003 \001(\r" +
      "\022\021\n\troom_mode\030\004 \001(\r\022\021\n\troom_name\030\005 \001(\014\022\024" +
      "\n\014transfer_sig\030\006 \001(\014\"\225\001\n\014UserRoomList\022\013\n",
      "\003uin\030\001 \001(\r\022\021\n\tuser_type\030\002 \001(\r\022\021\n\tuser_pr" +
      "iv\030\003 \001(\r\022\017\n\007op_type\030\004 \001(\r\022\025\n\rroot_room_k" +
      "ey\030\005 \001(\r\022\027\n\017father_room_key\030\006 \001(\r\022\021\n\troo" +
      "m_list\030\007 \003(\r\"\206\002\n\016UserInfoChange\022\013\n\003uin\030\001" +
      " \001(\r\022\021\n\tuser_type\030\002 \001(\r\022\021\n\tuser_priv\030\003 \001" +
      "(\r\022\025\n\rroot_room_key\030\004 \001(\r\022\027\n\017father_room" +
      "_key\030\005 \001(\r\022\025\n\rself_room_key\030\006 \001(\r\022\021\n\tatt" +
      "r_list\030\007 \003(\r\022\030\n\020user_client_type\030\010 \001(\r\022\022" +
      "\n\noperate_id\030\t \001(\r\0329\n\010AttrInfo\022\013\n\003tid\030\001 " +
      "\001(\r\022\r\n\005value\030\002 \001(\r\022\021\n\tstr_value\030\003 \001(\014\"\207\003",
      "\n\020RoomMgrBroadCast\022\022\n\noperate_id\030\001 \001(\r\022\023" +
      "\n\013root_roomid\030\002 \001(\r\022\025\n\rparent_roomid\030\003 \001" +
      "(\r\022\023\n\013self_roomid\030\004 \001(\r\022\023\n\013manager_uin\030\005" +
      " \001(\r\022\024\n\014manager_name\030\006 \001(\014\022\026\n\016manager_ge" +
      "nder\030\007 \001(\r\022\024\n\014manager_type\030\010 \001(\r\022\025\n\rmana" +
      "ger_prive\030\t \001(\r\022\024\n\014operated_uin\030\n \001(\r\022\025\n" +
      "\roperated_name\030\013 \001(\014\022\027\n\017operated_gender\030" +
      "\014 \001(\r\022\025\n\roperated_type\030\r \001(\r\022\026\n\016operated" +
      "_prive\030\016 \001(\r\022\033\n\023manager_client_type\030\017 \001(" +
      "\r\022\034\n\024operated_client_type\030\020 \001(\r\"\255\001\n\027AddS",
      "mallHouseManagerReq\022\023\n\013root_roomid\030\001 \001(\r" +
      "\022\025\n\rparent_roomid\030\002 \001(\r\022\023\n\013self_roomid\030\003" +
      " \001(\r\022\021\n\troom_type\030\004 \001(\r\022\023\n\013client_type\030\005" +
      " \001(\r\022\023\n\013manager_uin\030\006 \001(\r\022\024\n\014operated_ui" +
      "n\030\007 \001(\r\">\n\027AddSmallHouseManagerRsp\022\016\n\006re" +
      "sult\030\001 \001(\r\022\023\n\013err_message\030\002 \001(\014\"\260\001\n\032Canc" +
      "leSmallHouseManagerReq\022\023\n\013root_roomid\030\001 " +
      "\001(\r\022\025\n\rparent_roomid\030\002 \001(\r\022\023\n\013self_roomi" +
      "d\030\003 \001(\r\022\021\n\troom_type\030\004 \001(\r\022\023\n\013client_typ" +
      "e\030\005 \001(\r\022\023\n\013manager_uin\030\006 \001(\r\022\024\n\014operated",
      "_uin\030\007 \001(\r\"A\n\032CancleSmallHouseManagerRsp" +
      "\022\016\n\006result\030\001 \001(\r\022\023\n\013err_message\030\002 \001(\014\"\307\001" +
      "\n\033ZhjzManagerInfoOperationReq\022\023\n\013root_ro" +
      "omid\030\001 \001(\r\022\025\n\rparent_roomid\030\002 \001(\r\022\023\n\013sel" +
      "f_roomid\030\003 \001(\r\022\021\n\troom_type\030\004 \001(\r\022\023\n\013cli" +
      "ent_type\030\005 \001(\r\022\023\n\013manager_uin\030\006 \001(\r\022\024\n\014o" +
      "perated_uin\030\007 \001(\r\022\024\n\014operate_type\030\010 \001(\r\"" +
      "Y\n\033ZhjzManagerInfoOperationRsp\022\016\n\006result" +
      "\030\001 \001(\r\022\025\n\rfail_uin_list\030\002 \003(\r\022\023\n\013err_mes" +
      "sage\030\003 \001(\014\"\355\001\n\021GuestOperationReq\022\023\n\013root",
      "_roomid\030\001 \001(\r\022\025\n\rparent_roomid\030\002 \001(\r\022\023\n\013" +
      "self_roomid\030\003 \001(\r\022\021\n\troom_type\030\004 \001(\r\022\023\n\013" +
      "client_type\030\005 \001(\r\022\032\n\022opered_client_type\030" +
      "\006 \001(\r\022\023\n\013manager_uin\030\007 \001(\r\022\024\n\014operated_u" +
      "in\030\010 \001(\r\022\024\n\014operate_type\030\t \001(\r\022\022\n\nguest_" +
      "name\030\n \001(\014\"8\n\021GuestOperationRsp\022\016\n\006resul" +
      "t\030\001 \001(\r\022\023\n\013err_message\030\002 \001(\014\"\277\001\n\023Manager" +
      "OperationReq\022\023\n\013root_roomid\030\001 \001(\r\022\025\n\rpar" +
      "ent_roomid\030\002 \001(\r\022\023\n\013self_roomid\030\003 \001(\r\022\021\n" +
      "\troom_type\030\004 \001(\r\022\023\n\013client_type\030\005 \001(\r\022\023\n",
      "\013manager_uin\030\006 \001(\r\022\024\n\014operated_uin\030\007 \001(\r" +
      "\022\024\n\014operate_type\030\010 \001(\r\"Q\n\023ManagerOperati" +
      "onRsp\022\016\n\006result\030\001 \001(\r\022\025\n\rfail_uin_list\030\002" +
      " \003(\r\022\023\n\013err_message\030\003 \001(\014\"1\n\rUinClientTy" +
      "pe\022\013\n\003uin\030\001 \001(\r\022\023\n\013client_type\030\002 \001(\r\"+\n\014" +
      "CmdAndSubCmd\022\013\n\003cmd\030\001 \001(\r\022\016\n\006subcmd\030\002 \001(" +
      "\r\"G\n\027BusinessID2CmdAndSubcmd\022\023\n\013business" +
      "_id\030\001 \001(\r\022\027\n\017cmd_subcmd_list\030\002 \003(\r\":\n\020Se" +
      "rviceProxyInfo\022\025\n\rbusiness_info\030\001 \001(\r\022\017\n" +
      "\007inf_res\030\002 \001(\r\"@\n\022GetServiceProxyRsp\022\016\n\006",
      "result\030\001 \001(\r\022\032\n\022service_proxy_list\030\002 \003(\r" +
      "\"\344\001\n\021ModifyUserInfoReq\022\025\n\rroot_room_key\030" +
      "\001 \001(\r\022\025\n\rself_room_key\030\002 \001(\r\022\016\n\006op_uin\030\003" +
      " \001(\r\022\026\n\016op_client_type\030\004 \001(\r\022\017\n\007dst_uin\030" +
      "\005 \001(\r\022\027\n\017dst_client_type\030\006 \001(\r\022\024\n\014op_att" +
      "r_info\030\007 \001(\r\0329\n\010AttrInfo\022\013\n\003tid\030\001 \001(\r\022\r\n" +
      "\005value\030\002 \001(\r\022\021\n\tstr_value\030\003 \001(\014\"4\n\021Modif" +
      "yUserInfoRsp\022\016\n\006result\030\001 \001(\r\022\017\n\007err_msg\030" +
      "\002 \001(\014\"\260\001\n\014UserRoomAttr\022\025\n\rroot_room_key\030" +
      "\001 \001(\r\022\027\n\017father_room_key\030\002 \001(\r\022\025\n\rself_r",
      "oom_key\030\003 \001(\r\022\013\n\003uin\030\004 \001(\r\022\021\n\tattr_list\030" +
      "\005 \003(\r\0329\n\010AttrInfo\022\013\n\003tid\030\001 \001(\r\022\r\n\005value\030" +
      "\002 \001(\r\022\021\n\tstr_value\030\003 \001(\014\":\n\024LiveManagerW" +
      "hiteList\022\013\n\003uin\030\001 \001(\r\022\025\n\rself_room_key\030\002" +
      " \001(\r\"L\n\027LiveManagerWhiteListRsp\022\016\n\006resul" +
      "t\030\001 \001(\r\022\017\n\007err_msg\030\002 \001(\014\022\020\n\010uin_list\030\003 \003" +
      "(\r\";\n\025GetRoomMainMgrListReq\022\013\n\003uin\030\001 \001(\r" +
      "\022\025\n\rroot_room_key\030\002 \001(\r\"\223\001\n\025GetRoomMainM" +
      "grListRsp\022\016\n\006result\030\001 \001(\r\022\017\n\007err_msg\030\002 \001" +
      "(\014\022\025\n\ruin_info_list\030\003 \003(\r\032B\n\017RoomMainMgr",
      "Info\022\013\n\003uin\030\001 \001(\r\022\021\n\tuser_type\030\002 \001(\r\022\017\n\007" +
      "qt_name\030\003 \001(\014*+\n\024profilesvr_cmd_types\022\023\n" +
      "\016CMD_PROFILESVR\020\201\006*>\n\027profilesvr_subcmd_" +
      "types\022#\n\037SUBCMD_BT_FETCH_FANS_HOUSE_INFO" +
      "\0208*/\n\024manager_subcmd_types\022\027\n\023MANAGER_SU" +
      "BCMD_NONE\020\000*\033\n\010RSP_CODE\022\017\n\013RSP_CODE_OK\020\000" +
      "*\035\n\010ATTR_TID\022\021\n\rATTR_TID_NONE\020\000*4\n\026BROAD" +
      "CAST_OPERATE_TYPE\022\032\n\026BROADCAST_OPERATE_N" +
      "ONE\020\000*$\n\013ContactType\022\025\n\021CONTACT_TYPE_NON" +
      "E\020\000*>\n!get_room_info_business_context_id",
      "\022\031\n\025BUSINESS_CONTEXT_NONE\020\000*(\n\017ManagerOp" +
      "erType\022\025\n\021MANAGER_OPER_NONE\020\000*.\n\021SetUser" +
      "InfoOpType\022\031\n\025SET_USER_INFO_OP_NONE\020\000*8\n" +
      "\033UserInfoChangePropertyTypes\022\031\n\025USER_INF" +
      "O_CHANGE_NONE\020\000*\036\n\010UserType\022\022\n\016USER_TYPE" +
      "_NONE\020\000B5\n\037com.tencent.qt.base.protocol." +
      "pbB\022ProfileSvrProtocol"
    };
    // Builds the FileDescriptor from the serialized data with no dependency files and hands the
    // result to the FileDescriptorAssigner. This runs during class initialization, so it completes
    // before any descriptor getter above can return a value.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, new FileDescriptorAssigner());
  }
}

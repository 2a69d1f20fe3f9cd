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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PayGiftSvr
{
    // Filled in by the descriptor assigner when the file descriptor is built.
    static Descriptors.Descriptor givePayGiftReqDescriptor;
    static GeneratedMessage.FieldAccessorTable givePayGiftReqFieldTable;
    static Descriptors.Descriptor givePayGiftRspDescriptor;
    static GeneratedMessage.FieldAccessorTable givePayGiftRspFieldTable;
    static Descriptors.Descriptor giveActiveGiftReqDescriptor;
    static GeneratedMessage.FieldAccessorTable giveActiveGiftReqFieldTable;
    static Descriptors.Descriptor giveActiveGiftRspDescriptor;
    static GeneratedMessage.FieldAccessorTable giveActiveGiftRspFieldTable;
    static Descriptors.Descriptor givePayGiftInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable givePayGiftInfoFieldTable;
    static Descriptors.FileDescriptor fileDescriptor;

    public static enum paygift_source
            implements ProtocolMessageEnum
    {
        PC_YULE(0, 1), PC_GAME(1, 2), PHONE_YULE(2, 3);

        public static final int PC_YULE_VALUE = 1;
        public static final int PC_GAME_VALUE = 2;
        public static final int PHONE_YULE_VALUE = 3;

        public final int getNumber()
        {
            return value;
        }

        public static paygift_source valueOf(int value)
        {
            switch (value)
            {
                case 1:
                    return PC_YULE;
                case 2:
                    return PC_GAME;
                case 3:
                    return PHONE_YULE;
            }
            return null;
        }

        public static Internal.EnumLiteMap<paygift_source> internalGetValueMap()
        {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<paygift_source> internalValueMap = new PayGiftSourceMap();

        private static final paygift_source[] VALUES = values();

        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType()
        {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            return PayGiftSvr.getFileDescriptor().getEnumTypes().get(2);
        }

        public static paygift_source valueOf(Descriptors.EnumValueDescriptor desc)
        {
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private paygift_source(int index, int value)
        {
            this.index = index;
            this.value = value;
        }
    }

    public static enum paygiftsvr_subcmd_types
            implements ProtocolMessageEnum
    {
        SUBCMD_GIVE_PAY_GIFT(0, 1), SUBCMD_GIVE_ACTIVE_GIFT(1, 3);

        public static final int SUBCMD_GIVE_PAY_GIFT_VALUE = 1;
        public static final int SUBCMD_GIVE_ACTIVE_GIFT_VALUE = 3;

        public final int getNumber()
        {
            return value;
        }

        public static paygiftsvr_subcmd_types valueOf(int value)
        {
            switch (value)
            {
                case 1:
                    return SUBCMD_GIVE_PAY_GIFT;
                case 3:
                    return SUBCMD_GIVE_ACTIVE_GIFT;
            }
            return null;
        }

        public static Internal.EnumLiteMap<paygiftsvr_subcmd_types> internalGetValueMap()
        {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<paygiftsvr_subcmd_types> internalValueMap = new PayGiftSubcmdTypeMap();

        private static final paygiftsvr_subcmd_types[] VALUES = values();

        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType()
        {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            return PayGiftSvr.getFileDescriptor().getEnumTypes().get(1);
        }

        public static paygiftsvr_subcmd_types valueOf(Descriptors.EnumValueDescriptor desc)
        {
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private paygiftsvr_subcmd_types(int index, int value)
        {
            this.index = index;
            this.value = value;
        }
    }

    public static enum paygiftsvr_cmd_types
            implements ProtocolMessageEnum
    {
        CMD_PAYGIFTSVR(0, 535);

        public static final int CMD_PAYGIFTSVR_VALUE = 535;

        public final int getNumber()
        {
            return value;
        }

        public static paygiftsvr_cmd_types valueOf(int value)
        {
            switch (value)
            {
                case 535:
                    return CMD_PAYGIFTSVR;
            }
            return null;
        }

        public static Internal.EnumLiteMap<paygiftsvr_cmd_types> internalGetValueMap()
        {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<paygiftsvr_cmd_types> internalValueMap = new PayGiftCmdTypeMap();

        private static final paygiftsvr_cmd_types[] VALUES = values();

        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType()
        {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            return PayGiftSvr.getFileDescriptor().getEnumTypes().get(0);
        }

        public static paygiftsvr_cmd_types valueOf(Descriptors.EnumValueDescriptor desc)
        {
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private paygiftsvr_cmd_types(int index, int value)
        {
            this.index = index;
            this.value = value;
        }
    }

    public static enum paygift_result
            implements ProtocolMessageEnum
    {
        SUCCESS(0, 0), NO_BALANCE(1, 1), NO_ANCHOR(2, 2), DIRTY_WORD(3, 3), NO_ACTIVEGIFT(4, 4),
        INVALID_PARAM(5, 5), INVALID_MONEY(6, 6), ERROR(7, 7);

        public static final int SUCCESS_VALUE = 0;
        public static final int NO_BALANCE_VALUE = 1;
        public static final int NO_ANCHOR_VALUE = 2;
        public static final int DIRTY_WORD_VALUE = 3;
        public static final int NO_ACTIVEGIFT_VALUE = 4;
        public static final int INVALID_PARAM_VALUE = 5;
        public static final int INVALID_MONEY_VALUE = 6;
        public static final int ERROR_VALUE = 7;

        public final int getNumber()
        {
            return value;
        }

        public static paygift_result valueOf(int value)
        {
            switch (value)
            {
                case 0:
                    return SUCCESS;
                case 1:
                    return NO_BALANCE;
                case 2:
                    return NO_ANCHOR;
                case 3:
                    return DIRTY_WORD;
                case 4:
                    return NO_ACTIVEGIFT;
                case 5:
                    return INVALID_PARAM;
                case 6:
                    return INVALID_MONEY;
                case 7:
                    return ERROR;
            }
            return null;
        }

        public static Internal.EnumLiteMap<paygift_result> internalGetValueMap()
        {
            return internalValueMap;
        }

        private static Internal.EnumLiteMap<paygift_result> internalValueMap = new PayGiftResultMap();

        private static final paygift_result[] VALUES = values();

        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType()
        {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            return PayGiftSvr.getFileDescriptor().getEnumTypes().get(3);
        }

        public static paygift_result valueOf(Descriptors.EnumValueDescriptor desc)
        {
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private paygift_result(int index, int value)
        {
            this.index = index;
            this.value = value;
        }
    }

    public static final class GivePayGiftInfo extends GeneratedMessage
            implements PayGiftSvr.GivePayGiftInfoOrBuilder
    {
        public static Parser<GivePayGiftInfo> PARSER = new GivePayGiftInfoParser();
        static final class GivePayGiftInfoParser extends AbstractParser<GivePayGiftInfo> {
            public GivePayGiftInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GivePayGiftInfo(input, extensionRegistry);
            }
        }
        private static final GivePayGiftInfo defaultInstance = new GivePayGiftInfo(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
        private long anchorUin_;
        public static final int ANCHOR_NAME_FIELD_NUMBER = 2;
        private ByteString anchorName_;
        public static final int CHARM_FIELD_NUMBER = 3;
        private int charm_;
        public static final int USER_UIN_FIELD_NUMBER = 4;
        private long userUin_;
        public static final int USER_NAME_FIELD_NUMBER = 5;
        private ByteString userName_;
        public static final int ROOM_ID_FIELD_NUMBER = 6;
        private int roomId_;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 7;
        private int subRoomId_;
        public static final int TYPE_FIELD_NUMBER = 8;
        private int type_;
        public static final int GIFT_ID_FIELD_NUMBER = 9;
        private int giftId_;
        public static final int GIFT_NUM_FIELD_NUMBER = 10;
        private int giftNum_;
        public static final int STYLE_FIELD_NUMBER = 11;
        private int style_;
        public static final int MESSAGE_FIELD_NUMBER = 12;
        private ByteString message_;
        public static final int USER_TYPE_FIELD_NUMBER = 13;
        private int userType_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private GivePayGiftInfo(GeneratedMessage.Builder<?> paramBuilder)
        {
            super(paramBuilder);
            this.unknownFields = paramBuilder.getUnknownFields();
        }

        private GivePayGiftInfo(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GivePayGiftInfo getDefaultInstance()
        {
            return defaultInstance;
        }

        public GivePayGiftInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        private GivePayGiftInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                                done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.anchorUin_ = input.readUInt64();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.anchorName_ = input.readBytes();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.charm_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.userUin_ = input.readUInt64();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.userName_ = input.readBytes();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.roomId_ = input.readUInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.subRoomId_ = input.readUInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.type_ = input.readUInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.giftId_ = input.readUInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.giftNum_ = input.readUInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.style_ = input.readUInt32();
                            break;
                        case 98:
                            this.bitField0_ |= 2048;
                            this.message_ = input.readBytes();
                            break;
                        case 104:
                            this.bitField0_ |= 4096;
                            this.userType_ = input.readUInt32();
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PayGiftSvr.givePayGiftInfoDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return PayGiftSvr.givePayGiftInfoFieldTable
                    .ensureFieldAccessorsInitialized(GivePayGiftInfo.class, Builder.class);
        }

        public Parser<GivePayGiftInfo> getParserForType()
        {
            return PARSER;
        }

        public boolean hasAnchorUin()
        {
            return (this.bitField0_ & 0x1) == 1;
        }

        public long getAnchorUin()
        {
            return this.anchorUin_;
        }

        public boolean hasAnchorName()
        {
            return (this.bitField0_ & 0x2) == 2;
        }

        public ByteString getAnchorName()
        {
            return this.anchorName_;
        }

        public boolean hasCharm()
        {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getCharm()
        {
            return this.charm_;
        }

        public boolean hasUserUin()
        {
            return (this.bitField0_ & 0x8) == 8;
        }

        public long getUserUin()
        {
            return this.userUin_;
        }

        public boolean hasUserName()
        {
            return (this.bitField0_ & 0x10) == 16;
        }

        public ByteString getUserName()
        {
            return this.userName_;
        }

        public boolean hasRoomId()
        {
            return (this.bitField0_ & 0x20) == 32;
        }

        public int getRoomId()
        {
            return this.roomId_;
        }

        public boolean hasSubRoomId()
        {
            return (this.bitField0_ & 0x40) == 64;
        }

        public int getSubRoomId()
        {
            return this.subRoomId_;
        }

        public boolean hasType()
        {
            return (this.bitField0_ & 0x80) == 128;
        }

        public int getType()
        {
            return this.type_;
        }

        public boolean hasGiftId()
        {
            return (this.bitField0_ & 0x100) == 256;
        }

        public int getGiftId()
        {
            return this.giftId_;
        }

        public boolean hasGiftNum()
        {
            return (this.bitField0_ & 0x200) == 512;
        }

        public int getGiftNum()
        {
            return this.giftNum_;
        }

        public boolean hasStyle()
        {
            return (this.bitField0_ & 0x400) == 1024;
        }

        public int getStyle()
        {
            return this.style_;
        }

        public boolean hasMessage()
        {
            return (this.bitField0_ & 0x800) == 2048;
        }

        public ByteString getMessage()
        {
            return this.message_;
        }

        public boolean hasUserType()
        {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        public int getUserType()
        {
            return this.userType_;
        }

        private void initFields()
        {
            this.anchorUin_ = 0L;
            this.anchorName_ = ByteString.EMPTY;
            this.charm_ = 0;
            this.userUin_ = 0L;
            this.userName_ = ByteString.EMPTY;
            this.roomId_ = 0;
            this.subRoomId_ = 0;
            this.type_ = 0;
            this.giftId_ = 0;
            this.giftNum_ = 0;
            this.style_ = 0;
            this.message_ = ByteString.EMPTY;
            this.userType_ = 0;
        }

        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasAnchorName())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUserName())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftNum())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt64(1, this.anchorUin_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeBytes(2, this.anchorName_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.charm_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeUInt64(4, this.userUin_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeBytes(5, this.userName_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeUInt32(6, this.roomId_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeUInt32(7, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeUInt32(8, this.type_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeUInt32(9, this.giftId_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeUInt32(10, this.giftNum_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.writeUInt32(11, this.style_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                output.writeBytes(12, this.message_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                output.writeUInt32(13, this.userType_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.anchorUin_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.anchorName_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.charm_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeUInt64Size(4, this.userUin_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.userName_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.roomId_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeUInt32Size(7, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeUInt32Size(8, this.type_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeUInt32Size(9, this.giftId_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeUInt32Size(10, this.giftNum_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.computeUInt32Size(11, this.style_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                size += CodedOutputStream.computeBytesSize(12, this.message_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                size += CodedOutputStream.computeUInt32Size(13, this.userType_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GivePayGiftInfo parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        public static GivePayGiftInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GivePayGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GivePayGiftInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GivePayGiftInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GivePayGiftInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GivePayGiftInfo parseDelimitedFrom(InputStream input) throws IOException { return PARSER.parseDelimitedFrom(input); }
        public static GivePayGiftInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GivePayGiftInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GivePayGiftInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GivePayGiftInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }


        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<PayGiftSvr.GivePayGiftInfo.Builder>
                implements PayGiftSvr.GivePayGiftInfoOrBuilder
        {
            private int bitField0_;
            private long anchorUin_;
            private ByteString anchorName_ = ByteString.EMPTY;

            private int charm_;

            private long userUin_;

            private ByteString userName_ = ByteString.EMPTY;

            private int roomId_;

            private int subRoomId_;

            private int type_;

            private int giftId_;

            private int giftNum_;

            private int style_;

            private ByteString message_ = ByteString.EMPTY;

            private int userType_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PayGiftSvr.givePayGiftInfoDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PayGiftSvr.givePayGiftInfoFieldTable
                        .ensureFieldAccessorsInitialized(PayGiftSvr.GivePayGiftInfo.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                    return;
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                super.clear();
                this.anchorUin_ = 0L;
                this.bitField0_ &= -2;
                this.anchorName_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                this.charm_ = 0;
                this.bitField0_ &= -5;
                this.userUin_ = 0L;
                this.bitField0_ &= -9;
                this.userName_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                this.roomId_ = 0;
                this.bitField0_ &= -33;
                this.subRoomId_ = 0;
                this.bitField0_ &= -65;
                this.type_ = 0;
                this.bitField0_ &= -129;
                this.giftId_ = 0;
                this.bitField0_ &= -257;
                this.giftNum_ = 0;
                this.bitField0_ &= -513;
                this.style_ = 0;
                this.bitField0_ &= -1025;
                this.message_ = ByteString.EMPTY;
                this.bitField0_ &= -2049;
                this.userType_ = 0;
                this.bitField0_ &= -4097;
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PayGiftSvr.givePayGiftInfoDescriptor;
            }

            public PayGiftSvr.GivePayGiftInfo getDefaultInstanceForType()
            {
                return GivePayGiftInfo.getDefaultInstance();
            }

            public PayGiftSvr.GivePayGiftInfo build() {
                PayGiftSvr.GivePayGiftInfo result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result);
                return result;
            }

            public PayGiftSvr.GivePayGiftInfo buildPartial()
            {
                PayGiftSvr.GivePayGiftInfo result =
                        new PayGiftSvr.GivePayGiftInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 1;
                result.anchorUin_ = this.anchorUin_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 2;
                result.anchorName_ = this.anchorName_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 4;
                result.charm_ = this.charm_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 8;
                result.userUin_ = this.userUin_;
                if ((from_bitField0_ & 0x10) == 16)
                    to_bitField0_ |= 16;
                result.userName_ = this.userName_;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 32;
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 0x40) == 64)
                    to_bitField0_ |= 64;
                result.subRoomId_ = this.subRoomId_;
                if ((from_bitField0_ & 0x80) == 128)
                    to_bitField0_ |= 128;
                result.type_ = this.type_;
                if ((from_bitField0_ & 0x100) == 256)
                    to_bitField0_ |= 256;
                result.giftId_ = this.giftId_;
                if ((from_bitField0_ & 0x200) == 512)
                    to_bitField0_ |= 512;
                result.giftNum_ = this.giftNum_;
                if ((from_bitField0_ & 0x400) == 1024)
                    to_bitField0_ |= 1024;
                result.style_ = this.style_;
                if ((from_bitField0_ & 0x800) == 2048)
                    to_bitField0_ |= 2048;
                result.message_ = this.message_;
                if ((from_bitField0_ & 0x1000) == 4096)
                    to_bitField0_ |= 4096;
                result.userType_ = this.userType_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof PayGiftSvr.GivePayGiftInfo)
                    return mergeFrom((PayGiftSvr.GivePayGiftInfo)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PayGiftSvr.GivePayGiftInfo other)
            {
                if (other == GivePayGiftInfo.getDefaultInstance())
                    return this;
                if (other.hasAnchorUin())
                    setAnchorUin(other.getAnchorUin());
                if (other.hasAnchorName())
                    setAnchorName(other.getAnchorName());
                if (other.hasCharm())
                    setCharm(other.getCharm());
                if (other.hasUserUin())
                    setUserUin(other.getUserUin());
                if (other.hasUserName())
                    setUserName(other.getUserName());
                if (other.hasRoomId())
                    setRoomId(other.getRoomId());
                if (other.hasSubRoomId())
                    setSubRoomId(other.getSubRoomId());
                if (other.hasType())
                    setType(other.getType());
                if (other.hasGiftId())
                    setGiftId(other.getGiftId());
                if (other.hasGiftNum())
                    setGiftNum(other.getGiftNum());
                if (other.hasStyle())
                    setStyle(other.getStyle());
                if (other.hasMessage())
                    setMessage(other.getMessage());
                if (other.hasUserType())
                    setUserType(other.getUserType());
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!(hasAnchorName()))
                    return false;
                if (!(hasUserName()))
                    return false;
                if (!(hasGiftId()))
                    return false;
                return hasGiftNum();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                PayGiftSvr.GivePayGiftInfo parsedMessage = null;
                try {
                    parsedMessage = PayGiftSvr.GivePayGiftInfo.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GivePayGiftInfo)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasAnchorUin() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public long getAnchorUin()
            {
                return this.anchorUin_;
            }

            public Builder setAnchorUin(long value) {
                this.bitField0_ |= 1;
                this.anchorUin_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorUin() {
                this.bitField0_ &= -2;
                this.anchorUin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasAnchorName()
            {
                return (this.bitField0_ & 0x2) == 2;
            }

            public ByteString getAnchorName()
            {
                return this.anchorName_;
            }

            public Builder setAnchorName(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 2;
                this.anchorName_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorName()
            {
                this.bitField0_ &= -3;
                this.anchorName_ = PayGiftSvr.GivePayGiftInfo.getDefaultInstance().getAnchorName();
                onChanged();
                return this;
            }

            public boolean hasCharm()
            {
                return (this.bitField0_ & 0x4) == 4;
            }

            public int getCharm()
            {
                return this.charm_;
            }

            public Builder setCharm(int value) {
                this.bitField0_ |= 4;
                this.charm_ = value;
                onChanged();
                return this;
            }

            public Builder clearCharm() {
                this.bitField0_ &= -5;
                this.charm_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUserUin()
            {
                return (this.bitField0_ & 0x8) == 8;
            }

            public long getUserUin()
            {
                return this.userUin_;
            }

            public Builder setUserUin(long value) {
                this.bitField0_ |= 8;
                this.userUin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserUin() {
                this.bitField0_ &= -9;
                this.userUin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasUserName()
            {
                return (this.bitField0_ & 0x10) == 16;
            }

            public ByteString getUserName()
            {
                return this.userName_;
            }

            public Builder setUserName(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 16;
                this.userName_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserName()
            {
                this.bitField0_ &= -17;
                this.userName_ = PayGiftSvr.GivePayGiftInfo.getDefaultInstance().getUserName();
                onChanged();
                return this;
            }

            public boolean hasRoomId()
            {
                return (this.bitField0_ & 0x20) == 32;
            }

            public int getRoomId()
            {
                return this.roomId_;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 32;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= -33;
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId()
            {
                return (this.bitField0_ & 0x40) == 64;
            }

            public int getSubRoomId()
            {
                return this.subRoomId_;
            }

            public Builder setSubRoomId(int value) {
                this.bitField0_ |= 64;
                this.subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                this.bitField0_ &= -65;
                this.subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasType()
            {
                return (this.bitField0_ & 0x80) == 128;
            }

            public int getType()
            {
                return this.type_;
            }

            public Builder setType(int value) {
                this.bitField0_ |= 128;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -129;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftId()
            {
                return (this.bitField0_ & 0x100) == 256;
            }

            public int getGiftId()
            {
                return this.giftId_;
            }

            public Builder setGiftId(int value) {
                this.bitField0_ |= 256;
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.bitField0_ &= -257;
                this.giftId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftNum()
            {
                return (this.bitField0_ & 0x200) == 512;
            }

            public int getGiftNum()
            {
                return this.giftNum_;
            }

            public Builder setGiftNum(int value) {
                this.bitField0_ |= 512;
                this.giftNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftNum() {
                this.bitField0_ &= -513;
                this.giftNum_ = 0;
                onChanged();
                return this;
            }

            public boolean hasStyle()
            {
                return (this.bitField0_ & 0x400) == 1024;
            }

            public int getStyle()
            {
                return this.style_;
            }

            public Builder setStyle(int value) {
                this.bitField0_ |= 1024;
                this.style_ = value;
                onChanged();
                return this;
            }

            public Builder clearStyle() {
                this.bitField0_ &= -1025;
                this.style_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMessage()
            {
                return (this.bitField0_ & 0x800) == 2048;
            }

            public ByteString getMessage()
            {
                return this.message_;
            }

            public Builder setMessage(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 2048;
                this.message_ = value;
                onChanged();
                return this;
            }

            public Builder clearMessage()
            {
                this.bitField0_ &= -2049;
                this.message_ = PayGiftSvr.GivePayGiftInfo.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            public boolean hasUserType()
            {
                return (this.bitField0_ & 0x1000) == 4096;
            }

            public int getUserType()
            {
                return this.userType_;
            }

            public Builder setUserType(int value) {
                this.bitField0_ |= 4096;
                this.userType_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserType() {
                this.bitField0_ &= -4097;
                this.userType_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static abstract interface GivePayGiftInfoOrBuilder extends MessageOrBuilder
    {
        public abstract boolean hasAnchorUin();

        public abstract long getAnchorUin();

        public abstract boolean hasAnchorName();

        public abstract ByteString getAnchorName();

        public abstract boolean hasCharm();

        public abstract int getCharm();

        public abstract boolean hasUserUin();

        public abstract long getUserUin();

        public abstract boolean hasUserName();

        public abstract ByteString getUserName();

        public abstract boolean hasRoomId();

        public abstract int getRoomId();

        public abstract boolean hasSubRoomId();

        public abstract int getSubRoomId();

        public abstract boolean hasType();

        public abstract int getType();

        public abstract boolean hasGiftId();

        public abstract int getGiftId();

        public abstract boolean hasGiftNum();

        public abstract int getGiftNum();

        public abstract boolean hasStyle();

        public abstract int getStyle();

        public abstract boolean hasMessage();

        public abstract ByteString getMessage();

        public abstract boolean hasUserType();

        public abstract int getUserType();
    }

    public static final class GivePayGiftRsp extends GeneratedMessage
            implements PayGiftSvr.GivePayGiftRspOrBuilder
    {
        public static Parser<GivePayGiftRsp> PARSER = new GivePayGiftRspParser();
        static final class GivePayGiftRspParser extends AbstractParser<GivePayGiftRsp> {
            public GivePayGiftRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GivePayGiftRsp(input, extensionRegistry);
            }
        }
        private static final GivePayGiftRsp defaultInstance = new GivePayGiftRsp(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;
        public static final int UIN_FIELD_NUMBER = 2;
        private long uin_;
        public static final int BALANCE_FIELD_NUMBER = 3;
        private int balance_;
        public static final int CONTRIBUTE_FIELD_NUMBER = 4;
        private int contribute_;
        public static final int ROOM_ID_FIELD_NUMBER = 5;
        private int roomId_;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 6;
        private int subRoomId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private GivePayGiftRsp(GeneratedMessage.Builder<?> paramBuilder)
        {
            super(paramBuilder);
            this.unknownFields = paramBuilder.getUnknownFields();
        }

        private GivePayGiftRsp(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GivePayGiftRsp getDefaultInstance()
        {
            return defaultInstance;
        }

        public GivePayGiftRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        private GivePayGiftRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                                done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.result_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.uin_ = input.readUInt64();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.balance_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.contribute_ = input.readUInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.roomId_ = input.readUInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.subRoomId_ = input.readUInt32();
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PayGiftSvr.givePayGiftRspDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return PayGiftSvr.givePayGiftRspFieldTable
                    .ensureFieldAccessorsInitialized(GivePayGiftRsp.class, Builder.class);
        }

        public Parser<GivePayGiftRsp> getParserForType()
        {
            return PARSER;
        }

        public boolean hasResult()
        {
            return (this.bitField0_ & 0x1) == 1;
        }

        public int getResult()
        {
            return this.result_;
        }

        public boolean hasUin()
        {
            return (this.bitField0_ & 0x2) == 2;
        }

        public long getUin()
        {
            return this.uin_;
        }

        public boolean hasBalance()
        {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getBalance()
        {
            return this.balance_;
        }

        public boolean hasContribute()
        {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getContribute()
        {
            return this.contribute_;
        }

        public boolean hasRoomId()
        {
            return (this.bitField0_ & 0x10) == 16;
        }

        public int getRoomId()
        {
            return this.roomId_;
        }

        public boolean hasSubRoomId()
        {
            return (this.bitField0_ & 0x20) == 32;
        }

        public int getSubRoomId()
        {
            return this.subRoomId_;
        }

        private void initFields()
        {
            this.result_ = 0;
            this.uin_ = 0L;
            this.balance_ = 0;
            this.contribute_ = 0;
            this.roomId_ = 0;
            this.subRoomId_ = 0;
        }

        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasResult())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt32(1, this.result_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeUInt64(2, this.uin_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.balance_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeUInt32(4, this.contribute_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeUInt32(5, this.roomId_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeUInt32(6, this.subRoomId_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, this.result_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeUInt64Size(2, this.uin_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.balance_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.contribute_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.roomId_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.subRoomId_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GivePayGiftRsp parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        public static GivePayGiftRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GivePayGiftRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GivePayGiftRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GivePayGiftRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GivePayGiftRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GivePayGiftRsp parseDelimitedFrom(InputStream input) throws IOException { return PARSER.parseDelimitedFrom(input); }
        public static GivePayGiftRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GivePayGiftRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GivePayGiftRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GivePayGiftRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }


        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<PayGiftSvr.GivePayGiftRsp.Builder>
                implements PayGiftSvr.GivePayGiftRspOrBuilder
        {
            private int bitField0_;
            private int result_;
            private long uin_;
            private int balance_;
            private int contribute_;
            private int roomId_;
            private int subRoomId_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PayGiftSvr.givePayGiftRspDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PayGiftSvr.givePayGiftRspFieldTable
                        .ensureFieldAccessorsInitialized(PayGiftSvr.GivePayGiftRsp.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                    return;
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                super.clear();
                this.result_ = 0;
                this.bitField0_ &= -2;
                this.uin_ = 0L;
                this.bitField0_ &= -3;
                this.balance_ = 0;
                this.bitField0_ &= -5;
                this.contribute_ = 0;
                this.bitField0_ &= -9;
                this.roomId_ = 0;
                this.bitField0_ &= -17;
                this.subRoomId_ = 0;
                this.bitField0_ &= -33;
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PayGiftSvr.givePayGiftRspDescriptor;
            }

            public PayGiftSvr.GivePayGiftRsp getDefaultInstanceForType()
            {
                return GivePayGiftRsp.getDefaultInstance();
            }

            public PayGiftSvr.GivePayGiftRsp build() {
                PayGiftSvr.GivePayGiftRsp result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result);
                return result;
            }

            public PayGiftSvr.GivePayGiftRsp buildPartial()
            {
                PayGiftSvr.GivePayGiftRsp result =
                        new PayGiftSvr.GivePayGiftRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 1;
                result.result_ = this.result_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 2;
                result.uin_ = this.uin_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 4;
                result.balance_ = this.balance_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 8;
                result.contribute_ = this.contribute_;
                if ((from_bitField0_ & 0x10) == 16)
                    to_bitField0_ |= 16;
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 32;
                result.subRoomId_ = this.subRoomId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof PayGiftSvr.GivePayGiftRsp)
                    return mergeFrom((PayGiftSvr.GivePayGiftRsp)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PayGiftSvr.GivePayGiftRsp other)
            {
                if (other == GivePayGiftRsp.getDefaultInstance())
                    return this;
                if (other.hasResult())
                    setResult(other.getResult());
                if (other.hasUin())
                    setUin(other.getUin());
                if (other.hasBalance())
                    setBalance(other.getBalance());
                if (other.hasContribute())
                    setContribute(other.getContribute());
                if (other.hasRoomId())
                    setRoomId(other.getRoomId());
                if (other.hasSubRoomId())
                    setSubRoomId(other.getSubRoomId());
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!(hasResult()))
                    return false;
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                PayGiftSvr.GivePayGiftRsp parsedMessage = null;
                try {
                    parsedMessage = PayGiftSvr.GivePayGiftRsp.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GivePayGiftRsp)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasResult() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public int getResult()
            {
                return this.result_;
            }

            public Builder setResult(int value) {
                this.bitField0_ |= 1;
                this.result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.bitField0_ &= -2;
                this.result_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUin()
            {
                return (this.bitField0_ & 0x2) == 2;
            }

            public long getUin()
            {
                return this.uin_;
            }

            public Builder setUin(long value) {
                this.bitField0_ |= 2;
                this.uin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUin() {
                this.bitField0_ &= -3;
                this.uin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasBalance()
            {
                return (this.bitField0_ & 0x4) == 4;
            }

            public int getBalance()
            {
                return this.balance_;
            }

            public Builder setBalance(int value) {
                this.bitField0_ |= 4;
                this.balance_ = value;
                onChanged();
                return this;
            }

            public Builder clearBalance() {
                this.bitField0_ &= -5;
                this.balance_ = 0;
                onChanged();
                return this;
            }

            public boolean hasContribute()
            {
                return (this.bitField0_ & 0x8) == 8;
            }

            public int getContribute()
            {
                return this.contribute_;
            }

            public Builder setContribute(int value) {
                this.bitField0_ |= 8;
                this.contribute_ = value;
                onChanged();
                return this;
            }

            public Builder clearContribute() {
                this.bitField0_ &= -9;
                this.contribute_ = 0;
                onChanged();
                return this;
            }

            public boolean hasRoomId()
            {
                return (this.bitField0_ & 0x10) == 16;
            }

            public int getRoomId()
            {
                return this.roomId_;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 16;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= -17;
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId()
            {
                return (this.bitField0_ & 0x20) == 32;
            }

            public int getSubRoomId()
            {
                return this.subRoomId_;
            }

            public Builder setSubRoomId(int value) {
                this.bitField0_ |= 32;
                this.subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                this.bitField0_ &= -33;
                this.subRoomId_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static abstract interface GivePayGiftRspOrBuilder extends MessageOrBuilder
    {
        public abstract boolean hasResult();

        public abstract int getResult();

        public abstract boolean hasUin();

        public abstract long getUin();

        public abstract boolean hasBalance();

        public abstract int getBalance();

        public abstract boolean hasContribute();

        public abstract int getContribute();

        public abstract boolean hasRoomId();

        public abstract int getRoomId();

        public abstract boolean hasSubRoomId();

        public abstract int getSubRoomId();
    }

    public static final class GivePayGiftReq extends GeneratedMessage
            implements PayGiftSvr.GivePayGiftReqOrBuilder
    {
        public static Parser<GivePayGiftReq> PARSER = new GivePayGiftReqParser();
        static final class GivePayGiftReqParser extends AbstractParser<GivePayGiftReq> {
            public GivePayGiftReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GivePayGiftReq(input, extensionRegistry);
            }
        }
        private static final GivePayGiftReq defaultInstance = new GivePayGiftReq(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        private int roomId_;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 3;
        private int subRoomId_;
        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;
        public static final int GIFT_ID_FIELD_NUMBER = 5;
        private int giftId_;
        public static final int GIFT_NUM_FIELD_NUMBER = 6;
        private int giftNum_;
        public static final int STYLE_FIELD_NUMBER = 7;
        private int style_;
        public static final int MESSAGE_FIELD_NUMBER = 8;
        private ByteString message_;
        public static final int USER_NAME_FIELD_NUMBER = 9;
        private ByteString userName_;
        public static final int ANCHOR_NAME_FIELD_NUMBER = 10;
        private ByteString anchorName_;
        public static final int SOURCE_FIELD_NUMBER = 11;
        private int source_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private GivePayGiftReq(GeneratedMessage.Builder<?> paramBuilder)
        {
            super(paramBuilder);
            this.unknownFields = paramBuilder.getUnknownFields();
        }

        private GivePayGiftReq(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GivePayGiftReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public GivePayGiftReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        private GivePayGiftReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                                done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.uin_ = input.readUInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.roomId_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.subRoomId_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.type_ = input.readUInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.giftId_ = input.readUInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.giftNum_ = input.readUInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.style_ = input.readUInt32();
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.message_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 256;
                            this.userName_ = input.readBytes();
                            break;
                        case 82:
                            this.bitField0_ |= 512;
                            this.anchorName_ = input.readBytes();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.source_ = input.readUInt32();
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PayGiftSvr.givePayGiftReqDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return PayGiftSvr.givePayGiftReqFieldTable
                    .ensureFieldAccessorsInitialized(GivePayGiftReq.class, Builder.class);
        }

        public Parser<GivePayGiftReq> getParserForType()
        {
            return PARSER;
        }

        public boolean hasUin()
        {
            return (this.bitField0_ & 0x1) == 1;
        }

        public long getUin()
        {
            return this.uin_;
        }

        public boolean hasRoomId()
        {
            return (this.bitField0_ & 0x2) == 2;
        }

        public int getRoomId()
        {
            return this.roomId_;
        }

        public boolean hasSubRoomId()
        {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getSubRoomId()
        {
            return this.subRoomId_;
        }

        public boolean hasType()
        {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getType()
        {
            return this.type_;
        }

        public boolean hasGiftId()
        {
            return (this.bitField0_ & 0x10) == 16;
        }

        public int getGiftId()
        {
            return this.giftId_;
        }

        public boolean hasGiftNum()
        {
            return (this.bitField0_ & 0x20) == 32;
        }

        public int getGiftNum()
        {
            return this.giftNum_;
        }

        public boolean hasStyle()
        {
            return (this.bitField0_ & 0x40) == 64;
        }

        public int getStyle()
        {
            return this.style_;
        }

        public boolean hasMessage()
        {
            return (this.bitField0_ & 0x80) == 128;
        }

        public ByteString getMessage()
        {
            return this.message_;
        }

        public boolean hasUserName()
        {
            return (this.bitField0_ & 0x100) == 256;
        }

        public ByteString getUserName()
        {
            return this.userName_;
        }

        public boolean hasAnchorName()
        {
            return (this.bitField0_ & 0x200) == 512;
        }

        public ByteString getAnchorName()
        {
            return this.anchorName_;
        }

        public boolean hasSource()
        {
            return (this.bitField0_ & 0x400) == 1024;
        }

        public int getSource()
        {
            return this.source_;
        }

        private void initFields()
        {
            this.uin_ = 0L;
            this.roomId_ = 0;
            this.subRoomId_ = 0;
            this.type_ = 0;
            this.giftId_ = 0;
            this.giftNum_ = 0;
            this.style_ = 0;
            this.message_ = ByteString.EMPTY;
            this.userName_ = ByteString.EMPTY;
            this.anchorName_ = ByteString.EMPTY;
            this.source_ = 0;
        }

        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasUin())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRoomId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSubRoomId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasType())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftNum())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSource())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt64(1, this.uin_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeUInt32(2, this.roomId_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeUInt32(4, this.type_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeUInt32(5, this.giftId_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeUInt32(6, this.giftNum_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeUInt32(7, this.style_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeBytes(8, this.message_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeBytes(9, this.userName_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeBytes(10, this.anchorName_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.writeUInt32(11, this.source_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.uin_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.roomId_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.type_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.giftId_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.giftNum_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeUInt32Size(7, this.style_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeBytesSize(8, this.message_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeBytesSize(9, this.userName_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeBytesSize(10, this.anchorName_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.computeUInt32Size(11, this.source_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GivePayGiftReq parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        public static GivePayGiftReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GivePayGiftReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GivePayGiftReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GivePayGiftReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GivePayGiftReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GivePayGiftReq parseDelimitedFrom(InputStream input) throws IOException { return PARSER.parseDelimitedFrom(input); }
        public static GivePayGiftReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GivePayGiftReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GivePayGiftReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GivePayGiftReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }


        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<PayGiftSvr.GivePayGiftReq.Builder>
                implements PayGiftSvr.GivePayGiftReqOrBuilder
        {
            private int bitField0_;
            private long uin_;
            private int roomId_;
            private int subRoomId_;
            private int type_;
            private int giftId_;
            private int giftNum_;
            private int style_;
            private ByteString message_ = ByteString.EMPTY;

            private ByteString userName_ = ByteString.EMPTY;

            private ByteString anchorName_ = ByteString.EMPTY;

            private int source_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PayGiftSvr.givePayGiftReqDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PayGiftSvr.givePayGiftReqFieldTable
                        .ensureFieldAccessorsInitialized(PayGiftSvr.GivePayGiftReq.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                    return;
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                super.clear();
                this.uin_ = 0L;
                this.bitField0_ &= -2;
                this.roomId_ = 0;
                this.bitField0_ &= -3;
                this.subRoomId_ = 0;
                this.bitField0_ &= -5;
                this.type_ = 0;
                this.bitField0_ &= -9;
                this.giftId_ = 0;
                this.bitField0_ &= -17;
                this.giftNum_ = 0;
                this.bitField0_ &= -33;
                this.style_ = 0;
                this.bitField0_ &= -65;
                this.message_ = ByteString.EMPTY;
                this.bitField0_ &= -129;
                this.userName_ = ByteString.EMPTY;
                this.bitField0_ &= -257;
                this.anchorName_ = ByteString.EMPTY;
                this.bitField0_ &= -513;
                this.source_ = 0;
                this.bitField0_ &= -1025;
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PayGiftSvr.givePayGiftReqDescriptor;
            }

            public PayGiftSvr.GivePayGiftReq getDefaultInstanceForType()
            {
                return GivePayGiftReq.getDefaultInstance();
            }

            public PayGiftSvr.GivePayGiftReq build() {
                PayGiftSvr.GivePayGiftReq result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result);
                return result;
            }

            public PayGiftSvr.GivePayGiftReq buildPartial()
            {
                PayGiftSvr.GivePayGiftReq result =
                        new PayGiftSvr.GivePayGiftReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 1;
                result.uin_ = this.uin_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 2;
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 4;
                result.subRoomId_ = this.subRoomId_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 8;
                result.type_ = this.type_;
                if ((from_bitField0_ & 0x10) == 16)
                    to_bitField0_ |= 16;
                result.giftId_ = this.giftId_;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 32;
                result.giftNum_ = this.giftNum_;
                if ((from_bitField0_ & 0x40) == 64)
                    to_bitField0_ |= 64;
                result.style_ = this.style_;
                if ((from_bitField0_ & 0x80) == 128)
                    to_bitField0_ |= 128;
                result.message_ = this.message_;
                if ((from_bitField0_ & 0x100) == 256)
                    to_bitField0_ |= 256;
                result.userName_ = this.userName_;
                if ((from_bitField0_ & 0x200) == 512)
                    to_bitField0_ |= 512;
                result.anchorName_ = this.anchorName_;
                if ((from_bitField0_ & 0x400) == 1024)
                    to_bitField0_ |= 1024;
                result.source_ = this.source_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof PayGiftSvr.GivePayGiftReq)
                    return mergeFrom((PayGiftSvr.GivePayGiftReq)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PayGiftSvr.GivePayGiftReq other)
            {
                if (other == GivePayGiftReq.getDefaultInstance())
                    return this;
                if (other.hasUin())
                    setUin(other.getUin());
                if (other.hasRoomId())
                    setRoomId(other.getRoomId());
                if (other.hasSubRoomId())
                    setSubRoomId(other.getSubRoomId());
                if (other.hasType())
                    setType(other.getType());
                if (other.hasGiftId())
                    setGiftId(other.getGiftId());
                if (other.hasGiftNum())
                    setGiftNum(other.getGiftNum());
                if (other.hasStyle())
                    setStyle(other.getStyle());
                if (other.hasMessage())
                    setMessage(other.getMessage());
                if (other.hasUserName())
                    setUserName(other.getUserName());
                if (other.hasAnchorName())
                    setAnchorName(other.getAnchorName());
                if (other.hasSource())
                    setSource(other.getSource());
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!(hasUin()))
                    return false;
                if (!(hasRoomId()))
                    return false;
                if (!(hasSubRoomId()))
                    return false;
                if (!(hasType()))
                    return false;
                if (!(hasGiftId()))
                    return false;
                if (!(hasGiftNum()))
                    return false;
                return hasSource();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                PayGiftSvr.GivePayGiftReq parsedMessage = null;
                try {
                    parsedMessage = PayGiftSvr.GivePayGiftReq.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GivePayGiftReq)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasUin() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public long getUin()
            {
                return this.uin_;
            }

            public Builder setUin(long value) {
                this.bitField0_ |= 1;
                this.uin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUin() {
                this.bitField0_ &= -2;
                this.uin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasRoomId()
            {
                return (this.bitField0_ & 0x2) == 2;
            }

            public int getRoomId()
            {
                return this.roomId_;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 2;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= -3;
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId()
            {
                return (this.bitField0_ & 0x4) == 4;
            }

            public int getSubRoomId()
            {
                return this.subRoomId_;
            }

            public Builder setSubRoomId(int value) {
                this.bitField0_ |= 4;
                this.subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                this.bitField0_ &= -5;
                this.subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasType()
            {
                return (this.bitField0_ & 0x8) == 8;
            }

            public int getType()
            {
                return this.type_;
            }

            public Builder setType(int value) {
                this.bitField0_ |= 8;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -9;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftId()
            {
                return (this.bitField0_ & 0x10) == 16;
            }

            public int getGiftId()
            {
                return this.giftId_;
            }

            public Builder setGiftId(int value) {
                this.bitField0_ |= 16;
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.bitField0_ &= -17;
                this.giftId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftNum()
            {
                return (this.bitField0_ & 0x20) == 32;
            }

            public int getGiftNum()
            {
                return this.giftNum_;
            }

            public Builder setGiftNum(int value) {
                this.bitField0_ |= 32;
                this.giftNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftNum() {
                this.bitField0_ &= -33;
                this.giftNum_ = 0;
                onChanged();
                return this;
            }

            public boolean hasStyle()
            {
                return (this.bitField0_ & 0x40) == 64;
            }

            public int getStyle()
            {
                return this.style_;
            }

            public Builder setStyle(int value) {
                this.bitField0_ |= 64;
                this.style_ = value;
                onChanged();
                return this;
            }

            public Builder clearStyle() {
                this.bitField0_ &= -65;
                this.style_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMessage()
            {
                return (this.bitField0_ & 0x80) == 128;
            }

            public ByteString getMessage()
            {
                return this.message_;
            }

            public Builder setMessage(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 128;
                this.message_ = value;
                onChanged();
                return this;
            }

            public Builder clearMessage()
            {
                this.bitField0_ &= -129;
                this.message_ = PayGiftSvr.GivePayGiftReq.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            public boolean hasUserName()
            {
                return (this.bitField0_ & 0x100) == 256;
            }

            public ByteString getUserName()
            {
                return this.userName_;
            }

            public Builder setUserName(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 256;
                this.userName_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserName()
            {
                this.bitField0_ &= -257;
                this.userName_ = PayGiftSvr.GivePayGiftReq.getDefaultInstance().getUserName();
                onChanged();
                return this;
            }

            public boolean hasAnchorName()
            {
                return (this.bitField0_ & 0x200) == 512;
            }

            public ByteString getAnchorName()
            {
                return this.anchorName_;
            }

            public Builder setAnchorName(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                this.bitField0_ |= 512;
                this.anchorName_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorName()
            {
                this.bitField0_ &= -513;
                this.anchorName_ = PayGiftSvr.GivePayGiftReq.getDefaultInstance().getAnchorName();
                onChanged();
                return this;
            }

            public boolean hasSource()
            {
                return (this.bitField0_ & 0x400) == 1024;
            }

            public int getSource()
            {
                return this.source_;
            }

            public Builder setSource(int value) {
                this.bitField0_ |= 1024;
                this.source_ = value;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                this.bitField0_ &= -1025;
                this.source_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static abstract interface GivePayGiftReqOrBuilder extends MessageOrBuilder
    {
        public abstract boolean hasUin();

        public abstract long getUin();

        public abstract boolean hasRoomId();

        public abstract int getRoomId();

        public abstract boolean hasSubRoomId();

        public abstract int getSubRoomId();

        public abstract boolean hasType();

        public abstract int getType();

        public abstract boolean hasGiftId();

        public abstract int getGiftId();

        public abstract boolean hasGiftNum();

        public abstract int getGiftNum();

        public abstract boolean hasStyle();

        public abstract int getStyle();

        public abstract boolean hasMessage();

        public abstract ByteString getMessage();

        public abstract boolean hasUserName();

        public abstract ByteString getUserName();

        public abstract boolean hasAnchorName();

        public abstract ByteString getAnchorName();

        public abstract boolean hasSource();

        public abstract int getSource();
    }

    public static final class GiveActiveGiftRsp extends GeneratedMessage
            implements PayGiftSvr.GiveActiveGiftRspOrBuilder
    {
        public static Parser<GiveActiveGiftRsp> PARSER = new GiveActiveGiftRspParser();
        static final class GiveActiveGiftRspParser extends AbstractParser<GiveActiveGiftRsp> {
            public GiveActiveGiftRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiveActiveGiftRsp(input, extensionRegistry);
            }
        }
        private static final GiveActiveGiftRsp defaultInstance = new GiveActiveGiftRsp(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;
        public static final int UIN_FIELD_NUMBER = 2;
        private long uin_;
        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private int roomId_;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 4;
        private int subRoomId_;
        public static final int GIFT_ID_FIELD_NUMBER = 5;
        private int giftId_;
        public static final int GIFT_NUM_FIELD_NUMBER = 6;
        private int giftNum_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private GiveActiveGiftRsp(GeneratedMessage.Builder<?> paramBuilder)
        {
            super(paramBuilder);
            this.unknownFields = paramBuilder.getUnknownFields();
        }

        private GiveActiveGiftRsp(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GiveActiveGiftRsp getDefaultInstance()
        {
            return defaultInstance;
        }

        public GiveActiveGiftRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        private GiveActiveGiftRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                                done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.result_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.uin_ = input.readUInt64();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.roomId_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.subRoomId_ = input.readUInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.giftId_ = input.readUInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.giftNum_ = input.readUInt32();
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PayGiftSvr.giveActiveGiftRspDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return PayGiftSvr.giveActiveGiftRspFieldTable
                    .ensureFieldAccessorsInitialized(GiveActiveGiftRsp.class, Builder.class);
        }

        public Parser<GiveActiveGiftRsp> getParserForType()
        {
            return PARSER;
        }

        public boolean hasResult()
        {
            return (this.bitField0_ & 0x1) == 1;
        }

        public int getResult()
        {
            return this.result_;
        }

        public boolean hasUin()
        {
            return (this.bitField0_ & 0x2) == 2;
        }

        public long getUin()
        {
            return this.uin_;
        }

        public boolean hasRoomId()
        {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getRoomId()
        {
            return this.roomId_;
        }

        public boolean hasSubRoomId()
        {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getSubRoomId()
        {
            return this.subRoomId_;
        }

        public boolean hasGiftId()
        {
            return (this.bitField0_ & 0x10) == 16;
        }

        public int getGiftId()
        {
            return this.giftId_;
        }

        public boolean hasGiftNum()
        {
            return (this.bitField0_ & 0x20) == 32;
        }

        public int getGiftNum()
        {
            return this.giftNum_;
        }

        private void initFields()
        {
            this.result_ = 0;
            this.uin_ = 0L;
            this.roomId_ = 0;
            this.subRoomId_ = 0;
            this.giftId_ = 0;
            this.giftNum_ = 0;
        }

        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasResult())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt32(1, this.result_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeUInt64(2, this.uin_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.roomId_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeUInt32(4, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeUInt32(5, this.giftId_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeUInt32(6, this.giftNum_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, this.result_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeUInt64Size(2, this.uin_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.roomId_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.giftId_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.giftNum_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GiveActiveGiftRsp parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        public static GiveActiveGiftRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveActiveGiftRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiveActiveGiftRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveActiveGiftRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveActiveGiftRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GiveActiveGiftRsp parseDelimitedFrom(InputStream input) throws IOException { return PARSER.parseDelimitedFrom(input); }
        public static GiveActiveGiftRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GiveActiveGiftRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveActiveGiftRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GiveActiveGiftRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }


        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<GiveActiveGiftRsp.Builder>
                implements PayGiftSvr.GiveActiveGiftRspOrBuilder
        {
            private int bitField0_;
            private int result_;
            private long uin_;
            private int roomId_;
            private int subRoomId_;
            private int giftId_;
            private int giftNum_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PayGiftSvr.giveActiveGiftRspDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PayGiftSvr.giveActiveGiftRspFieldTable
                        .ensureFieldAccessorsInitialized(PayGiftSvr.GiveActiveGiftRsp.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                    return;
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                super.clear();
                this.result_ = 0;
                this.bitField0_ &= -2;
                this.uin_ = 0L;
                this.bitField0_ &= -3;
                this.roomId_ = 0;
                this.bitField0_ &= -5;
                this.subRoomId_ = 0;
                this.bitField0_ &= -9;
                this.giftId_ = 0;
                this.bitField0_ &= -17;
                this.giftNum_ = 0;
                this.bitField0_ &= -33;
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PayGiftSvr.giveActiveGiftRspDescriptor;
            }

            public PayGiftSvr.GiveActiveGiftRsp getDefaultInstanceForType()
            {
                return GiveActiveGiftRsp.getDefaultInstance();
            }

            public PayGiftSvr.GiveActiveGiftRsp build() {
                PayGiftSvr.GiveActiveGiftRsp result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result);
                return result;
            }

            public PayGiftSvr.GiveActiveGiftRsp buildPartial()
            {
                PayGiftSvr.GiveActiveGiftRsp result =
                        new PayGiftSvr.GiveActiveGiftRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 1;
                result.result_ = this.result_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 2;
                result.uin_ = this.uin_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 4;
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 8;
                result.subRoomId_ = this.subRoomId_;
                if ((from_bitField0_ & 0x10) == 16)
                    to_bitField0_ |= 16;
                result.giftId_ = this.giftId_;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 32;
                result.giftNum_ = this.giftNum_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof PayGiftSvr.GiveActiveGiftRsp)
                    return mergeFrom((PayGiftSvr.GiveActiveGiftRsp)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PayGiftSvr.GiveActiveGiftRsp other)
            {
                if (other == GiveActiveGiftRsp.getDefaultInstance())
                    return this;
                if (other.hasResult())
                    setResult(other.getResult());
                if (other.hasUin())
                    setUin(other.getUin());
                if (other.hasRoomId())
                    setRoomId(other.getRoomId());
                if (other.hasSubRoomId())
                    setSubRoomId(other.getSubRoomId());
                if (other.hasGiftId())
                    setGiftId(other.getGiftId());
                if (other.hasGiftNum())
                    setGiftNum(other.getGiftNum());
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!(hasResult()))
                    return false;
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                PayGiftSvr.GiveActiveGiftRsp parsedMessage = null;
                try {
                    parsedMessage = PayGiftSvr.GiveActiveGiftRsp.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GiveActiveGiftRsp)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasResult() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public int getResult()
            {
                return this.result_;
            }

            public Builder setResult(int value) {
                this.bitField0_ |= 1;
                this.result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.bitField0_ &= -2;
                this.result_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUin()
            {
                return (this.bitField0_ & 0x2) == 2;
            }

            public long getUin()
            {
                return this.uin_;
            }

            public Builder setUin(long value) {
                this.bitField0_ |= 2;
                this.uin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUin() {
                this.bitField0_ &= -3;
                this.uin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasRoomId()
            {
                return (this.bitField0_ & 0x4) == 4;
            }

            public int getRoomId()
            {
                return this.roomId_;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 4;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= -5;
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId()
            {
                return (this.bitField0_ & 0x8) == 8;
            }

            public int getSubRoomId()
            {
                return this.subRoomId_;
            }

            public Builder setSubRoomId(int value) {
                this.bitField0_ |= 8;
                this.subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                this.bitField0_ &= -9;
                this.subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftId()
            {
                return (this.bitField0_ & 0x10) == 16;
            }

            public int getGiftId()
            {
                return this.giftId_;
            }

            public Builder setGiftId(int value) {
                this.bitField0_ |= 16;
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.bitField0_ &= -17;
                this.giftId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftNum()
            {
                return (this.bitField0_ & 0x20) == 32;
            }

            public int getGiftNum()
            {
                return this.giftNum_;
            }

            public Builder setGiftNum(int value) {
                this.bitField0_ |= 32;
                this.giftNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftNum() {
                this.bitField0_ &= -33;
                this.giftNum_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static abstract interface GiveActiveGiftRspOrBuilder extends MessageOrBuilder
    {
        public abstract boolean hasResult();

        public abstract int getResult();

        public abstract boolean hasUin();

        public abstract long getUin();

        public abstract boolean hasRoomId();

        public abstract int getRoomId();

        public abstract boolean hasSubRoomId();

        public abstract int getSubRoomId();

        public abstract boolean hasGiftId();

        public abstract int getGiftId();

        public abstract boolean hasGiftNum();

        public abstract int getGiftNum();
    }

    public static final class GiveActiveGiftReq extends GeneratedMessage
            implements PayGiftSvr.GiveActiveGiftReqOrBuilder
    {
        public static Parser<GiveActiveGiftReq> PARSER = new GiveActiveGiftReqParser();
        static final class GiveActiveGiftReqParser extends AbstractParser<GiveActiveGiftReq> {
            public GiveActiveGiftReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiveActiveGiftReq(input, extensionRegistry);
            }
        }
        private static final GiveActiveGiftReq defaultInstance = new GiveActiveGiftReq(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        private int roomId_;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 3;
        private int subRoomId_;
        public static final int GIFT_ID_FIELD_NUMBER = 4;
        private int giftId_;
        public static final int GIFT_NUM_FIELD_NUMBER = 5;
        private int giftNum_;
        public static final int SOURCE_FIELD_NUMBER = 6;
        private int source_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        private GiveActiveGiftReq(GeneratedMessage.Builder<?> paramBuilder)
        {
            super(paramBuilder);
            this.unknownFields = paramBuilder.getUnknownFields();
        }

        private GiveActiveGiftReq(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GiveActiveGiftReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public GiveActiveGiftReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        private GiveActiveGiftReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                                done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.uin_ = input.readUInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.roomId_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.subRoomId_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.giftId_ = input.readUInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.giftNum_ = input.readUInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.source_ = input.readUInt32();
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return PayGiftSvr.giveActiveGiftReqDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return PayGiftSvr.giveActiveGiftReqFieldTable
                    .ensureFieldAccessorsInitialized(GiveActiveGiftReq.class, Builder.class);
        }

        public Parser<GiveActiveGiftReq> getParserForType()
        {
            return PARSER;
        }

        public boolean hasUin()
        {
            return (this.bitField0_ & 0x1) == 1;
        }

        public long getUin()
        {
            return this.uin_;
        }

        public boolean hasRoomId()
        {
            return (this.bitField0_ & 0x2) == 2;
        }

        public int getRoomId()
        {
            return this.roomId_;
        }

        public boolean hasSubRoomId()
        {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getSubRoomId()
        {
            return this.subRoomId_;
        }

        public boolean hasGiftId()
        {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getGiftId()
        {
            return this.giftId_;
        }

        public boolean hasGiftNum()
        {
            return (this.bitField0_ & 0x10) == 16;
        }

        public int getGiftNum()
        {
            return this.giftNum_;
        }

        public boolean hasSource()
        {
            return (this.bitField0_ & 0x20) == 32;
        }

        public int getSource()
        {
            return this.source_;
        }

        private void initFields()
        {
            this.uin_ = 0L;
            this.roomId_ = 0;
            this.subRoomId_ = 0;
            this.giftId_ = 0;
            this.giftNum_ = 0;
            this.source_ = 0;
        }

        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasUin())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRoomId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSubRoomId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftNum())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSource())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt64(1, this.uin_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeUInt32(2, this.roomId_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(3, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeUInt32(4, this.giftId_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeUInt32(5, this.giftNum_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeUInt32(6, this.source_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.uin_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.roomId_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.subRoomId_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.giftId_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.giftNum_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.source_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GiveActiveGiftReq parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        public static GiveActiveGiftReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveActiveGiftReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiveActiveGiftReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveActiveGiftReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveActiveGiftReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GiveActiveGiftReq parseDelimitedFrom(InputStream input) throws IOException { return PARSER.parseDelimitedFrom(input); }
        public static GiveActiveGiftReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GiveActiveGiftReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveActiveGiftReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GiveActiveGiftReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }


        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<GiveActiveGiftReq.Builder>
                implements PayGiftSvr.GiveActiveGiftReqOrBuilder
        {
            private int bitField0_;
            private long uin_;
            private int roomId_;
            private int subRoomId_;
            private int giftId_;
            private int giftNum_;
            private int source_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return PayGiftSvr.giveActiveGiftReqDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return PayGiftSvr.giveActiveGiftReqFieldTable
                        .ensureFieldAccessorsInitialized(PayGiftSvr.GiveActiveGiftReq.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                    return;
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                super.clear();
                this.uin_ = 0L;
                this.bitField0_ &= -2;
                this.roomId_ = 0;
                this.bitField0_ &= -3;
                this.subRoomId_ = 0;
                this.bitField0_ &= -5;
                this.giftId_ = 0;
                this.bitField0_ &= -9;
                this.giftNum_ = 0;
                this.bitField0_ &= -17;
                this.source_ = 0;
                this.bitField0_ &= -33;
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PayGiftSvr.giveActiveGiftReqDescriptor;
            }

            public PayGiftSvr.GiveActiveGiftReq getDefaultInstanceForType()
            {
                return GiveActiveGiftReq.getDefaultInstance();
            }

            public PayGiftSvr.GiveActiveGiftReq build() {
                PayGiftSvr.GiveActiveGiftReq result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result);
                return result;
            }

            public PayGiftSvr.GiveActiveGiftReq buildPartial()
            {
                PayGiftSvr.GiveActiveGiftReq result =
                        new PayGiftSvr.GiveActiveGiftReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 1;
                result.uin_ = this.uin_;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 2;
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 4;
                result.subRoomId_ = this.subRoomId_;
                if ((from_bitField0_ & 0x8) == 8)
                    to_bitField0_ |= 8;
                result.giftId_ = this.giftId_;
                if ((from_bitField0_ & 0x10) == 16)
                    to_bitField0_ |= 16;
                result.giftNum_ = this.giftNum_;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 32;
                result.source_ = this.source_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof PayGiftSvr.GiveActiveGiftReq)
                    return mergeFrom((PayGiftSvr.GiveActiveGiftReq)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PayGiftSvr.GiveActiveGiftReq other)
            {
                if (other == GiveActiveGiftReq.getDefaultInstance())
                    return this;
                if (other.hasUin())
                    setUin(other.getUin());
                if (other.hasRoomId())
                    setRoomId(other.getRoomId());
                if (other.hasSubRoomId())
                    setSubRoomId(other.getSubRoomId());
                if (other.hasGiftId())
                    setGiftId(other.getGiftId());
                if (other.hasGiftNum())
                    setGiftNum(other.getGiftNum());
                if (other.hasSource())
                    setSource(other.getSource());
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!(hasUin()))
                    return false;
                if (!(hasRoomId()))
                    return false;
                if (!(hasSubRoomId()))
                    return false;
                if (!(hasGiftId()))
                    return false;
                if (!(hasGiftNum()))
                    return false;
                return hasSource();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                PayGiftSvr.GiveActiveGiftReq parsedMessage = null;
                try {
                    parsedMessage = PayGiftSvr.GiveActiveGiftReq.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GiveActiveGiftReq)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasUin() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public long getUin()
            {
                return this.uin_;
            }

            public Builder setUin(long value) {
                this.bitField0_ |= 1;
                this.uin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUin() {
                this.bitField0_ &= -2;
                this.uin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasRoomId()
            {
                return (this.bitField0_ & 0x2) == 2;
            }

            public int getRoomId()
            {
                return this.roomId_;
            }

            public Builder setRoomId(int value) {
                this.bitField0_ |= 2;
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.bitField0_ &= -3;
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId()
            {
                return (this.bitField0_ & 0x4) == 4;
            }

            public int getSubRoomId()
            {
                return this.subRoomId_;
            }

            public Builder setSubRoomId(int value) {
                this.bitField0_ |= 4;
                this.subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                this.bitField0_ &= -5;
                this.subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftId()
            {
                return (this.bitField0_ & 0x8) == 8;
            }

            public int getGiftId()
            {
                return this.giftId_;
            }

            public Builder setGiftId(int value) {
                this.bitField0_ |= 8;
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.bitField0_ &= -9;
                this.giftId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftNum()
            {
                return (this.bitField0_ & 0x10) == 16;
            }

            public int getGiftNum()
            {
                return this.giftNum_;
            }

            public Builder setGiftNum(int value) {
                this.bitField0_ |= 16;
                this.giftNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftNum() {
                this.bitField0_ &= -17;
                this.giftNum_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSource()
            {
                return (this.bitField0_ & 0x20) == 32;
            }

            public int getSource()
            {
                return this.source_;
            }

            public Builder setSource(int value) {
                this.bitField0_ |= 32;
                this.source_ = value;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                this.bitField0_ &= -33;
                this.source_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static abstract interface GiveActiveGiftReqOrBuilder extends MessageOrBuilder
    {
        public abstract boolean hasUin();

        public abstract long getUin();

        public abstract boolean hasRoomId();

        public abstract int getRoomId();

        public abstract boolean hasSubRoomId();

        public abstract int getSubRoomId();

        public abstract boolean hasGiftId();

        public abstract int getGiftId();

        public abstract boolean hasGiftNum();

        public abstract int getGiftNum();

        public abstract boolean hasSource();

        public abstract int getSource();
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
    static {
        String[] descriptorData = { "\n\rpaygift.proto\u0012\u000epaygift_protos\"\u00cc\u0001\n\u000eGivePayGiftReq\u0012\u000b\n\u0003uin\u0018\u0001 \u0002(\u0004\u0012\u000f\n\u0007room_id\u0018\u0002 \u0002(\r\u0012\u0013\n\u000bsub_room_id\u0018\u0003 \u0002(\r\u0012\f\n\u0004type\u0018\u0004 \u0002(\r\u0012\u000f\n\u0007gift_id\u0018\u0005 \u0002(\r\u0012\u0010\n\bgift_num\u0018\u0006 \u0002(\r\u0012\r\n\u0005style\u0018\u0007 \u0001(\r\u0012\u000f\n\u0007message\u0018\b \u0001(\f\u0012\u0011\n\tuser_name\u0018\t \u0001(\f\u0012\u0013\n\u000banchor_name\u0018\n \u0001(\f\u0012\u000e\n\u0006source\u0018\u000b \u0002(\r\"x\n\u000eGivePayGiftRsp\u0012\u000e\n\u0006result\u0018\u0001 \u0002(\r\u0012\u000b\n\u0003uin\u0018\u0002 \u0001(\u0004\u0012\u000f\n\u0007balance\u0018\u0003 \u0001(\r\u0012\u0012\n\ncontribute\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007room_id\u0018\u0005 \u0001(\r\u0012\u0013\n\u000bsub_room_id\u0018\u0006 \u0001(\r\"y\n\u0011GiveActiveGiftReq\u0012\u000b\n\u0003uin\u0018\u0001 \u0002(\u0004\u0012\u000f\n\u0007ro",
                "om_id\u0018\u0002 \u0002(\r\u0012\u0013\n\u000bsub_room_id\u0018\u0003 \u0002(\r\u0012\u000f\n\u0007gift_id\u0018\u0004 \u0002(\r\u0012\u0010\n\bgift_num\u0018\u0005 \u0002(\r\u0012\u000e\n\u0006source\u0018\u0006 \u0002(\r\"y\n\u0011GiveActiveGiftRsp\u0012\u000e\n\u0006result\u0018\u0001 \u0002(\r\u0012\u000b\n\u0003uin\u0018\u0002 \u0001(\u0004\u0012\u000f\n\u0007room_id\u0018\u0003 \u0001(\r\u0012\u0013\n\u000bsub_room_id\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007gift_id\u0018\u0005 \u0001(\r\u0012\u0010\n\bgift_num\u0018\u0006 \u0001(\r\"\u00f8\u0001\n\u000fGivePayGiftInfo\u0012\u0012\n\nanchor_uin\u0018\u0001 \u0001(\u0004\u0012\u0013\n\u000banchor_name\u0018\u0002 \u0002(\f\u0012\r\n\u0005charm\u0018\u0003 \u0001(\r\u0012\u0010\n\buser_uin\u0018\u0004 \u0001(\u0004\u0012\u0011\n\tuser_name\u0018\u0005 \u0002(\f\u0012\u000f\n\u0007room_id\u0018\u0006 \u0001(\r\u0012\u0013\n\u000bsub_room_id\u0018\u0007 \u0001(\r\u0012\f\n\u0004type\u0018\b \u0001(\r\u0012\u000f\n\u0007gift_id\u0018\t \u0002(\r\u0012\u0010\n\bgift_num",
                "\u0018\n \u0002(\r\u0012\r\n\u0005style\u0018\u000b \u0001(\r\u0012\u000f\n\u0007message\u0018\f \u0001(\f\u0012\u0011\n\tuser_type\u0018\r \u0001(\r*+\n\u0014paygiftsvr_cmd_types\u0012\u0013\n\u000eCMD_PAYGIFTSVR\u0010\u0097\u0004*P\n\u0017paygiftsvr_subcmd_types\u0012\u0018\n\u0014SUBCMD_GIVE_PAY_GIFT\u0010\u0001\u0012\u001b\n\u0017SUBCMD_GIVE_ACTIVE_GIFT\u0010\u0003*:\n\u000epaygift_source\u0012\u000b\n\u0007PC_YULE\u0010\u0001\u0012\u000b\n\u0007PC_GAME\u0010\u0002\u0012\u000e\n\nPHONE_YULE\u0010\u0003*\u0090\u0001\n\u000epaygift_result\u0012\u000b\n\u0007SUCCESS\u0010\0\u0012\u000e\n\nNO_BALANCE\u0010\u0001\u0012\r\n\tNO_ANCHOR\u0010\u0002\u0012\u000e\n\nDIRTY_WORD\u0010\u0003\u0012\u0011\n\rNO_ACTIVEGIFT\u0010\u0004\u0012\u0011\n\rINVALID_PARAM\u0010\u0005\u0012\u0011\n\rINVALID_MONEY\u0010\u0006\u0012\t\n\u0005ERROR\u0010\u0007B-\n\u001fcom.t",
                "encent.qt.base.protocol.pbB\nPayGiftSvr" };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new PayGiftDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[0], assigner);
    }
}

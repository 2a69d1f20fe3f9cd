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

public final class FreeGiftSvr {
    static Descriptors.Descriptor giveFreeGiftReqDescriptor;
    static GeneratedMessage.FieldAccessorTable giveFreeGiftReqFieldAccessorTable;

    static Descriptors.Descriptor giveFreeGiftRspDescriptor;
    static GeneratedMessage.FieldAccessorTable giveFreeGiftRspFieldAccessorTable;

    static Descriptors.Descriptor getFreeGiftReqDescriptor;
    static GeneratedMessage.FieldAccessorTable getFreeGiftReqFieldAccessorTable;

    static Descriptors.Descriptor getFreeGiftRspDescriptor;
    static GeneratedMessage.FieldAccessorTable getFreeGiftRspFieldAccessorTable;

    static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface GetFreeGiftRspOrBuilder extends
            MessageOrBuilder {
        boolean hasResult();

        int getResult();

        boolean hasRoomId();

        int getRoomId();

        boolean hasSubRoomId();

        int getSubRoomId();

        boolean hasOnlineTime();

        int getOnlineTime();
    }

    public interface GetFreeGiftReqOrBuilder extends
            MessageOrBuilder {
        boolean hasRoomId();

        int getRoomId();

        boolean hasSubRoomId();

        int getSubRoomId();

        boolean hasSource();

        int getSource();
    }

    public interface GiveFreeGiftRspOrBuilder extends
            MessageOrBuilder {
        boolean hasResult();

        int getResult();

        boolean hasUin();

        long getUin();

        boolean hasRoomId();

        int getRoomId();

        boolean hasSubRoomId();

        int getSubRoomId();

        boolean hasGiftNum();

        int getGiftNum();
    }

    public interface GiveFreeGiftReqOrBuilder extends
            MessageOrBuilder {
        boolean hasUin();

        long getUin();

        boolean hasRoomId();

        int getRoomId();

        boolean hasSubRoomId();

        int getSubRoomId();

        boolean hasGiftNum();

        int getGiftNum();

        boolean hasSource();

        int getSource();

        boolean hasUserName();

        ByteString getUserName();
    }

    public static final class GiveFreeGiftReq extends GeneratedMessage
            implements GiveFreeGiftReqOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<GiveFreeGiftReq> PARSER = new GiveFreeGiftReqParser();
        static final class GiveFreeGiftReqParser extends AbstractParser<GiveFreeGiftReq> {
            public GiveFreeGiftReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiveFreeGiftReq(input, extensionRegistry);
            }
        }
        public static final int UIN_FIELD_NUMBER = 1;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 3;
        public static final int GIFT_NUM_FIELD_NUMBER = 4;
        public static final int SOURCE_FIELD_NUMBER = 5;
        public static final int USER_NAME_FIELD_NUMBER = 6;
        private static final GiveFreeGiftReq defaultInstance = new GiveFreeGiftReq(true);

        static {
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private long uin_;
        private int roomId_;
        private int subRoomId_;
        private int giftNum_;
        private int source_;
        private ByteString userName_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private GiveFreeGiftReq(
                final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GiveFreeGiftReq(
                final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GiveFreeGiftReq getDefaultInstance() {
            return defaultInstance;
        }

        public GiveFreeGiftReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiveFreeGiftReq(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            uin_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            roomId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            subRoomId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            giftNum_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            source_ = input.readUInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 32;
                            userName_ = input.readBytes();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return giveFreeGiftReqDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return giveFreeGiftReqFieldAccessorTable.ensureFieldAccessorsInitialized(GiveFreeGiftReq.class, Builder.class);
        }

        public Parser<GiveFreeGiftReq> getParserForType() {
            return PARSER;
        }

        public boolean hasUin() {
            return ((bitField0_ & 1) == 1);
        }

        public long getUin() {
            return uin_;
        }

        public boolean hasRoomId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getRoomId() {
            return roomId_;
        }

        public boolean hasSubRoomId() {
            return ((bitField0_ & 4) == 4);
        }

        public int getSubRoomId() {
            return subRoomId_;
        }

        public boolean hasGiftNum() {
            return ((bitField0_ & 8) == 8);
        }

        public int getGiftNum() {
            return giftNum_;
        }

        public boolean hasSource() {
            return ((bitField0_ & 16) == 16);
        }

        public int getSource() {
            return source_;
        }

        public boolean hasUserName() {
            return ((bitField0_ & 32) == 32);
        }

        public ByteString getUserName() {
            return userName_;
        }

        private void initFields() {
            uin_ = 0L;
            roomId_ = 0;
            subRoomId_ = 0;
            giftNum_ = 0;
            source_ = 0;
            userName_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(
                final CodedOutputStream output) throws
                IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeUInt64(1, uin_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeUInt32(2, roomId_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeUInt32(3, subRoomId_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeUInt32(4, giftNum_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeUInt32(5, source_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeBytes(6, userName_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.
                        computeUInt64Size(1, uin_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.
                        computeUInt32Size(2, roomId_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.
                        computeUInt32Size(3, subRoomId_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.
                        computeUInt32Size(4, giftNum_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.
                        computeUInt32Size(5, source_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.
                        computeBytesSize(6, userName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GiveFreeGiftReq parseFrom(
                final ByteString data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiveFreeGiftReq parseFrom(
                final ByteString data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveFreeGiftReq parseFrom(
                final byte[] data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiveFreeGiftReq parseFrom(
                final byte[] data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveFreeGiftReq parseFrom(
                final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveFreeGiftReq parseFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GiveFreeGiftReq parseDelimitedFrom(
                final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GiveFreeGiftReq parseDelimitedFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GiveFreeGiftReq parseFrom(
                final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveFreeGiftReq parseFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                final GiveFreeGiftReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
				final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements GiveFreeGiftReqOrBuilder {
            private int bitField0_;
            private long uin_ ;
            private int roomId_ ;
            private int subRoomId_ ;
            private int giftNum_ ;
            private int source_ ;
            private ByteString userName_ = ByteString.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return giveFreeGiftReqDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return giveFreeGiftReqFieldAccessorTable.ensureFieldAccessorsInitialized(GiveFreeGiftReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    final BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    // Do nothing
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~1);
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~2);
                subRoomId_ = 0;
                bitField0_ = (bitField0_ & ~4);
                giftNum_ = 0;
                bitField0_ = (bitField0_ & ~8);
                source_ = 0;
                bitField0_ = (bitField0_ & ~16);
                userName_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~32);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return giveFreeGiftReqDescriptor;
            }

            public GiveFreeGiftReq getDefaultInstanceForType() {
                return GiveFreeGiftReq.getDefaultInstance();
            }

            public GiveFreeGiftReq build() {
                final GiveFreeGiftReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GiveFreeGiftReq buildPartial() {
                final GiveFreeGiftReq result = new GiveFreeGiftReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.uin_ = uin_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.roomId_ = roomId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.subRoomId_ = subRoomId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.giftNum_ = giftNum_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.source_ = source_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.userName_ = userName_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    final Message other) {
                if (other instanceof GiveFreeGiftReq) {
                    return mergeFrom((GiveFreeGiftReq)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(
                    final GiveFreeGiftReq other) {
                if (other == GiveFreeGiftReq.getDefaultInstance())
                    return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasSubRoomId()) {
                    setSubRoomId(other.getSubRoomId());
                }
                if (other.hasGiftNum()) {
                    setGiftNum(other.getGiftNum());
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                if (other.hasUserName()) {
                    setUserName(other.getUserName());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                GiveFreeGiftReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GiveFreeGiftReq)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUin() {
                return ((bitField0_ & 1) == 1);
            }

            public long getUin() {
                return uin_;
            }

            public Builder setUin(
                    final long value) {
                bitField0_ |= 1;
                uin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUin() {
                bitField0_ = (bitField0_ & ~1);
                uin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasRoomId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(
                    final int value) {
                bitField0_ |= 2;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~2);
                roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId() {
                return ((bitField0_ & 4) == 4);
            }

            public int getSubRoomId() {
                return subRoomId_;
            }

            public Builder setSubRoomId(
                    final int value) {
                bitField0_ |= 4;
                subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                bitField0_ = (bitField0_ & ~4);
                subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftNum() {
                return ((bitField0_ & 8) == 8);
            }

            public int getGiftNum() {
                return giftNum_;
            }

            public Builder setGiftNum(
                    final int value) {
                bitField0_ |= 8;
                giftNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftNum() {
                bitField0_ = (bitField0_ & ~8);
                giftNum_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSource() {
                return ((bitField0_ & 16) == 16);
            }

            public int getSource() {
                return source_;
            }

            public Builder setSource(
                    final int value) {
                bitField0_ |= 16;
                source_ = value;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~16);
                source_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUserName() {
                return ((bitField0_ & 32) == 32);
            }

            public ByteString getUserName() {
                return userName_;
            }

            public Builder setUserName(
                    final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                userName_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserName() {
                bitField0_ = (bitField0_ & ~32);
                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }
        }
    }

    public static final class GiveFreeGiftRsp extends GeneratedMessage
            implements GiveFreeGiftRspOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<GiveFreeGiftRsp> PARSER = new GiveFreeGiftRspParser();
        static final class GiveFreeGiftRspParser extends AbstractParser<GiveFreeGiftRsp> {
            public GiveFreeGiftRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiveFreeGiftRsp(input, extensionRegistry);
            }
        }
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int UIN_FIELD_NUMBER = 2;
        public static final int ROOM_ID_FIELD_NUMBER = 3;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 4;
        public static final int GIFT_NUM_FIELD_NUMBER = 5;
        private static final GiveFreeGiftRsp defaultInstance = new GiveFreeGiftRsp(true);

        static {
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int result_;
        private long uin_;
        private int roomId_;
        private int subRoomId_;
        private int giftNum_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private GiveFreeGiftRsp(
                final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GiveFreeGiftRsp(
                final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GiveFreeGiftRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GiveFreeGiftRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiveFreeGiftRsp(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            uin_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            roomId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            subRoomId_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            giftNum_ = input.readUInt32();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return giveFreeGiftRspDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return giveFreeGiftRspFieldAccessorTable.ensureFieldAccessorsInitialized(GiveFreeGiftRsp.class, Builder.class);
        }

        public Parser<GiveFreeGiftRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasResult() {
            return ((bitField0_ & 1) == 1);
        }

        public int getResult() {
            return result_;
        }

        public boolean hasUin() {
            return ((bitField0_ & 2) == 2);
        }

        public long getUin() {
            return uin_;
        }

        public boolean hasRoomId() {
            return ((bitField0_ & 4) == 4);
        }

        public int getRoomId() {
            return roomId_;
        }

        public boolean hasSubRoomId() {
            return ((bitField0_ & 8) == 8);
        }

        public int getSubRoomId() {
            return subRoomId_;
        }

        public boolean hasGiftNum() {
            return ((bitField0_ & 16) == 16);
        }

        public int getGiftNum() {
            return giftNum_;
        }

        private void initFields() {
            result_ = 0;
            uin_ = 0L;
            roomId_ = 0;
            subRoomId_ = 0;
            giftNum_ = 0;
        }

        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(
                final CodedOutputStream output) throws
                IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeUInt32(1, result_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeUInt64(2, uin_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeUInt32(3, roomId_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeUInt32(4, subRoomId_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeUInt32(5, giftNum_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.
                        computeUInt32Size(1, result_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.
                        computeUInt64Size(2, uin_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.
                        computeUInt32Size(3, roomId_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.
                        computeUInt32Size(4, subRoomId_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.
                        computeUInt32Size(5, giftNum_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GiveFreeGiftRsp parseFrom(
                final ByteString data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiveFreeGiftRsp parseFrom(
                final ByteString data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveFreeGiftRsp parseFrom(
                final byte[] data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiveFreeGiftRsp parseFrom(
                final byte[] data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiveFreeGiftRsp parseFrom(
                final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveFreeGiftRsp parseFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GiveFreeGiftRsp parseDelimitedFrom(
                final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GiveFreeGiftRsp parseDelimitedFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GiveFreeGiftRsp parseFrom(
                final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GiveFreeGiftRsp parseFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                final GiveFreeGiftRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
				final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements GiveFreeGiftRspOrBuilder {
            private int bitField0_;
            private int result_ ;
            private long uin_ ;
            private int roomId_ ;
            private int subRoomId_ ;
            private int giftNum_ ;

            public static final Descriptors.Descriptor getDescriptor() {
                return giveFreeGiftRspDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return giveFreeGiftRspFieldAccessorTable.ensureFieldAccessorsInitialized(GiveFreeGiftRsp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    final BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    // Do nothing
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = (bitField0_ & ~1);
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~2);
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~4);
                subRoomId_ = 0;
                bitField0_ = (bitField0_ & ~8);
                giftNum_ = 0;
                bitField0_ = (bitField0_ & ~16);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return giveFreeGiftRspDescriptor;
            }

            public GiveFreeGiftRsp getDefaultInstanceForType() {
                return GiveFreeGiftRsp.getDefaultInstance();
            }

            public GiveFreeGiftRsp build() {
                final GiveFreeGiftRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GiveFreeGiftRsp buildPartial() {
                final GiveFreeGiftRsp result = new GiveFreeGiftRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.result_ = result_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.uin_ = uin_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.roomId_ = roomId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.subRoomId_ = subRoomId_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.giftNum_ = giftNum_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    final Message other) {
                if (other instanceof GiveFreeGiftRsp) {
                    return mergeFrom((GiveFreeGiftRsp)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(
                    final GiveFreeGiftRsp other) {
                if (other == GiveFreeGiftRsp.getDefaultInstance())
                    return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasSubRoomId()) {
                    setSubRoomId(other.getSubRoomId());
                }
                if (other.hasGiftNum()) {
                    setGiftNum(other.getGiftNum());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasResult()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                GiveFreeGiftRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GiveFreeGiftRsp)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasResult() {
                return ((bitField0_ & 1) == 1);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(
                    final int value) {
                bitField0_ |= 1;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~1);
                result_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUin() {
                return ((bitField0_ & 2) == 2);
            }

            public long getUin() {
                return uin_;
            }

            public Builder setUin(
                    final long value) {
                bitField0_ |= 2;
                uin_ = value;
                onChanged();
                return this;
            }

            public Builder clearUin() {
                bitField0_ = (bitField0_ & ~2);
                uin_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasRoomId() {
                return ((bitField0_ & 4) == 4);
            }

            public int getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(
                    final int value) {
                bitField0_ |= 4;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~4);
                roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId() {
                return ((bitField0_ & 8) == 8);
            }

            public int getSubRoomId() {
                return subRoomId_;
            }

            public Builder setSubRoomId(
                    final int value) {
                bitField0_ |= 8;
                subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                bitField0_ = (bitField0_ & ~8);
                subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasGiftNum() {
                return ((bitField0_ & 16) == 16);
            }

            public int getGiftNum() {
                return giftNum_;
            }

            public Builder setGiftNum(
                    final int value) {
                bitField0_ |= 16;
                giftNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftNum() {
                bitField0_ = (bitField0_ & ~16);
                giftNum_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static final class GetFreeGiftReq extends GeneratedMessage
            implements GetFreeGiftReqOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<GetFreeGiftReq> PARSER = new GetFreeGiftReqParser2();
        static final class GetFreeGiftReqParser2 extends AbstractParser<GetFreeGiftReq> {
            public GetFreeGiftReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetFreeGiftReq(input, extensionRegistry);
            }
        }
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 2;
        public static final int SOURCE_FIELD_NUMBER = 3;
        private static final GetFreeGiftReq defaultInstance = new GetFreeGiftReq(true);

        static {
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int roomId_;
        private int subRoomId_;
        private int source_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private GetFreeGiftReq(
                final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetFreeGiftReq(
                final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetFreeGiftReq getDefaultInstance() {
            return defaultInstance;
        }

        public GetFreeGiftReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetFreeGiftReq(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            roomId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            subRoomId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            source_ = input.readUInt32();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getFreeGiftReqDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return getFreeGiftReqFieldAccessorTable.ensureFieldAccessorsInitialized(GetFreeGiftReq.class, Builder.class);
        }

        public Parser<GetFreeGiftReq> getParserForType() {
            return PARSER;
        }

        public boolean hasRoomId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getRoomId() {
            return roomId_;
        }

        public boolean hasSubRoomId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getSubRoomId() {
            return subRoomId_;
        }

        public boolean hasSource() {
            return ((bitField0_ & 4) == 4);
        }

        public int getSource() {
            return source_;
        }

        private void initFields() {
            roomId_ = 0;
            subRoomId_ = 0;
            source_ = 0;
        }

        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(
                final CodedOutputStream output) throws
                IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeUInt32(1, roomId_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeUInt32(2, subRoomId_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeUInt32(3, source_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.
                        computeUInt32Size(1, roomId_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.
                        computeUInt32Size(2, subRoomId_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.
                        computeUInt32Size(3, source_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetFreeGiftReq parseFrom(
                final ByteString data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetFreeGiftReq parseFrom(
                final ByteString data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetFreeGiftReq parseFrom(
                final byte[] data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetFreeGiftReq parseFrom(
                final byte[] data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetFreeGiftReq parseFrom(
                final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetFreeGiftReq parseFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetFreeGiftReq parseDelimitedFrom(
                final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetFreeGiftReq parseDelimitedFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetFreeGiftReq parseFrom(
                final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetFreeGiftReq parseFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                final GetFreeGiftReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
				final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements GetFreeGiftReqOrBuilder {
            private int bitField0_;
            private int roomId_ ;
            private int subRoomId_ ;
            private int source_ ;

            public static final Descriptors.Descriptor getDescriptor() {
                return getFreeGiftReqDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getFreeGiftReqFieldAccessorTable.ensureFieldAccessorsInitialized(GetFreeGiftReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    final BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    // Do nothing
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~1);
                subRoomId_ = 0;
                bitField0_ = (bitField0_ & ~2);
                source_ = 0;
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getFreeGiftReqDescriptor;
            }

            public GetFreeGiftReq getDefaultInstanceForType() {
                return GetFreeGiftReq.getDefaultInstance();
            }

            public GetFreeGiftReq build() {
                final GetFreeGiftReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GetFreeGiftReq buildPartial() {
                final GetFreeGiftReq result = new GetFreeGiftReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.roomId_ = roomId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.subRoomId_ = subRoomId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.source_ = source_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    final Message other) {
                if (other instanceof GetFreeGiftReq) {
                    return mergeFrom((GetFreeGiftReq)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(
                    final GetFreeGiftReq other) {
                if (other == GetFreeGiftReq.getDefaultInstance())
                    return this;
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasSubRoomId()) {
                    setSubRoomId(other.getSubRoomId());
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                GetFreeGiftReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetFreeGiftReq)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRoomId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(
                    final int value) {
                bitField0_ |= 1;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~1);
                roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getSubRoomId() {
                return subRoomId_;
            }

            public Builder setSubRoomId(
                    final int value) {
                bitField0_ |= 2;
                subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                bitField0_ = (bitField0_ & ~2);
                subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSource() {
                return ((bitField0_ & 4) == 4);
            }

            public int getSource() {
                return source_;
            }

            public Builder setSource(
                    final int value) {
                bitField0_ |= 4;
                source_ = value;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~4);
                source_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static final class GetFreeGiftRsp extends GeneratedMessage
            implements GetFreeGiftRspOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<GetFreeGiftRsp> PARSER = new GetFreeGiftRspParser();
        static final class GetFreeGiftRspParser extends AbstractParser<GetFreeGiftRsp> {
            public GetFreeGiftRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetFreeGiftRsp(input, extensionRegistry);
            }
        }
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 3;
        public static final int ONLINE_TIME_FIELD_NUMBER = 4;
        private static final GetFreeGiftRsp defaultInstance = new GetFreeGiftRsp(true);

        static {
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int result_;
        private int roomId_;
        private int subRoomId_;
        private int onlineTime_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private GetFreeGiftRsp(
                final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetFreeGiftRsp(
                final boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetFreeGiftRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GetFreeGiftRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetFreeGiftRsp(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            roomId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            subRoomId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            onlineTime_ = input.readUInt32();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getFreeGiftRspDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return getFreeGiftRspFieldAccessorTable.ensureFieldAccessorsInitialized(GetFreeGiftRsp.class, Builder.class);
        }

        public Parser<GetFreeGiftRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasResult() {
            return ((bitField0_ & 1) == 1);
        }

        public int getResult() {
            return result_;
        }

        public boolean hasRoomId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getRoomId() {
            return roomId_;
        }

        public boolean hasSubRoomId() {
            return ((bitField0_ & 4) == 4);
        }

        public int getSubRoomId() {
            return subRoomId_;
        }

        public boolean hasOnlineTime() {
            return ((bitField0_ & 8) == 8);
        }

        public int getOnlineTime() {
            return onlineTime_;
        }

        private void initFields() {
            result_ = 0;
            roomId_ = 0;
            subRoomId_ = 0;
            onlineTime_ = 0;
        }

        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(
                final CodedOutputStream output) throws
                IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeUInt32(1, result_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeUInt32(2, roomId_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeUInt32(3, subRoomId_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeUInt32(4, onlineTime_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.
                        computeUInt32Size(1, result_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.
                        computeUInt32Size(2, roomId_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.
                        computeUInt32Size(3, subRoomId_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.
                        computeUInt32Size(4, onlineTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetFreeGiftRsp parseFrom(
                final ByteString data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetFreeGiftRsp parseFrom(
                final ByteString data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetFreeGiftRsp parseFrom(
                final byte[] data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetFreeGiftRsp parseFrom(
                final byte[] data,
                final ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetFreeGiftRsp parseFrom(
                final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetFreeGiftRsp parseFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetFreeGiftRsp parseDelimitedFrom(
                final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetFreeGiftRsp parseDelimitedFrom(
                final InputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetFreeGiftRsp parseFrom(
                final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetFreeGiftRsp parseFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                final GetFreeGiftRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
				final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements GetFreeGiftRspOrBuilder {
            private int bitField0_;
            private int result_ ;
            private int roomId_ ;
            private int subRoomId_ ;
            private int onlineTime_ ;

            public static final Descriptors.Descriptor getDescriptor() {
                return getFreeGiftRspDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getFreeGiftRspFieldAccessorTable.ensureFieldAccessorsInitialized(GetFreeGiftRsp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    final BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    // Do nothing
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = (bitField0_ & ~1);
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~2);
                subRoomId_ = 0;
                bitField0_ = (bitField0_ & ~4);
                onlineTime_ = 0;
                bitField0_ = (bitField0_ & ~8);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getFreeGiftRspDescriptor;
            }

            public GetFreeGiftRsp getDefaultInstanceForType() {
                return GetFreeGiftRsp.getDefaultInstance();
            }

            public GetFreeGiftRsp build() {
                final GetFreeGiftRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GetFreeGiftRsp buildPartial() {
                final GetFreeGiftRsp result = new GetFreeGiftRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.result_ = result_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.roomId_ = roomId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.subRoomId_ = subRoomId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.onlineTime_ = onlineTime_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(
                    final Message other) {
                if (other instanceof GetFreeGiftRsp) {
                    return mergeFrom((GetFreeGiftRsp)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(
                    final GetFreeGiftRsp other) {
                if (other == GetFreeGiftRsp.getDefaultInstance())
                    return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasSubRoomId()) {
                    setSubRoomId(other.getSubRoomId());
                }
                if (other.hasOnlineTime()) {
                    setOnlineTime(other.getOnlineTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasResult()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                GetFreeGiftRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetFreeGiftRsp)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasResult() {
                return ((bitField0_ & 1) == 1);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(
                    final int value) {
                bitField0_ |= 1;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~1);
                result_ = 0;
                onChanged();
                return this;
            }

            public boolean hasRoomId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(
                    final int value) {
                bitField0_ |= 2;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~2);
                roomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSubRoomId() {
                return ((bitField0_ & 4) == 4);
            }

            public int getSubRoomId() {
                return subRoomId_;
            }

            public Builder setSubRoomId(
                    final int value) {
                bitField0_ |= 4;
                subRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubRoomId() {
                bitField0_ = (bitField0_ & ~4);
                subRoomId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasOnlineTime() {
                return ((bitField0_ & 8) == 8);
            }

            public int getOnlineTime() {
                return onlineTime_;
            }

            public Builder setOnlineTime(
                    final int value) {
                bitField0_ |= 8;
                onlineTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearOnlineTime() {
                bitField0_ = (bitField0_ & ~8);
                onlineTime_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public enum freegiftsvr_cmd_types
            implements ProtocolMessageEnum  {
        CMD_FREEGIFTSVR(0, 540),
        ;

        private final int index;

        private final int value;

        private static Internal.EnumLiteMap<freegiftsvr_cmd_types> internalValueMap =

                new FreeGiftCmdTypeMap();

        public final int getNumber() {
            return value;
        }

        public static freegiftsvr_cmd_types valueOf(
                final int value) {
            freegiftsvr_cmd_types result = null;
            switch (value) {
                case 540: {
                    result = CMD_FREEGIFTSVR;
                    break;
                }
            }
            return result;
        }

        public static Internal.EnumLiteMap<freegiftsvr_cmd_types>
        internalGetValueMap() {
            return internalValueMap;
        }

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
            return FreeGiftSvr.getDescriptor().getEnumTypes().get(0);
        }

        private static final freegiftsvr_cmd_types[]
                VALUES = values();

        public static freegiftsvr_cmd_types valueOf(
                final Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private freegiftsvr_cmd_types(
                final int index,
                final int value) {
            this.index = index;
            this.value = value;
        }

        public static final int CMD_FREEGIFTSVR_VALUE = 540;
    }

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n" +
        "\u000Efreegift.proto\u0012\u000Ffreegift_protos\"y\n" +
        "\u000FGiveFreeGiftReq\u0012\u000B\n" +
        "\u0003uin\u0018\u0001 \u0001(\u0004\u0012\u000F\n" +
        "\u0007room_id\u0018\u0002 \u0001(\r\u0012\u0013\n" +
        "\u000Bsub_room_id\u0018\u0003 \u0001(\r\u0012\u0010\n" +
        "\bgift_num\u0018\u0004 \u0001(\r\u0012\u000E\n" +
        "\u0006source\u0018\u0005 \u0001(\r\u0012\u0011\n" +
        "\tuser_name\u0018\u0006 \u0001(\f\"f\n" +
        "\u000FGiveFreeGiftRsp\u0012\u000E\n" +
        "\u0006result\u0018\u0001 \u0002(\r\u0012\u000B\n" +
        "\u0003uin\u0018\u0002 \u0001(\u0004\u0012\u000F\n" +
        "\u0007room_id\u0018\u0003 \u0001(\r\u0012\u0013\n" +
        "\u000Bsub_room_id\u0018\u0004 \u0001(\r\u0012\u0010\n" +
        "\bgift_num\u0018\u0005 \u0001(\r\"F\n" +
        "\u000EGetFreeGiftReq\u0012\u000F\n" +
        "\u0007room_id\u0018\u0001 \u0001(\r\u0012\u0013\n" +
        "\u000Bsub_room_id\u0018\u0002 \u0001(\r\u0012\u000E\n" +
        "\u0006source\u0018\u0003 \u0001(\r\"[\n" +
        "\u000EGetFreeGiftRsp\u0012\u000E\n" +
        "\u0006result\u0018\u0001 \u0002(\r\u0012\u000F\n" +
        "\u0007room_id\u0018\u0002 \u0001(\r\u0012\u0013\n" +
        "\u000Bsub_room_id\u0018\u0003 \u0001(\r\u0012\u0013\n" +
        "\u000Bonline_time\u0018\u0004 \u0001(\r*-\n" +
        "\u0015freegiftsvr_cmd_types\u0012\u0014\n" +
        "\u000FCMD_FREEGIFTSVR\u0010\u009C\u0004*O\n" +
        "\u0018freegiftsvr_subcmd_types\u0012\u0019\n" +
        "\u0015SUBCMD_GIVE_FREE_Gift\u0010\u0001\u0012\u0018\n" +
        "\u0014SUBCMD_GET_FREE_GIFT\u0010\u0002B.\n" +
        "\u001Fcom.tencent.qt.base.protocol.pbB\u000BFreeGiftSvr"},

        new Descriptors.FileDescriptor[0],

        new FreeGiftDescriptorAssigner());
    }

    public enum freegiftsvr_subcmd_types
            implements ProtocolMessageEnum  {
        SUBCMD_GIVE_FREE_Gift(0, 1),
        SUBCMD_GET_FREE_GIFT(1, 2),
        ;

        private final int index;

        private final int value;

        private static Internal.EnumLiteMap<freegiftsvr_subcmd_types> internalValueMap =

                new FreeGiftSubcmdTypeMap();

        public final int getNumber() {
            return value;
        }

        public static freegiftsvr_subcmd_types valueOf(
                final int value) {
            freegiftsvr_subcmd_types result = null;
            switch (value) {
                case 1: {
                    result = SUBCMD_GIVE_FREE_Gift;
                    break;
                }
                case 2: {
                    result = SUBCMD_GET_FREE_GIFT;
                    break;
                }
            }
            return result;
        }

        public static Internal.EnumLiteMap<freegiftsvr_subcmd_types>
        internalGetValueMap() {
            return internalValueMap;
        }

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
            return FreeGiftSvr.getDescriptor().getEnumTypes().get(1);
        }

        private static final freegiftsvr_subcmd_types[]
                VALUES = values();

        public static freegiftsvr_subcmd_types valueOf(
                final Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private freegiftsvr_subcmd_types(
                final int index,
                final int value) {
            this.index = index;
            this.value = value;
        }

        public static final int SUBCMD_GIVE_FREE_Gift_VALUE = 1;

        public static final int SUBCMD_GET_FREE_GIFT_VALUE = 2;
    }
}

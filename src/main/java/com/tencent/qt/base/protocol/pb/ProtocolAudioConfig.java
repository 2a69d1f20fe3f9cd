package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ProtocolAudioConfig {

    public interface GetConfFileByNameReqOrBuilder extends MessageOrBuilder {
        boolean hasConfigFileName();
        ByteString getConfigFileName();
        boolean hasConfigFileMd5Sum();
        ByteString getConfigFileMd5Sum();
        boolean hasUin();
        long getUin();
        boolean hasUuid();
        ByteString getUuid();
    }

    public static final class GetConfFileByNameReq extends GeneratedMessage implements GetConfFileByNameReqOrBuilder {
        private static final GetConfFileByNameReq defaultInstance = new GetConfFileByNameReq(true);
        public static Parser<GetConfFileByNameReq> PARSER = new GetConfFileByNameReqParser();
        static final class GetConfFileByNameReqParser extends AbstractParser<GetConfFileByNameReq> {
            public GetConfFileByNameReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetConfFileByNameReq(input, extensionRegistry);
            }
        }
        public static final int CONFIG_FILE_NAME_FIELD_NUMBER = 1;
        public static final int CONFIG_FILE_MD5SUM_FIELD_NUMBER = 2;
        public static final int UIN_FIELD_NUMBER = 3;
        public static final int UUID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private ByteString configFileName_;
        private ByteString configFileMd5Sum_;
        private long uin_;
        private ByteString uuid_;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetConfFileByNameReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetConfFileByNameReq(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetConfFileByNameReq getDefaultInstance() {
            return ProtocolAudioConfig.GetConfFileByNameReq.defaultInstance;
        }

        public GetConfFileByNameReq getDefaultInstanceForType() {
            return ProtocolAudioConfig.GetConfFileByNameReq.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtocolAudioConfig.reqDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtocolAudioConfig.reqFieldAccessorTable.ensureFieldAccessorsInitialized(ProtocolAudioConfig.GetConfFileByNameReq.class, ProtocolAudioConfig.GetConfFileByNameReq.Builder.class);
        }

        public Parser<ProtocolAudioConfig.GetConfFileByNameReq> getParserForType() {
            return ProtocolAudioConfig.GetConfFileByNameReq.PARSER;
        }

        public boolean hasConfigFileName() {
            return (this.bitField0_ & 1) == 1;
        }

        public ByteString getConfigFileName() {
            return this.configFileName_;
        }

        public boolean hasConfigFileMd5Sum() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getConfigFileMd5Sum() {
            return this.configFileMd5Sum_;
        }

        public boolean hasUin() {
            return (this.bitField0_ & 4) == 4;
        }

        public long getUin() {
            return this.uin_;
        }

        public boolean hasUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        public ByteString getUuid() {
            return this.uuid_;
        }

        private GetConfFileByNameReq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                // Reads tagged fields until the end of input or an unparsable tag
                while (!done) {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        this.configFileName_ = codedInputStream.readBytes();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.configFileMd5Sum_ = codedInputStream.readBytes();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.uin_ = codedInputStream.readUInt64();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.uuid_ = codedInputStream.readBytes();
                        break;
                    default:
                        if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }

        private void initFields() {
            this.configFileName_ = ByteString.EMPTY;
            this.configFileMd5Sum_ = ByteString.EMPTY;
            this.uin_ = 0L;
            this.uuid_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                if (!this.hasConfigFileName()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return isInitialized == 1;
            }
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, this.configFileName_);
            }

            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, this.configFileMd5Sum_);
            }

            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeUInt64(3, this.uin_);
            }

            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, this.uuid_);
            }

            this.getUnknownFields().writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.configFileName_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.configFileMd5Sum_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeUInt64Size(3, this.uin_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.uuid_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(byte[] byteArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteArray);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteArray, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq.Builder newBuilder() {
            return GetConfFileByNameReq.Builder.create();
        }

        public ProtocolAudioConfig.GetConfFileByNameReq.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ProtocolAudioConfig.GetConfFileByNameReq.Builder newBuilder(ProtocolAudioConfig.GetConfFileByNameReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ProtocolAudioConfig.GetConfFileByNameReq.Builder toBuilder() {
            return newBuilder(this);
        }

        protected ProtocolAudioConfig.GetConfFileByNameReq.Builder newBuilderForType(BuilderParent parent) {
            return new ProtocolAudioConfig.GetConfFileByNameReq.Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<ProtocolAudioConfig.GetConfFileByNameReq.Builder> implements ProtocolAudioConfig.GetConfFileByNameReqOrBuilder {
            private int bitField0_;
            private ByteString configFileName_;
            private ByteString configFileMd5Sum_;
            private long uin_;
            private ByteString uuid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolAudioConfig.reqDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolAudioConfig.reqFieldAccessorTable.ensureFieldAccessorsInitialized(ProtocolAudioConfig.GetConfFileByNameReq.class, ProtocolAudioConfig.GetConfFileByNameReq.Builder.class);
            }

            private Builder() {
                this.configFileName_ = ByteString.EMPTY;
                this.configFileMd5Sum_ = ByteString.EMPTY;
                this.uuid_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.configFileName_ = ByteString.EMPTY;
                this.configFileMd5Sum_ = ByteString.EMPTY;
                this.uuid_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static ProtocolAudioConfig.GetConfFileByNameReq.Builder create() {
                return new ProtocolAudioConfig.GetConfFileByNameReq.Builder();
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder clear() {
                super.clear();
                this.configFileName_ = ByteString.EMPTY;
                this.bitField0_ &= -2;
                this.configFileMd5Sum_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                this.uin_ = 0L;
                this.bitField0_ &= -5;
                this.uuid_ = ByteString.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolAudioConfig.reqDescriptor;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq getDefaultInstanceForType() {
                return ProtocolAudioConfig.GetConfFileByNameReq.getDefaultInstance();
            }

            public ProtocolAudioConfig.GetConfFileByNameReq build() {
                ProtocolAudioConfig.GetConfFileByNameReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameReq buildPartial() {
                ProtocolAudioConfig.GetConfFileByNameReq result = new ProtocolAudioConfig.GetConfFileByNameReq(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 0 | 1;
                }

                result.configFileName_ = this.configFileName_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.configFileMd5Sum_ = this.configFileMd5Sum_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.uin_ = this.uin_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                result.uuid_ = this.uuid_;
                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder mergeFrom(Message message) {
                return message instanceof ProtocolAudioConfig.GetConfFileByNameReq ? this.mergeFrom((ProtocolAudioConfig.GetConfFileByNameReq)message) : super.mergeFrom(message);
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder mergeFrom(ProtocolAudioConfig.GetConfFileByNameReq other) {
                if (other == ProtocolAudioConfig.GetConfFileByNameReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasConfigFileName()) {
                        this.setConfigFileName(other.getConfigFileName());
                    }

                    if (other.hasConfigFileMd5Sum()) {
                        this.setConfigFileMd5Sum(other.getConfigFileMd5Sum());
                    }

                    if (other.hasUin()) {
                        this.setUin(other.getUin());
                    }

                    if (other.hasUuid()) {
                        this.setUuid(other.getUuid());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasConfigFileName();
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder mergeFrom(CodedInputStream s, ExtensionRegistryLite exr) throws IOException {
                ProtocolAudioConfig.GetConfFileByNameReq parsedMessage = null;

                try {
                    parsedMessage = ProtocolAudioConfig.GetConfFileByNameReq.PARSER.parsePartialFrom(s, exr);
                } catch (InvalidProtocolBufferException t) {
                    parsedMessage = (ProtocolAudioConfig.GetConfFileByNameReq)t.getUnfinishedMessage();
                    throw t;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasConfigFileName() {
                return (this.bitField0_ & 1) == 1;
            }

            public ByteString getConfigFileName() {
                return this.configFileName_;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder setConfigFileName(ByteString configFileName_) {
                if (configFileName_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.configFileName_ = configFileName_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder clearConfigFileName() {
                this.bitField0_ &= -2;
                this.configFileName_ = ProtocolAudioConfig.GetConfFileByNameReq.getDefaultInstance().getConfigFileName();
                this.onChanged();
                return this;
            }

            public boolean hasConfigFileMd5Sum() {
                return (this.bitField0_ & 2) == 2;
            }

            public ByteString getConfigFileMd5Sum() {
                return this.configFileMd5Sum_;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder setConfigFileMd5Sum(ByteString configFileMd5Sum_) {
                if (configFileMd5Sum_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.configFileMd5Sum_ = configFileMd5Sum_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder clearConfigFileMd5Sum() {
                this.bitField0_ &= -3;
                this.configFileMd5Sum_ = ProtocolAudioConfig.GetConfFileByNameReq.getDefaultInstance().getConfigFileMd5Sum();
                this.onChanged();
                return this;
            }

            public boolean hasUin() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getUin() {
                return this.uin_;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder setUin(long uin_) {
                this.bitField0_ |= 4;
                this.uin_ = uin_;
                this.onChanged();
                return this;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder clearUin() {
                this.bitField0_ &= -5;
                this.uin_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasUuid() {
                return (this.bitField0_ & 8) == 8;
            }

            public ByteString getUuid() {
                return this.uuid_;
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder setUuid(ByteString uuid_) {
                if (uuid_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.uuid_ = uuid_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameReq.Builder clearUuid() {
                this.bitField0_ &= -9;
                this.uuid_ = ProtocolAudioConfig.GetConfFileByNameReq.getDefaultInstance().getUuid();
                this.onChanged();
                return this;
            }
        }
    }

    public interface GetConfFileByNameRespOrBuilder extends MessageOrBuilder {
        boolean hasConfigFileName();
        ByteString getConfigFileName();
        boolean hasResult();
        int getResult();
        boolean hasUin();
        long getUin();
        boolean hasUuid();
        ByteString getUuid();
        boolean hasConfigFile();
        ByteString getConfigFile();
        boolean hasConfigFileMd5Sum();
        ByteString getConfigFileMd5Sum();
    }

    public static final class GetConfFileByNameResp extends GeneratedMessage implements GetConfFileByNameRespOrBuilder {
        private static final GetConfFileByNameResp defaultInstance = new GetConfFileByNameResp(true);
        public static Parser<GetConfFileByNameResp> PARSER = new GetConfFileByNameRespParser();
        static final class GetConfFileByNameRespParser extends AbstractParser<GetConfFileByNameResp> {
            public GetConfFileByNameResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetConfFileByNameResp(input, extensionRegistry);
            }
        }
        public static final int CONFIG_FILE_NAME_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static final int UIN_FIELD_NUMBER = 3;
        public static final int UUID_FIELD_NUMBER = 4;
        public static final int CONFIG_FILE_FIELD_NUMBER = 5;
        public static final int CONFIG_FILE_MD5SUM_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private ByteString configFileName_;
        private int result_;
        private long uin_;
        private ByteString uuid_;
        private ByteString configFile_;
        private ByteString configFileMd5Sum_;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetConfFileByNameResp(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetConfFileByNameResp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetConfFileByNameResp getDefaultInstance() {
            return ProtocolAudioConfig.GetConfFileByNameResp.defaultInstance;
        }

        public GetConfFileByNameResp getDefaultInstanceForType() {
            return ProtocolAudioConfig.GetConfFileByNameResp.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtocolAudioConfig.respDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtocolAudioConfig.respFieldAccessorTable.ensureFieldAccessorsInitialized(ProtocolAudioConfig.GetConfFileByNameResp.class, ProtocolAudioConfig.GetConfFileByNameResp.Builder.class);
        }

        public Parser<ProtocolAudioConfig.GetConfFileByNameResp> getParserForType() {
            return ProtocolAudioConfig.GetConfFileByNameResp.PARSER;
        }

        public boolean hasConfigFileName() {
            return (this.bitField0_ & 1) == 1;
        }

        public ByteString getConfigFileName() {
            return this.configFileName_;
        }

        public boolean hasResult() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getResult() {
            return this.result_;
        }

        public boolean hasUin() {
            return (this.bitField0_ & 4) == 4;
        }

        public long getUin() {
            return this.uin_;
        }

        public boolean hasUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        public ByteString getUuid() {
            return this.uuid_;
        }

        public boolean hasConfigFile() {
            return (this.bitField0_ & 16) == 16;
        }

        public ByteString getConfigFile() {
            return this.configFile_;
        }

        public boolean hasConfigFileMd5Sum() {
            return (this.bitField0_ & 32) == 32;
        }

        public ByteString getConfigFileMd5Sum() {
            return this.configFileMd5Sum_;
        }

        private GetConfFileByNameResp(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                // Reads tagged fields until the end of input or an unparsable tag
                while (!done) {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        this.configFileName_ = codedInputStream.readBytes();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.result_ = codedInputStream.readUInt32();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.uin_ = codedInputStream.readUInt64();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.uuid_ = codedInputStream.readBytes();
                        break;
                    case 42:
                        this.bitField0_ |= 16;
                        this.configFile_ = codedInputStream.readBytes();
                        break;
                    case 50:
                        this.bitField0_ |= 32;
                        this.configFileMd5Sum_ = codedInputStream.readBytes();
                        break;
                    default:
                        if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }

        private void initFields() {
            this.configFileName_ = ByteString.EMPTY;
            this.result_ = 0;
            this.uin_ = 0L;
            this.uuid_ = ByteString.EMPTY;
            this.configFile_ = ByteString.EMPTY;
            this.configFileMd5Sum_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                if (!this.hasConfigFileName()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasResult()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return isInitialized == 1;
            }
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, this.configFileName_);
            }

            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeUInt32(2, this.result_);
            }

            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeUInt64(3, this.uin_);
            }

            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, this.uuid_);
            }

            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, this.configFile_);
            }

            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(6, this.configFileMd5Sum_);
            }

            this.getUnknownFields().writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.configFileName_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.result_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeUInt64Size(3, this.uin_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.uuid_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.configFile_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.configFileMd5Sum_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(byte[] byteArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteArray);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteArray, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp.Builder newBuilder() {
            return GetConfFileByNameResp.Builder.create();
        }

        public ProtocolAudioConfig.GetConfFileByNameResp.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ProtocolAudioConfig.GetConfFileByNameResp.Builder newBuilder(ProtocolAudioConfig.GetConfFileByNameResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ProtocolAudioConfig.GetConfFileByNameResp.Builder toBuilder() {
            return newBuilder(this);
        }

        protected ProtocolAudioConfig.GetConfFileByNameResp.Builder newBuilderForType(BuilderParent parent) {
            return new ProtocolAudioConfig.GetConfFileByNameResp.Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<ProtocolAudioConfig.GetConfFileByNameResp.Builder> implements ProtocolAudioConfig.GetConfFileByNameRespOrBuilder {
            private int bitField0_;
            private ByteString configFileName_;
            private int result_;
            private long uin_;
            private ByteString uuid_;
            private ByteString configFile_;
            private ByteString configFileMd5Sum_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolAudioConfig.respDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolAudioConfig.respFieldAccessorTable.ensureFieldAccessorsInitialized(ProtocolAudioConfig.GetConfFileByNameResp.class, ProtocolAudioConfig.GetConfFileByNameResp.Builder.class);
            }

            private Builder() {
                this.configFileName_ = ByteString.EMPTY;
                this.uuid_ = ByteString.EMPTY;
                this.configFile_ = ByteString.EMPTY;
                this.configFileMd5Sum_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.configFileName_ = ByteString.EMPTY;
                this.uuid_ = ByteString.EMPTY;
                this.configFile_ = ByteString.EMPTY;
                this.configFileMd5Sum_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static ProtocolAudioConfig.GetConfFileByNameResp.Builder create() {
                return new ProtocolAudioConfig.GetConfFileByNameResp.Builder();
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clear() {
                super.clear();
                this.configFileName_ = ByteString.EMPTY;
                this.bitField0_ &= -2;
                this.result_ = 0;
                this.bitField0_ &= -3;
                this.uin_ = 0L;
                this.bitField0_ &= -5;
                this.uuid_ = ByteString.EMPTY;
                this.bitField0_ &= -9;
                this.configFile_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                this.configFileMd5Sum_ = ByteString.EMPTY;
                this.bitField0_ &= -33;
                return this;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolAudioConfig.respDescriptor;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp getDefaultInstanceForType() {
                return ProtocolAudioConfig.GetConfFileByNameResp.getDefaultInstance();
            }

            public ProtocolAudioConfig.GetConfFileByNameResp build() {
                ProtocolAudioConfig.GetConfFileByNameResp result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameResp buildPartial() {
                ProtocolAudioConfig.GetConfFileByNameResp result = new ProtocolAudioConfig.GetConfFileByNameResp(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 0 | 1;
                }

                result.configFileName_ = this.configFileName_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.result_ = this.result_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.uin_ = this.uin_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                result.uuid_ = this.uuid_;
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }

                result.configFile_ = this.configFile_;
                if ((fromBitField0 & 32) == 32) {
                    toBitField0 |= 32;
                }

                result.configFileMd5Sum_ = this.configFileMd5Sum_;
                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder mergeFrom(Message message) {
                return message instanceof ProtocolAudioConfig.GetConfFileByNameResp ? this.mergeFrom((ProtocolAudioConfig.GetConfFileByNameResp)message) : super.mergeFrom(message);
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder mergeFrom(ProtocolAudioConfig.GetConfFileByNameResp other) {
                if (other == ProtocolAudioConfig.GetConfFileByNameResp.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasConfigFileName()) {
                        this.setConfigFileName(other.getConfigFileName());
                    }

                    if (other.hasResult()) {
                        this.setResult(other.getResult());
                    }

                    if (other.hasUin()) {
                        this.setUin(other.getUin());
                    }

                    if (other.hasUuid()) {
                        this.setUuid(other.getUuid());
                    }

                    if (other.hasConfigFile()) {
                        this.setConfigFile(other.getConfigFile());
                    }

                    if (other.hasConfigFileMd5Sum()) {
                        this.setConfigFileMd5Sum(other.getConfigFileMd5Sum());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return !this.hasConfigFileName() ? false : this.hasResult();
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder mergeFrom(CodedInputStream s, ExtensionRegistryLite exr) throws IOException {
                ProtocolAudioConfig.GetConfFileByNameResp parsedMessage = null;

                try {
                    parsedMessage = ProtocolAudioConfig.GetConfFileByNameResp.PARSER.parsePartialFrom(s, exr);
                } catch (InvalidProtocolBufferException t) {
                    parsedMessage = (ProtocolAudioConfig.GetConfFileByNameResp)t.getUnfinishedMessage();
                    throw t;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasConfigFileName() {
                return (this.bitField0_ & 1) == 1;
            }

            public ByteString getConfigFileName() {
                return this.configFileName_;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder setConfigFileName(ByteString configFileName_) {
                if (configFileName_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.configFileName_ = configFileName_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clearConfigFileName() {
                this.bitField0_ &= -2;
                this.configFileName_ = ProtocolAudioConfig.GetConfFileByNameResp.getDefaultInstance().getConfigFileName();
                this.onChanged();
                return this;
            }

            public boolean hasResult() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getResult() {
                return this.result_;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder setResult(int result_) {
                this.bitField0_ |= 2;
                this.result_ = result_;
                this.onChanged();
                return this;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clearResult() {
                this.bitField0_ &= -3;
                this.result_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUin() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getUin() {
                return this.uin_;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder setUin(long uin_) {
                this.bitField0_ |= 4;
                this.uin_ = uin_;
                this.onChanged();
                return this;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clearUin() {
                this.bitField0_ &= -5;
                this.uin_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasUuid() {
                return (this.bitField0_ & 8) == 8;
            }

            public ByteString getUuid() {
                return this.uuid_;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder setUuid(ByteString uuid_) {
                if (uuid_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.uuid_ = uuid_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clearUuid() {
                this.bitField0_ &= -9;
                this.uuid_ = ProtocolAudioConfig.GetConfFileByNameResp.getDefaultInstance().getUuid();
                this.onChanged();
                return this;
            }

            public boolean hasConfigFile() {
                return (this.bitField0_ & 16) == 16;
            }

            public ByteString getConfigFile() {
                return this.configFile_;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder setConfigFile(ByteString configFile_) {
                if (configFile_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.configFile_ = configFile_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clearConfigFile() {
                this.bitField0_ &= -17;
                this.configFile_ = ProtocolAudioConfig.GetConfFileByNameResp.getDefaultInstance().getConfigFile();
                this.onChanged();
                return this;
            }

            public boolean hasConfigFileMd5Sum() {
                return (this.bitField0_ & 32) == 32;
            }

            public ByteString getConfigFileMd5Sum() {
                return this.configFileMd5Sum_;
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder setConfigFileMd5Sum(ByteString configFileMd5Sum_) {
                if (configFileMd5Sum_ == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.configFileMd5Sum_ = configFileMd5Sum_;
                    this.onChanged();
                    return this;
                }
            }

            public ProtocolAudioConfig.GetConfFileByNameResp.Builder clearConfigFileMd5Sum() {
                this.bitField0_ &= -33;
                this.configFileMd5Sum_ = ProtocolAudioConfig.GetConfFileByNameResp.getDefaultInstance().getConfigFileMd5Sum();
                this.onChanged();
                return this;
            }
        }
    }

    // Assigned by the descriptor assigner once the file descriptor is built
    static Descriptors.Descriptor reqDescriptor;
    static GeneratedMessage.FieldAccessorTable reqFieldAccessorTable;
    static Descriptors.Descriptor respDescriptor;
    static GeneratedMessage.FieldAccessorTable respFieldAccessorTable;
    static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0014getAudioConfig.proto\u0012\u000edbproxy_protos\"g\n\u0014GetConfFileByNameReq\u0012\u0018\n\u0010config_file_name\u0018\u0001 \u0002(\f\u0012\u001a\n\u0012config_file_md5sum\u0018\u0002 \u0001(\f\u0012\u000b\n\u0003uin\u0018\u0003 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0004 \u0001(\f\"\u008d\u0001\n\u0015GetConfFileByNameResp\u0012\u0018\n\u0010config_file_name\u0018\u0001 \u0002(\f\u0012\u000e\n\u0006result\u0018\u0002 \u0002(\r\u0012\u000b\n\u0003uin\u0018\u0003 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0004 \u0001(\f\u0012\u0013\n\u000bconfig_file\u0018\u0005 \u0001(\f\u0012\u001a\n\u0012config_file_md5sum\u0018\u0006 \u0001(\fB6\n\u001fcom.tencent.qt.base.protocol.pbB\u0013ProtocolAudioConfig"};
        ProtocolAudioConfigDescriptors assigner = new ProtocolAudioConfigDescriptors();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }
}

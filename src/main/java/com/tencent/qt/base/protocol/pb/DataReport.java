/*
 * Defines four protocol-buffer lite message types for a report payload. UintArray and DoubleArray
 * each hold one repeated number field; ReportItem carries an id, a DataType tag and several
 * optional value fields; ReportData wraps a version, a 64-bit user number and a list of
 * ReportItem. Each type parses through its static PARSER, whose private stream constructor reads
 * tags until end of input, and writes back through getSerializedSize and then writeTo. Immutable
 * messages come from Builders, which track set fields in bitField0_ and hand their lists to the
 * message in buildPartial. ReportItem nests both array types and ReportData nests ReportItem, so
 * parsing, merging and isInitialized checks recurse down that chain.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder only: it has no state, and each message type lives inside it as a static nested
 * class.
 */
public final class DataReport {
    /**
     * Read-only view shared by UintArray and its Builder, so callers can read the numbers from
     * either one without caring which they hold.
     */
    public interface UintArrayOrBuilder extends MessageLiteOrBuilder {

        List<Integer> getUintValueList();

        int getUintValueCount();

        int getUintValue(int index);
    }

    /**
     * Message with one repeated unsigned 32-bit field, number 1. Values are held as Java ints, so
     * a wire value above 2147483647 reads back as a negative int; the bits are kept and are
     * written out unchanged.
     */
    public static final class UintArray extends GeneratedMessageLite implements UintArrayOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int UINT_VALUE_FIELD_NUMBER = 1;
        /**
         * Holds the shared empty list, an unmodifiable list made by the parser, or a list handed
         * over by a Builder; no method of the message changes it after construction.
         */
        private List<Integer> uintValue_;

        /**
         * Shared parser used by every parseFrom overload, by getParserForType and by ReportItem
         * when it reads a nested field 3.
         */
        public static Parser<UintArray> PARSER = new UintArrayParser();
        static final class UintArrayParser extends AbstractParser<UintArray> {
            /**
             * Partial parse: builds the message straight from the stream without checking
             * isInitialized; the library's parseFrom methods add that check afterwards.
             */
            public UintArray parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UintArray(input, extensionRegistry);
            }
        }

        /**
         * Used only by Builder.buildPartial, which fills uintValue_ right after this constructor
         * returns.
         */
        private UintArray(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; uintValue_ stays null until the static block calls
         * initFields.
         */
        private UintArray(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static UintArray getDefaultInstance() {
            return defaultInstance;
        }

        public UintArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Field 1
         * may arrive unpacked, one varint per tag 8, or packed, a byte length followed by several
         * varints under tag 10. Both forms append to the same list in arrival order, so input 8:5
         * followed by 10:[6,7] yields [5,6,7].
         */
        private UintArray(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            // Bit 0x1 records that uintValue_ now points at a private ArrayList rather than the
            // shared empty list, so the list is allocated once and frozen once.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // Replaces the shared empty list on the first element, because adding
                            // to Collections.emptyList() would throw
                            // UnsupportedOperationException.
                            if ((mutableBits & 0x1) != 1) {
                                this.uintValue_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.uintValue_.add(Integer.valueOf(input.readUInt32()));
                            break;
                        case 10:
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // An empty packed block, length 0, leaves the list as the shared empty
                            // list and allocates nothing.
                            if (((mutableBits & 0x1) != 1) && (input.getBytesUntilLimit() > 0)) {
                                this.uintValue_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.uintValue_.add(Integer.valueOf(input.readUInt32()));
                            }
                            input.popLimit(limit);
                            break;
                        default:
                            // Unknown tags are skipped; a false result ends the loop the same way
                            // tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-built message so Builder.mergeFrom can still merge what was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps a plain I/O failure in the protobuf exception type, so callers handle one
                // exception type that always carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message handed out with an
                // exception holds an unmodifiable list.
                if ((mutableBits & 0x1) == 1) {
                    this.uintValue_ = Collections.unmodifiableList(this.uintValue_);
                }
                makeExtensionsImmutable();
            }
        }

        public Parser<UintArray> getParserForType()
        {
            return PARSER;
        }

        /**
         * Returns the internal list itself; it is unmodifiable or the empty list, so callers
         * cannot change the message through it.
         */
        public List<Integer> getUintValueList() {
            return this.uintValue_;
        }

        public int getUintValueCount() {
            return this.uintValue_.size();
        }

        /**
         * Unboxes the stored Integer; throws IndexOutOfBoundsException for an index outside
         * 0..count-1.
         */
        public int getUintValue(int index) {
            return this.uintValue_.get(index).intValue();
        }

        private void initFields() {
            this.uintValue_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. UintArray has no
         * required fields, so the answer is always true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize = -1;

        /**
         * getSerializedSize is called first only to fill the cached size. Elements are written
         * unpacked, each under its own tag 8, even when they were read packed.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.uintValue_.size(); i++) {
                output.writeUInt32(1, this.uintValue_.get(i).intValue());
            }
        }

        /**
         * Sums each value's varint length plus one tag byte per element, matching writeTo's
         * unpacked form. Example: [1, 300] gives 1 + 2 data bytes and 2 tag bytes, 5 in all. The
         * cache is valid because the message cannot change after construction.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int j = 0;
            for (int k = 0; k < this.uintValue_.size(); k++) {
                j += CodedOutputStream.computeUInt32SizeNoTag(this.uintValue_.get(k).intValue());
            }
            i = 0 + j;
            i += 1 * getUintValueList().size();
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Delegates Java serialization to the library's replacement object, which stores the
         * message in its wire form.
         */
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER, which also checks isInitialized on the
         * result; for UintArray that check always passes.
         */
        public static UintArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static UintArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UintArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UintArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UintArray parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UintArray parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * several messages can follow each other on one stream.
         */
        public static UintArray parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UintArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UintArray parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UintArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new builder holding prototype's values; mergeFrom shares prototype's list
         * rather than copying it until the builder is changed.
         */
        public static Builder newBuilder(UintArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Shared empty instance; Builder.mergeFrom and ReportItem compare against it by identity
         * to skip work.
         */
        private static final UintArray defaultInstance = new UintArray(true);

        static {
            // Must run after the instance is made, so uintValue_ holds the empty list rather than
            // null.
            defaultInstance.initFields();
        }

        /**
         * Mutable companion for UintArray. Its list may be shared with a built message or a merged
         * message until ensureUintValueIsMutable copies it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UintArray, Builder> implements DataReport.UintArrayOrBuilder
        {
            /**
             * Only bit 0x1 is used: it is set while uintValue_ is an ArrayList this builder owns
             * and may change in place.
             */
            private int bitField0_;
            private List<Integer> uintValue_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets to the shared empty list and drops ownership, so the next add allocates a
             * fresh ArrayList instead of writing into a list a message may hold.
             */
            public Builder clear() {
                super.clear();
                this.uintValue_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies by building the current state and merging it into a new builder; the two then
             * share the frozen list until either one changes it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public UintArray getDefaultInstanceForType() {
                return UintArray.getDefaultInstance();
            }

            /**
             * Throws through newUninitializedMessageException when isInitialized fails; for
             * UintArray it never fails.
             */
            public UintArray build() {
                UintArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the result without copying. If the builder owned it, it is wrapped
             * unmodifiable and ownership is dropped, so later adds on this builder copy first
             * instead of changing the list the message now holds.
             */
            public UintArray buildPartial() {
                UintArray result = new UintArray(this);
                if ((this.bitField0_ & 0x1) == 1)
                {
                    this.uintValue_ = Collections.unmodifiableList(this.uintValue_);
                    this.bitField0_ &= -2;
                }
                result.uintValue_ = this.uintValue_;
                return result;
            }

            /**
             * Appends other's values after the current ones. Example: builder [1,2] merged with
             * [3] gives [1,2,3]. Merging the default instance or a message with an empty list
             * changes nothing.
             */
            public Builder mergeFrom(UintArray other) {
                if ((other != UintArray.getDefaultInstance()) && (!other.uintValue_.isEmpty())) {
                    // When this side is empty, shares other's unmodifiable list and clears
                    // ownership, so a later add copies it instead of writing into other's list.
                    if (this.uintValue_.isEmpty()) {
                        this.uintValue_ = other.uintValue_;
                        this.bitField0_ &= -2;
                    }
                    else {
                        ensureUintValueIsMutable();
                        this.uintValue_.addAll(other.uintValue_);
                    }

                }

                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it into this builder. On a parse error the finally
             * block still merges the partly read message before the exception propagates, so
             * values read before the error are kept.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                UintArray parsed = null;
                try {
                    parsed = DataReport.UintArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (UintArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }

                return this;
            }

            /**
             * Copy-on-write guard: copies the current list into a new ArrayList the first time a
             * change is needed after sharing or clearing. Every mutator calls it before touching
             * the list.
             */
            private void ensureUintValueIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.uintValue_ = new ArrayList<>(this.uintValue_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Wraps the list in an unmodifiable view so callers cannot change it behind the
             * ownership bit.
             */
            public List<Integer> getUintValueList() {
                return Collections.unmodifiableList(this.uintValue_);
            }

            public int getUintValueCount() {
                return this.uintValue_.size();
            }

            public int getUintValue(int index) {
                return this.uintValue_.get(index).intValue();
            }

            /**
             * Throws IndexOutOfBoundsException when index is not below the current count; the list
             * has already been copied by then but stays unchanged.
             */
            public Builder setUintValue(int index, int value) {
                ensureUintValueIsMutable();
                this.uintValue_.set(index, Integer.valueOf(value));

                return this;
            }

            public Builder addUintValue(int value) {
                ensureUintValueIsMutable();
                this.uintValue_.add(Integer.valueOf(value));

                return this;
            }

            /**
             * Appends every value from values in iteration order after the current ones.
             */
            public Builder addAllUintValue(Iterable<? extends Integer> values) {
                ensureUintValueIsMutable();
                GeneratedMessageLite.Builder.addAll(values, this.uintValue_);

                return this;
            }

            /**
             * Same effect on the list as clear(): the shared empty list replaces the current one
             * and ownership is dropped.
             */
            public Builder clearUintValue() {
                this.uintValue_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by DoubleArray and its Builder.
     */
    public interface DoubleArrayOrBuilder extends MessageLiteOrBuilder {

        List<Double> getDoubleValueList();

        int getDoubleValueCount();

        double getDoubleValue(int index);
    }


    /**
     * Message with one repeated double field, number 1, where each value travels as an 8-byte
     * fixed-width number rather than a varint.
     */
    public static final class DoubleArray extends GeneratedMessageLite implements DoubleArrayOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int DOUBLE_VALUE_FIELD_NUMBER = 1;
        /**
         * Same ownership rules as UintArray.uintValue_: the shared empty list, a frozen parsed
         * list or a list handed over by a Builder.
         */
        private List<Double> doubleValue_;

        public static Parser<DoubleArray> PARSER = new DoubleArrayParser();
        static final class DoubleArrayParser extends AbstractParser<DoubleArray> {
            public DoubleArray parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DoubleArray(input, extensionRegistry);
            }
        }

        private DoubleArray(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private DoubleArray(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static DoubleArray getDefaultInstance() {
            return defaultInstance;
        }

        public DoubleArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Same loop as UintArray's, except that the unpacked tag is 9, field 1 with the 64-bit
         * wire type, and each element is read with readDouble. Packed tag 10 reads doubles until
         * the block's byte limit is used up, so a 24-byte block yields three values.
         */
        private DoubleArray(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            // Bit 0x1 marks that doubleValue_ is this constructor's own ArrayList.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9:
                            if ((mutableBits & 0x1) != 1) {
                                this.doubleValue_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.doubleValue_.add(Double.valueOf(input.readDouble()));
                            break;
                        case 10:
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (((mutableBits & 0x1) != 1) && (input.getBytesUntilLimit() > 0)) {
                                this.doubleValue_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.doubleValue_.add(Double.valueOf(input.readDouble()));
                            }
                            input.popLimit(limit);
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list even when parsing ended with an exception.
                if ((mutableBits & 0x1) == 1) {
                    this.doubleValue_ = Collections.unmodifiableList(this.doubleValue_);
                }
                makeExtensionsImmutable();
            }
        }

        public Parser<DoubleArray> getParserForType()
        {
            return PARSER;
        }

        /**
         * The returned list is unmodifiable or empty, so callers cannot change the message through
         * it.
         */
        public List<Double> getDoubleValueList() {
            return this.doubleValue_;
        }

        public int getDoubleValueCount() {
            return this.doubleValue_.size();
        }

        public double getDoubleValue(int index) {
            return this.doubleValue_.get(index).doubleValue();
        }

        private void initFields() {
            this.doubleValue_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Writes each value unpacked under tag 9, after filling the cached size.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.doubleValue_.size(); i++) {
                output.writeDouble(1, this.doubleValue_.get(i).doubleValue());
            }
        }

        /**
         * Each element costs 8 value bytes plus 1 tag byte, so n doubles take 9n bytes; three
         * values give 27. j is always 0 here and adds nothing.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int j = 0;

            i = 0 + j;
            i += 8 * getDoubleValueList().size();
            i += 1 * getDoubleValueList().size();
            this.memoizedSerializedSize = i;
            return i;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static DoubleArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static DoubleArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DoubleArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DoubleArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DoubleArray parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DoubleArray parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DoubleArray parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DoubleArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DoubleArray parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DoubleArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DoubleArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Shared empty instance, compared by identity in Builder.mergeFrom and in ReportItem's
         * merge methods.
         */
        private static final DoubleArray defaultInstance = new DoubleArray(true);

        static {
            // Sets doubleValue_ to the empty list; without this the default instance would hold
            // null.
            defaultInstance.initFields();
        }

        /**
         * Mutable companion for DoubleArray, with the same copy-on-write list scheme as
         * UintArray.Builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DoubleArray, Builder> implements DataReport.DoubleArrayOrBuilder {
            /**
             * Bit 0x1 is set while doubleValue_ is a list owned by this builder and may be changed
             * in place.
             */
            private int bitField0_;
            private List<Double> doubleValue_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.doubleValue_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DoubleArray getDefaultInstanceForType() {
                return DoubleArray.getDefaultInstance();
            }

            public DoubleArray build() {
                DoubleArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes an owned list and drops ownership before handing it to the result, so later
             * changes on this builder copy first.
             */
            public DoubleArray buildPartial() {
                DoubleArray result = new DoubleArray(this);
                if ((this.bitField0_ & 0x1) == 1)
                {
                    this.doubleValue_ = Collections.unmodifiableList(this.doubleValue_);
                    this.bitField0_ &= -2;
                }
                result.doubleValue_ = this.doubleValue_;
                return result;
            }

            /**
             * Concatenates other's values after this builder's. Example: [1.5] merged with [2.5,
             * 3.5] gives [1.5, 2.5, 3.5]; an empty or default other changes nothing.
             */
            public Builder mergeFrom(DoubleArray other) {
                if ((other != DoubleArray.getDefaultInstance()) && (!other.doubleValue_.isEmpty())) {
                    // An empty builder shares other's frozen list and clears ownership, so a later
                    // add copies it.
                    if (this.doubleValue_.isEmpty()) {
                        this.doubleValue_ = other.doubleValue_;
                        this.bitField0_ &= -2;
                    }
                    else {
                        ensureDoubleValueIsMutable();
                        this.doubleValue_.addAll(other.doubleValue_);
                    }

                }

                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges one message; on a parse error the partial message is still merged
             * before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                DoubleArray parsed = null;
                try {
                    parsed = DataReport.DoubleArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (DoubleArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }

                return this;
            }

            /**
             * Copy-on-write guard called by every mutator before it changes the list.
             */
            private void ensureDoubleValueIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.doubleValue_ = new ArrayList<>(this.doubleValue_);
                    this.bitField0_ |= 1;
                }
            }

            public List<Double> getDoubleValueList() {
                return Collections.unmodifiableList(this.doubleValue_);
            }

            public int getDoubleValueCount() {
                return this.doubleValue_.size();
            }

            public double getDoubleValue(int index) {
                return this.doubleValue_.get(index).doubleValue();
            }

            /**
             * Replaces the value at index; throws IndexOutOfBoundsException when index is not
             * below the count.
             */
            public Builder setDoubleValue(int index, double value) {
                ensureDoubleValueIsMutable();
                this.doubleValue_.set(index, Double.valueOf(value));

                return this;
            }

            public Builder addDoubleValue(double value) {
                ensureDoubleValueIsMutable();
                this.doubleValue_.add(Double.valueOf(value));

                return this;
            }

            /**
             * Appends every value from values in iteration order.
             */
            public Builder addAllDoubleValue(Iterable<? extends Double> values) {
                ensureDoubleValueIsMutable();
                GeneratedMessageLite.Builder.addAll(values, this.doubleValue_);

                return this;
            }

            /**
             * Drops the current list and ownership; the next add allocates a fresh ArrayList.
             */
            public Builder clearDoubleValue() {
                this.doubleValue_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ReportItem and its Builder; each has-method reports whether a field
     * was set, separately from its value.
     */
    public interface ReportItemOrBuilder extends MessageLiteOrBuilder {

        boolean hasReportId();

        int getReportId();

        boolean hasDataType();

        ReportItem.DataType getDataType();

        boolean hasUintArray();

        DataReport.UintArray getUintArray();

        boolean hasStringValue();

        String getStringValue();

        ByteString getStringValueBytes();

        boolean hasBytestream();

        ByteString getBytestream();

        boolean hasDoubleArray();

        DataReport.DoubleArray getDoubleArray();

        boolean hasGameID();

        int getGameID();

        boolean hasClientSeq();

        int getClientSeq();
    }

    /**
     * Message with eight optional fields: a report id, a DataType tag, a UintArray, a string, raw
     * bytes, a DoubleArray, a game number and a client sequence number. Fields 1 and 2 must be set
     * for isInitialized to pass. The DataType value and which value field is filled are
     * independent; nothing here checks that they match.
     */
    public static final class ReportItem extends GeneratedMessageLite implements ReportItemOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * One presence bit per field in number order, 0x1 for field 1 up to 0x80 for field 8; only
         * fields whose bit is set are written out.
         */
        private int bitField0_;

        public static final int REPORT_ID_FIELD_NUMBER = 1;
        private int reportId_;
        public static final int DATA_TYPE_FIELD_NUMBER = 2;
        private ReportItem.DataType dataType_;
        public static final int UINT_ARRAY_FIELD_NUMBER = 3;
        private DataReport.UintArray uintArray_;
        public static final int STRING_VALUE_FIELD_NUMBER = 4;
        /**
         * Holds either a String or a ByteString; the getters convert between the two and cache the
         * result in place.
         */
        private Object stringValue_;
        public static final int BYTESTREAM_FIELD_NUMBER = 5;
        private ByteString bytestream_;
        public static final int DOUBLE_ARRAY_FIELD_NUMBER = 6;
        private DataReport.DoubleArray doubleArray_;
        public static final int GAMEID_FIELD_NUMBER = 7;
        private int gameID_;
        public static final int CLIENTSEQ_FIELD_NUMBER = 8;
        private int clientSeq_;

        public static Parser<ReportItem> PARSER = new ReportItemParser();
        static final class ReportItemParser extends AbstractParser<ReportItem> {
            public ReportItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ReportItem(input, extensionRegistry);
            }
        }

        private ReportItem(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ReportItem(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static ReportItem getDefaultInstance() {
            return defaultInstance;
        }

        public ReportItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads fields in any order. A scalar field that appears twice keeps the last value, while
         * nested message fields 3 and 6 merge with an earlier occurrence.
         */
        private ReportItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // Field 1 read as an unsigned 32-bit varint into an int.
                            this.bitField0_ |= 1;
                            this.reportId_ = input.readUInt32();

                            break;
                        case 16: {
                            // Only numbers 1 to 4 map to a DataType. Any other number is dropped
                            // and leaves bit 0x2 unset, so the message then fails isInitialized
                            // unless a valid value for field 2 also appears.
                            int rawValue = input.readEnum();
                            ReportItem.DataType dataType = ReportItem.DataType.valueOf(rawValue);
                            if (dataType != null) {
                                this.bitField0_ |= 2;
                                this.dataType_ = dataType;
                            }
                            break;
                        }
                        case 26: {
                            // When field 3 has already been read, the new occurrence is merged
                            // into the old one rather than replacing it. Example: two field-3
                            // records holding [1] and [2] leave uintArray_ as [1,2].
                            DataReport.UintArray.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x4) == 4) {
                                subBuilder = this.uintArray_.toBuilder();
                            }
                            this.uintArray_ = input.readMessage(DataReport.UintArray.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.uintArray_);
                                this.uintArray_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        }
                        case 34:
                            this.bitField0_ |= 8;
                            // Stored as raw bytes; decoding to a String waits until getStringValue
                            // is called.
                            this.stringValue_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.bytestream_ = input.readBytes();
                            break;
                        case 50: {
                            // Same merge-on-repeat rule as field 3, applied to the DoubleArray.
                            DataReport.DoubleArray.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x20) == 32) {
                                subBuilder = this.doubleArray_.toBuilder();
                            }
                            this.doubleArray_ = input.readMessage(DataReport.DoubleArray.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.doubleArray_);
                                this.doubleArray_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 32;
                            break;
                        }
                        case 56:
                            this.bitField0_ |= 64;
                            this.gameID_ = input.readUInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.clientSeq_ = input.readUInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Nested messages are already immutable, so there is no list to freeze here.
                makeExtensionsImmutable();
            }
        }

        public Parser<ReportItem> getParserForType()
        {
            return PARSER;
        }

        /**
         * Tells an unset field 1 from one set to 0, since getReportId returns 0 in both cases.
         */
        public boolean hasReportId() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public int getReportId() {
            return this.reportId_;
        }

        public boolean hasDataType() {
            return (this.bitField0_ & 0x2) == 2;
        }

        /**
         * Returns DATA_TYPE_UINTARRAY when the field is unset; use hasDataType to tell the two
         * cases apart.
         */
        public ReportItem.DataType getDataType() {
            return this.dataType_;
        }

        public boolean hasUintArray() {
            return (this.bitField0_ & 0x4) == 4;
        }

        /**
         * Returns the shared empty UintArray when unset, never null.
         */
        public DataReport.UintArray getUintArray() {
            return this.uintArray_;
        }

        public boolean hasStringValue() {
            return (this.bitField0_ & 0x8) == 8;
        }

        /**
         * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid
         * UTF-8. Invalid bytes keep the original ByteString, so writing the message sends the
         * exact bytes that were read, while this method decodes them again on each call.
         */
        public String getStringValue() {
            Object ref = this.stringValue_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;

            String str = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.stringValue_ = str;
            }
            return str;
        }


        /**
         * Encodes a cached String to UTF-8 once and keeps the bytes, so later size and write calls
         * reuse them.
         */
        public ByteString getStringValueBytes() {
            Object ref = this.stringValue_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);

                this.stringValue_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public boolean hasBytestream() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public ByteString getBytestream() {
            return this.bytestream_;
        }

        public boolean hasDoubleArray() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public DataReport.DoubleArray getDoubleArray() {
            return this.doubleArray_;
        }

        public boolean hasGameID() {
            return (this.bitField0_ & 0x40) == 64;
        }

        public int getGameID() {
            return this.gameID_;
        }

        public boolean hasClientSeq() {
            return (this.bitField0_ & 0x80) == 128;
        }

        public int getClientSeq() {
            return this.clientSeq_;
        }

        /**
         * Defaults for unset fields; presence is tracked separately in bitField0_.
         */
        private void initFields() {
            this.reportId_ = 0;
            this.dataType_ = ReportItem.DataType.DATA_TYPE_UINTARRAY;
            this.uintArray_ = DataReport.UintArray.getDefaultInstance();
            this.stringValue_ = "";
            this.bytestream_ = ByteString.EMPTY;
            this.doubleArray_ = DataReport.DoubleArray.getDefaultInstance();
            this.gameID_ = 0;
            this.clientSeq_ = 0;
        }

        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true. The nested arrays are not checked
         * because they have no required fields.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Requires fields 1 and 2 only; every other field may be absent.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }

            if (!hasReportId())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }

            if (!hasDataType())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Writes present fields in field-number order. The leading getSerializedSize call fills
         * this message's and the nested messages' cached sizes, which writeMessage uses for their
         * length prefixes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt32(1, this.reportId_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeEnum(2, this.dataType_.getNumber());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeMessage(3, this.uintArray_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                // getStringValueBytes may swap a cached String for its bytes; the value itself
                // does not change.
                output.writeBytes(4, getStringValueBytes());
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeBytes(5, this.bytestream_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeMessage(6, this.doubleArray_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeUInt32(7, this.gameID_);
            }
            if ((this.bitField0_ & 0x80) == 128)
                output.writeUInt32(8, this.clientSeq_);
        }

        /**
         * Adds tag plus value length for each present field; message fields also count their
         * length prefix. Example: only field 1 = 5 and field 2 = DATA_TYPE_STRING set gives 2 + 2
         * = 4 bytes. Cached after the first call.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                i += CodedOutputStream.computeUInt32Size(1, this.reportId_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                i += CodedOutputStream.computeEnumSize(2, this.dataType_.getNumber());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                i += CodedOutputStream.computeMessageSize(3, this.uintArray_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                // Uses the byte form so the counted length matches what writeTo emits.
                i += CodedOutputStream.computeBytesSize(4, getStringValueBytes());
            }
            if ((this.bitField0_ & 0x10) == 16) {
                i += CodedOutputStream.computeBytesSize(5, this.bytestream_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                i += CodedOutputStream.computeMessageSize(6, this.doubleArray_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                i += CodedOutputStream.computeUInt32Size(7, this.gameID_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                i += CodedOutputStream.computeUInt32Size(8, this.clientSeq_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * parseFrom throws InvalidProtocolBufferException when field 1 or 2 is missing, because
         * the parser checks isInitialized; PARSER.parsePartialFrom accepts such input.
         */
        public static ReportItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ReportItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ReportItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ReportItem parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ReportItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ReportItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ReportItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ReportItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Shared empty instance; Builder.mergeFrom skips it by identity, and clear methods read
         * defaults from it.
         */
        private static final ReportItem defaultInstance = new ReportItem(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Builder for ReportItem. Its bitField0_ uses the same bit layout as the message, so
         * buildPartial copies the bits one to one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ReportItem, Builder> implements DataReport.ReportItemOrBuilder
        {
            private int bitField0_;
            private int reportId_;
            /**
             * Same defaults as ReportItem.initFields, so unset getters give the same answers on
             * the builder and on the message.
             */
            private ReportItem.DataType dataType_ = ReportItem.DataType.DATA_TYPE_UINTARRAY;

            private DataReport.UintArray uintArray_ = DataReport.UintArray.getDefaultInstance();

            private Object stringValue_ = "";
            private ByteString bytestream_ = ByteString.EMPTY;
            private DataReport.DoubleArray doubleArray_ = DataReport.DoubleArray.getDefaultInstance();

            private int gameID_;
            private int clientSeq_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its presence bit; the negative masks are
             * bitwise complements, for example -5 is ~0x4.
             */
            public Builder clear() {
                super.clear();
                this.reportId_ = 0;
                this.bitField0_ &= -2;
                this.dataType_ = ReportItem.DataType.DATA_TYPE_UINTARRAY;
                this.bitField0_ &= -3;
                this.uintArray_ = DataReport.UintArray.getDefaultInstance();
                this.bitField0_ &= -5;
                this.stringValue_ = "";
                this.bitField0_ &= -9;
                this.bytestream_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                this.doubleArray_ = DataReport.DoubleArray.getDefaultInstance();
                this.bitField0_ &= -33;
                this.gameID_ = 0;
                this.bitField0_ &= -65;
                this.clientSeq_ = 0;
                this.bitField0_ &= -129;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ReportItem getDefaultInstanceForType() {
                return ReportItem.getDefaultInstance();
            }

            public ReportItem build() {
                ReportItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each value and its presence bit; values are copied even when unset, so the
             * message's unset fields carry the builder's defaults. Nested messages and the string
             * holder are shared, not copied.
             */
            public ReportItem buildPartial() {
                ReportItem result = new ReportItem(this);
                // Snapshot of the builder's bits; j collects the result's bits.
                int i = this.bitField0_;
                int j = 0;
                if ((i & 0x1) == 1) {
                    j |= 1;
                }
                result.reportId_ = this.reportId_;
                if ((i & 0x2) == 2) {
                    j |= 2;
                }
                result.dataType_ = this.dataType_;
                if ((i & 0x4) == 4) {
                    j |= 4;
                }
                result.uintArray_ = this.uintArray_;
                if ((i & 0x8) == 8) {
                    j |= 8;
                }
                result.stringValue_ = this.stringValue_;
                if ((i & 0x10) == 16) {
                    j |= 16;
                }
                result.bytestream_ = this.bytestream_;
                if ((i & 0x20) == 32) {
                    j |= 32;
                }
                result.doubleArray_ = this.doubleArray_;
                if ((i & 0x40) == 64) {
                    j |= 64;
                }
                result.gameID_ = this.gameID_;
                if ((i & 0x80) == 128) {
                    j |= 128;
                }
                result.clientSeq_ = this.clientSeq_;
                result.bitField0_ = j;
                return result;
            }

            /**
             * Scalars, the string and the bytes from other overwrite this builder's values only
             * where other has them set; fields 3 and 6 are merged recursively, so their lists
             * concatenate.
             */
            public Builder mergeFrom(ReportItem other) {
                if (other != ReportItem.getDefaultInstance()) {
                    if (other.hasReportId()) {
                        setReportId(other.getReportId());
                    }
                    if (other.hasDataType()) {
                        setDataType(other.getDataType());
                    }
                    if (other.hasUintArray()) {
                        mergeUintArray(other.getUintArray());
                    }
                    if (other.hasStringValue()) {
                        this.bitField0_ |= 8;
                        // Copies the raw holder, String or ByteString, without converting it.
                        this.stringValue_ = other.stringValue_;
                    }
                    if (other.hasBytestream()) {
                        setBytestream(other.getBytestream());
                    }
                    if (other.hasDoubleArray()) {
                        mergeDoubleArray(other.getDoubleArray());
                    }
                    if (other.hasGameID()) {
                        setGameID(other.getGameID());
                    }
                    if (other.hasClientSeq()) {
                        setClientSeq(other.getClientSeq());
                    }
                }

                return this;
            }

            /**
             * Same required-field rule as the message, but not cached because the builder can
             * change.
             */
            public final boolean isInitialized() {
                if (!hasReportId())
                {
                    return false;
                }

                if (!hasDataType())
                {
                    return false;
                }

                return true;
            }

            /**
             * Parses and merges one ReportItem; on a parse error the fields read so far are merged
             * before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                ReportItem parsed = null;
                try {
                    parsed = DataReport.ReportItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ReportItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }

                return this;
            }

            public boolean hasReportId() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public int getReportId() {
                return this.reportId_;
            }

            /**
             * Any int is accepted; values read as negative stand for unsigned numbers above
             * 2147483647 on the wire.
             */
            public Builder setReportId(int value) {
                this.bitField0_ |= 1;
                this.reportId_ = value;

                return this;
            }

            public Builder clearReportId() {
                this.bitField0_ &= -2;
                this.reportId_ = 0;
                return this;
            }

            public boolean hasDataType() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public ReportItem.DataType getDataType() {
                return this.dataType_;
            }

            /**
             * Rejects null; the default DATA_TYPE_UINTARRAY returns only through clearDataType.
             */
            public Builder setDataType(ReportItem.DataType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.dataType_ = value;

                return this;
            }

            public Builder clearDataType() {
                this.bitField0_ &= -3;
                this.dataType_ = ReportItem.DataType.DATA_TYPE_UINTARRAY;
                return this;
            }

            public boolean hasUintArray() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public DataReport.UintArray getUintArray() {
                return this.uintArray_;
            }

            public Builder setUintArray(DataReport.UintArray value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.uintArray_ = value;
                this.bitField0_ |= 4;

                return this;
            }

            /**
             * Calls build() on the given builder, which throws if it fails isInitialized; the
             * array types always pass.
             */
            public Builder setUintArray(DataReport.UintArray.Builder builderForValue) {
                this.uintArray_ = builderForValue.build();
                this.bitField0_ |= 4;

                return this;
            }

            /**
             * If field 3 is already set to a non-default value, the two arrays are concatenated;
             * otherwise value simply replaces it. Either way the field becomes set. Example:
             * current [1] merged with [2,3] gives [1,2,3].
             */
            public Builder mergeUintArray(DataReport.UintArray value) {
                if (((this.bitField0_ & 0x4) == 4) && (this.uintArray_ != DataReport.UintArray.getDefaultInstance())) {
                    this.uintArray_ = DataReport.UintArray.newBuilder(this.uintArray_).mergeFrom(value).buildPartial();
                }
                else {
                    this.uintArray_ = value;
                }

                this.bitField0_ |= 4;

                return this;
            }

            public Builder clearUintArray() {
                this.uintArray_ = DataReport.UintArray.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            public boolean hasStringValue() {
                return (this.bitField0_ & 0x8) == 8;
            }

            /**
             * Unlike ReportItem.getStringValue, caches the decoded String whether or not the bytes
             * are valid UTF-8, so afterwards the builder holds the decoded text rather than the
             * original bytes.
             */
            public String getStringValue() {
                Object ref = this.stringValue_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.stringValue_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getStringValueBytes() {
                Object ref = this.stringValue_;
                if ((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);

                    this.stringValue_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public Builder setStringValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.stringValue_ = value;

                return this;
            }

            public Builder clearStringValue() {
                this.bitField0_ &= -9;
                // Resets to the default instance's value, the empty string, and marks the field
                // unset.
                this.stringValue_ = ReportItem.getDefaultInstance().getStringValue();

                return this;
            }

            /**
             * Stores the bytes as given; they are not checked for valid UTF-8 here.
             */
            public Builder setStringValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.stringValue_ = value;

                return this;
            }

            public boolean hasBytestream() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public ByteString getBytestream() {
                return this.bytestream_;
            }

            public Builder setBytestream(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.bytestream_ = value;

                return this;
            }

            public Builder clearBytestream() {
                this.bitField0_ &= -17;
                // Resets to the default instance's empty bytes and marks the field unset.
                this.bytestream_ = ReportItem.getDefaultInstance().getBytestream();

                return this;
            }

            public boolean hasDoubleArray() {
                return (this.bitField0_ & 0x20) == 32;
            }

            public DataReport.DoubleArray getDoubleArray() {
                return this.doubleArray_;
            }

            public Builder setDoubleArray(DataReport.DoubleArray value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.doubleArray_ = value;
                this.bitField0_ |= 32;

                return this;
            }

            /**
             * Calls build() on the given builder and stores the result as field 6.
             */
            public Builder setDoubleArray(DataReport.DoubleArray.Builder builderForValue) {
                this.doubleArray_ = builderForValue.build();
                this.bitField0_ |= 32;

                return this;
            }

            /**
             * Same rule as mergeUintArray: concatenates with a set, non-default current array,
             * otherwise replaces it, and marks field 6 set.
             */
            public Builder mergeDoubleArray(DataReport.DoubleArray value) {
                if (((this.bitField0_ & 0x20) == 32) && (this.doubleArray_ != DataReport.DoubleArray.getDefaultInstance())) {
                    this.doubleArray_ = DataReport.DoubleArray.newBuilder(this.doubleArray_).mergeFrom(value).buildPartial();
                }
                else {
                    this.doubleArray_ = value;
                }

                this.bitField0_ |= 32;

                return this;
            }

            public Builder clearDoubleArray() {
                this.doubleArray_ = DataReport.DoubleArray.getDefaultInstance();
                this.bitField0_ &= -33;
                return this;
            }

            public boolean hasGameID() {
                return (this.bitField0_ & 0x40) == 64;
            }

            public int getGameID() {
                return this.gameID_;
            }

            public Builder setGameID(int value) {
                this.bitField0_ |= 64;
                this.gameID_ = value;

                return this;
            }

            public Builder clearGameID() {
                this.bitField0_ &= -65;
                this.gameID_ = 0;
                return this;
            }

            public boolean hasClientSeq() {
                return (this.bitField0_ & 0x80) == 128;
            }

            public int getClientSeq() {
                return this.clientSeq_;
            }

            /**
             * Stores the value and marks field 8 set; any int is accepted.
             */
            public Builder setClientSeq(int value) {
                this.bitField0_ |= 128;
                this.clientSeq_ = value;

                return this;
            }

            public Builder clearClientSeq() {
                this.bitField0_ &= -129;
                this.clientSeq_ = 0;
                return this;
            }
        }

        /**
         * Wire values for field 2, numbered 1 to 4.
         */
        public static enum DataType
                implements Internal.EnumLite
        {
            /**
             * The first argument is not stored; getNumber returns the second, which is what goes
             * on the wire.
             */
            DATA_TYPE_UINTARRAY(0, 1), DATA_TYPE_STRING(1, 2), DATA_TYPE_BYTESTREAM(2, 3), DATA_TYPE_DOUBLEARRAY(3, 4);

            public static final int DATA_TYPE_UINTARRAY_VALUE = 1;
            public static final int DATA_TYPE_STRING_VALUE = 2;
            public static final int DATA_TYPE_BYTESTREAM_VALUE = 3;
            public static final int DATA_TYPE_DOUBLEARRAY_VALUE = 4;
            /**
             * Value map handed out by internalGetValueMap.
             */
            private static Internal.EnumLiteMap<ReportItem.DataType> internalValueMap = new DataReportDataTypeMap();

            private final int value;

            public final int getNumber() { return this.value;
            }

            /**
             * Maps a wire number back to a constant and returns null for any number outside 1..4,
             * which the ReportItem parser treats as an unknown value and drops.
             */
            public static ReportItem.DataType valueOf(int value)
            {
                switch (value) { case 1:
                    return DATA_TYPE_UINTARRAY;
                case 2:
                    return DATA_TYPE_STRING;
                case 3:
                    return DATA_TYPE_BYTESTREAM;
                case 4:
                    return DATA_TYPE_DOUBLEARRAY;
                }return null;
            }

            public static Internal.EnumLiteMap<ReportItem.DataType> internalGetValueMap()
            {
                return internalValueMap;
            }

            /**
             * Only the wire number is kept; index is ignored.
             */
            private DataType(int index, int value) {
                this.value = value;
            }
        }
    }

    /**
     * Read-only view shared by ReportData and its Builder.
     */
    public interface ReportDataOrBuilder extends MessageLiteOrBuilder {

        boolean hasClientVersion();

        int getClientVersion();

        boolean hasUin();

        long getUin();

        List<ReportItem> getItemListList();

        ReportItem getItemList(int index);

        int getItemListCount();

        boolean hasClientBuild();

        int getClientBuild();

        boolean hasClientSeq();

        int getClientSeq();
    }

    /**
     * Top-level message. Client version and uin are required; item_list repeats ReportItem, each
     * of which must itself be initialized; client build and sequence number are optional.
     */
    public static final class ReportData extends GeneratedMessageLite implements ReportDataOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Message bits: 0x1 clientVersion, 0x2 uin, 0x4 clientBuild, 0x8 clientSeq. The list has
         * no presence bit; an empty list means no items.
         */
        private int bitField0_;

        public static final int CLIENTVERSION_FIELD_NUMBER = 1;
        private int clientVersion_;
        public static final int UIN_FIELD_NUMBER = 2;
        /**
         * An unsigned 64-bit value held in a long, so values at or above 2^63 read back negative.
         */
        private long uin_;
        public static final int ITEM_LIST_FIELD_NUMBER = 3;
        /**
         * Same ownership rules as UintArray.uintValue_: the shared empty list or a frozen list
         * from the parser or a Builder.
         */
        private List<ReportItem> itemList_;
        public static final int CLIENTBUILD_FIELD_NUMBER = 4;
        private int clientBuild_;
        public static final int CLIENTSEQ_FIELD_NUMBER = 5;
        private int clientSeq_;

        public static Parser<ReportData> PARSER = new ReportDataParser();
        static final class ReportDataParser extends AbstractParser<ReportData> {
            public ReportData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ReportData(input, extensionRegistry);
            }
        }

        private ReportData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private ReportData(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static ReportData getDefaultInstance() {
            return defaultInstance;
        }

        public ReportData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads fields until end of input. Each field-3 record is parsed as its own ReportItem and
         * appended, so items keep their wire order.
         */
        private ReportData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Bit 0x4 marks that itemList_ is this constructor's own ArrayList; it follows the
            // field number, not the message's bitField0_ layout.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.clientVersion_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.uin_ = input.readUInt64();
                            break;
                        case 26:
                            if ((mutableBits & 0x4) != 4)
                            {
                                this.itemList_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            // readMessage parses each item partially, so items missing required
                            // fields are accepted here; the outer isInitialized check catches
                            // them.
                            this.itemList_.add(input.readMessage(ReportItem.PARSER, extensionRegistry));

                            break;
                        case 32:
                            this.bitField0_ |= 4;
                            this.clientBuild_ = input.readUInt32();

                            break;
                        case 40:
                            this.bitField0_ |= 8;
                            this.clientSeq_ = input.readUInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list even when parsing ended with an exception.
                if ((mutableBits & 0x4) == 4) {
                    this.itemList_ = Collections.unmodifiableList(this.itemList_);
                }
                makeExtensionsImmutable();
            }
        }

        public Parser<ReportData> getParserForType()
        {
            return PARSER;
        }

        public boolean hasClientVersion() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public int getClientVersion() {
            return this.clientVersion_;
        }

        public boolean hasUin() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public long getUin() {
            return this.uin_;
        }

        /**
         * Returns the internal list, which is unmodifiable or empty.
         */
        public List<ReportItem> getItemListList() {
            return this.itemList_;
        }

        /**
         * Same list typed as the read-only interface.
         */
        public List<? extends ReportItemOrBuilder> getItemListOrBuilderList() {
            return this.itemList_;
        }

        public int getItemListCount() {
            return this.itemList_.size();
        }

        public ReportItem getItemList(int index) {
            return this.itemList_.get(index);
        }

        public ReportItemOrBuilder getItemListOrBuilder(int index) {
            return this.itemList_.get(index);
        }

        public boolean hasClientBuild() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public int getClientBuild() {
            return this.clientBuild_;
        }

        public boolean hasClientSeq() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getClientSeq() {
            return this.clientSeq_;
        }

        private void initFields() {
            this.clientVersion_ = 0;
            this.uin_ = 0L;
            this.itemList_ = Collections.emptyList();
            this.clientBuild_ = 0;
            this.clientSeq_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Fails when version or uin is missing, or when any item fails its own check; the first
         * failing item ends the loop. The result is cached.
         */
        public final boolean isInitialized() {
            byte b1 = this.memoizedIsInitialized;
            if (b1 != -1) {
                return b1 == 1;
            }

            if (!hasClientVersion())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }

            if (!hasUin())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getItemListCount(); i++) {
                if (!getItemList(i).isInitialized())
                {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Items are written each under tag 3 with their own length prefix, between fields 2 and 4,
         * so output stays in field-number order.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeUInt32(1, this.clientVersion_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeUInt64(2, this.uin_);
            }
            for (int i = 0; i < this.itemList_.size(); i++) {
                output.writeMessage(3, this.itemList_.get(i));
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeUInt32(4, this.clientBuild_);
            }
            if ((this.bitField0_ & 0x8) == 8)
                output.writeUInt32(5, this.clientSeq_);
        }

        /**
         * Example: version 1, uin 10 and one 4-byte item with nothing else gives 2 + 2 + (1 tag +
         * 1 length + 4) = 10 bytes. Cached after the first call.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                i += CodedOutputStream.computeUInt32Size(1, this.clientVersion_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                i += CodedOutputStream.computeUInt64Size(2, this.uin_);
            }
            for (int j = 0; j < this.itemList_.size(); j++) {
                i += CodedOutputStream.computeMessageSize(3, this.itemList_.get(j));
            }
            if ((this.bitField0_ & 0x4) == 4) {
                i += CodedOutputStream.computeUInt32Size(4, this.clientBuild_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                i += CodedOutputStream.computeUInt32Size(5, this.clientSeq_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * parseFrom rejects a message missing version or uin or holding an item that fails its own
         * check.
         */
        public static ReportData parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ReportData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ReportData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ReportData parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ReportData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ReportData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ReportData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ReportData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Shared empty instance; Builder.mergeFrom skips it by identity.
         */
        private static final ReportData defaultInstance = new ReportData(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Builder for ReportData. Its bitField0_ layout differs from the message's because bit 0x4
         * is spent on list ownership.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ReportData, Builder> implements DataReport.ReportDataOrBuilder
        {
            /**
             * Builder bits: 0x1 clientVersion, 0x2 uin, 0x4 itemList owned, 0x8 clientBuild, 0x10
             * clientSeq.
             */
            private int bitField0_;
            private int clientVersion_;
            private long uin_;
            private List<DataReport.ReportItem> itemList_ = Collections.emptyList();

            private int clientBuild_;
            private int clientSeq_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Resets every field and clears all five bits, including list ownership, so the next
             * add allocates a fresh list.
             */
            public Builder clear() {
                super.clear();
                this.clientVersion_ = 0;
                this.bitField0_ &= -2;
                this.uin_ = 0L;
                this.bitField0_ &= -3;
                this.itemList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.clientBuild_ = 0;
                this.bitField0_ &= -9;
                this.clientSeq_ = 0;
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DataReport.ReportData getDefaultInstanceForType() {
                return DataReport.ReportData.getDefaultInstance();
            }

            public DataReport.ReportData build() {
                DataReport.ReportData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps builder bits to message bits: 0x8 becomes 0x4 and 0x10 becomes 0x8, while the
             * ownership bit 0x4 is not copied. Example: builder bits 0x1B (version, uin, build,
             * seq) give message bits 0x0F. The item list is frozen and ownership dropped before
             * handing it over.
             */
            public DataReport.ReportData buildPartial() {
                DataReport.ReportData result = new DataReport.ReportData(this);
                int i = this.bitField0_;
                int j = 0;
                if ((i & 0x1) == 1) {
                    j |= 1;
                }
                result.clientVersion_ = this.clientVersion_;
                if ((i & 0x2) == 2) {
                    j |= 2;
                }
                result.uin_ = this.uin_;
                // Tests the live field, not the snapshot i, because the next lines change it; both
                // hold the same bit at this point.
                if ((this.bitField0_ & 0x4) == 4)
                {
                    this.itemList_ = Collections.unmodifiableList(this.itemList_);
                    this.bitField0_ &= -5;
                }
                result.itemList_ = this.itemList_;
                if ((i & 0x8) == 8) {
                    j |= 4;
                }
                result.clientBuild_ = this.clientBuild_;
                if ((i & 0x10) == 16) {
                    j |= 8;
                }
                result.clientSeq_ = this.clientSeq_;
                result.bitField0_ = j;
                return result;
            }

            /**
             * Scalars overwrite where other has them set; other's items are appended after this
             * builder's items.
             */
            public Builder mergeFrom(DataReport.ReportData other) {
                if (other != DataReport.ReportData.getDefaultInstance()) {
                    if (other.hasClientVersion()) {
                        setClientVersion(other.getClientVersion());
                    }
                    if (other.hasUin()) {
                        setUin(other.getUin());
                    }
                    if (!other.itemList_.isEmpty())
                        if (this.itemList_.isEmpty()) {
                            this.itemList_ = other.itemList_;
                            this.bitField0_ &= -5;
                        }
                        else {
                            ensureItemListIsMutable();
                            this.itemList_.addAll(other.itemList_);
                        }
                    if (other.hasClientBuild()) {
                        setClientBuild(other.getClientBuild());
                    }
                    if (other.hasClientSeq()) {
                        setClientSeq(other.getClientSeq());
                    }
                }

                return this;
            }

            /**
             * Not cached; checks every item each time, since the builder can change.
             */
            public final boolean isInitialized() {
                if (!hasClientVersion())
                {
                    return false;
                }

                if (!hasUin())
                {
                    return false;
                }
                for (int i = 0; i < getItemListCount(); i++) {
                    if (!getItemList(i).isInitialized())
                    {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses and merges one ReportData; on a parse error the fields read so far are merged
             * before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                DataReport.ReportData parsed = null;
                try {
                    parsed = DataReport.ReportData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (DataReport.ReportData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }

                return this;
            }

            public boolean hasClientVersion() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public int getClientVersion() {
                return this.clientVersion_;
            }

            public Builder setClientVersion(int value) {
                this.bitField0_ |= 1;
                this.clientVersion_ = value;

                return this;
            }

            public Builder clearClientVersion() {
                this.bitField0_ &= -2;
                this.clientVersion_ = 0;
                return this;
            }

            public boolean hasUin() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public long getUin() {
                return this.uin_;
            }

            public Builder setUin(long value) {
                this.bitField0_ |= 2;
                this.uin_ = value;

                return this;
            }

            public Builder clearUin() {
                this.bitField0_ &= -3;
                this.uin_ = 0L;
                return this;
            }

            /**
             * Copy-on-write guard called by every list mutator before it changes the list.
             */
            private void ensureItemListIsMutable() {
                if ((this.bitField0_ & 0x4) != 4) {
                    this.itemList_ = new ArrayList<>(this.itemList_);
                    this.bitField0_ |= 4;
                }
            }

            public List<DataReport.ReportItem> getItemListList() {
                return Collections.unmodifiableList(this.itemList_);
            }

            public int getItemListCount() {
                return this.itemList_.size();
            }

            public DataReport.ReportItem getItemList(int index) {
                return this.itemList_.get(index);
            }

            /**
             * Throws NullPointerException for null; index must name an existing position.
             */
            public Builder setItemList(int index, DataReport.ReportItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemListIsMutable();
                this.itemList_.set(index, value);

                return this;
            }

            /**
             * builderForValue.build() throws if that item lacks field 1 or 2, so an incomplete
             * item never enters the list.
             */
            public Builder setItemList(int index, DataReport.ReportItem.Builder builderForValue) {
                ensureItemListIsMutable();
                this.itemList_.set(index, builderForValue.build());

                return this;
            }

            public Builder addItemList(DataReport.ReportItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemListIsMutable();
                this.itemList_.add(value);

                return this;
            }

            /**
             * index may equal the count to append at the end; larger values throw
             * IndexOutOfBoundsException.
             */
            public Builder addItemList(int index, DataReport.ReportItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemListIsMutable();
                this.itemList_.add(index, value);

                return this;
            }

            public Builder addItemList(DataReport.ReportItem.Builder builderForValue) {
                ensureItemListIsMutable();
                this.itemList_.add(builderForValue.build());

                return this;
            }

            public Builder addItemList(int index, DataReport.ReportItem.Builder builderForValue) {
                ensureItemListIsMutable();
                this.itemList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Appends every item from values in iteration order.
             */
            public Builder addAllItemList(Iterable<? extends DataReport.ReportItem> values) {
                ensureItemListIsMutable();
                GeneratedMessageLite.Builder.addAll(values, this.itemList_);

                return this;
            }

            public Builder clearItemList() {
                this.itemList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0..count-1.
             */
            public Builder removeItemList(int index) {
                ensureItemListIsMutable();
                this.itemList_.remove(index);

                return this;
            }

            public boolean hasClientBuild() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public int getClientBuild() {
                return this.clientBuild_;
            }

            public Builder setClientBuild(int value) {
                this.bitField0_ |= 8;
                this.clientBuild_ = value;

                return this;
            }

            public Builder clearClientBuild() {
                this.bitField0_ &= -9;
                this.clientBuild_ = 0;
                return this;
            }

            public boolean hasClientSeq() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public int getClientSeq() {
                return this.clientSeq_;
            }

            /**
             * Sets builder bit 0x10, which buildPartial turns into message bit 0x8.
             */
            public Builder setClientSeq(int value) {
                this.bitField0_ |= 16;
                this.clientSeq_ = value;

                return this;
            }

            public Builder clearClientSeq() {
                this.bitField0_ &= -17;
                this.clientSeq_ = 0;
                return this;
            }
        }
    }

    
}

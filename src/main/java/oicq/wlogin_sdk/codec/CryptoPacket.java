/*
 * Builds outgoing service packets and parses four kinds of reply that share one envelope: a fixed
 * header, a variable block and then the reply fields. Subclasses set serviceType in their
 * constructors, assemble a body, and pass it to buildPacket, which adds the header and a trailing
 * marker byte. encryptPacket length-prefixes and encrypts a body on its own. Each static parser
 * checks that the 16-bit field at offset 1 equals the buffer length, skips the block whose size is
 * at offset 7, and reads length-prefixed fields into the caller's SigInfo. Every parser returns 0
 * on success and -1009 at the first field that runs past the end, leaving fields already stored in
 * SigInfo in place.
 */
package oicq.wlogin_sdk.codec;

import oicq.wlogin_sdk.tools.CryptoTools;
import oicq.wlogin_sdk.tools.KeyDigest;
import oicq.wlogin_sdk.tools.util;

public class CryptoPacket {
    /**
     * With the default of 11, the buffer in buildPacket is 13 bytes plus the body: the fixed
     * header fills offsets 0 to 11 and the last byte holds the marker.
     */
    public int headerLength = 11;
    public int serviceType = 0;
    public int version = 5;
    public int bodyLength = 0;

    public int getServiceType() {
        return this.serviceType;
    }

    /**
     * Header fields: a byte 2 at offset 0, a 16-bit length at 1 computed from headerLength and the
     * body, a 16-bit 1 at 3, serviceType at 5, a byte 4 at 7 and four zero bytes at 8. Example: a
     * 20-byte body gives a 33-byte buffer, with the body at offsets 12 to 31 and the marker at 32.
     */
    public byte[] buildPacket(byte[] body) {
        byte[] data = new byte[(this.headerLength + 2 + body.length)];
        util.int8_to_buf(data, 0, 2);
        util.int16_to_buf(data, 1, this.headerLength + body.length + 1);
        util.int16_to_buf(data, 3, 1);
        util.int16_to_buf(data, 5, this.serviceType);
        util.int8_to_buf(data, 7, 4);
        util.int32_to_buf(data, 8, 0);
        System.arraycopy(body, 0, data, 12, body.length);
        int ofs = body.length + 12;
        // end marker
        util.int8_to_buf(data, ofs, 3);
        int ofs2 = ofs + 1;
        return data;
    }

    /**
     * Prefixes the body with its length in one byte and encrypts the whole buffer with the key
     * passed through KeyDigest.digest. Unlike EncryptedPacket.buildInnerBody, it has no fallback
     * to SigInfo.DEFAULT_KEY, so a key must be supplied.
     */
    public byte[] encryptPacket(byte[] body, byte[] key) {
        byte[] data = new byte[(body.length + 1)];
        util.int8_to_buf(data, 0, body.length);
        System.arraycopy(body, 0, data, 1, body.length);
        return CryptoTools.encrypt(data, 0, data.length, KeyDigest.digest(key));
    }

    /**
     * Reply fields after the skipped block: one result byte, a 16-bit length and that many message
     * bytes. Example: byte 7 holding 4 puts the result at offset 12, the length at 13 and 14, and
     * the message from 15.
     */
    public static int parsePlainResponse(byte[] data, SigInfo sigInfo) {
        if (1 > data.length) {
            return -1009;
        }
        if (3 > data.length) {
            return -1009;
        }
        if (util.buf_to_int16(data, 1) != data.length) {
            return -1009;
        }
        if (7 > data.length) {
            return -1009;
        }
        if (8 > data.length) {
            return -1009;
        }
        int bodySize = util.buf_to_int8(data, 7);
        if (8 + bodySize > data.length) {
            return -1009;
        }
        int bodyStart = 0 + 8 + bodySize;
        if (bodyStart + 1 > data.length) {
            return -1009;
        }
        sigInfo.result = util.buf_to_int8(data, bodyStart);
        int bodyStart2 = bodyStart + 1;
        if (bodyStart2 + 2 > data.length) {
            return -1009;
        }
        int tlvLength = util.buf_to_int16(data, bodyStart2);
        int bodyStart3 = bodyStart2 + 2;
        if (bodyStart3 + tlvLength > data.length) {
            return -1009;
        }
        sigInfo.message = new byte[tlvLength];
        System.arraycopy(data, bodyStart3, sigInfo.message, 0, sigInfo.message.length);
        int bodyStart4 = bodyStart3 + sigInfo.message.length;
        return 0;
    }

    /**
     * Reply fields after the skipped block: a result byte, a one-byte length and an encrypted
     * block, then a title with a one-byte length and a message with a 16-bit length. The encrypted
     * block is opened only when the result is 0. For any other result it is stepped over, and the
     * title and message are still parsed.
     */
    public static int parseEncryptedResponse(byte[] data, SigInfo sigInfo) {
        if (1 > data.length) {
            return -1009;
        }
        if (3 > data.length) {
            return -1009;
        }
        if (util.buf_to_int16(data, 1) != data.length) {
            return -1009;
        }
        if (7 > data.length) {
            return -1009;
        }
        if (8 > data.length) {
            return -1009;
        }
        int bodySize = util.buf_to_int8(data, 7);
        if (8 + bodySize > data.length) {
            return -1009;
        }
        int bodyStart = 0 + 8 + bodySize;
        if (bodyStart + 1 > data.length) {
            return -1009;
        }
        sigInfo.result = util.buf_to_int8(data, bodyStart);
        int bodyStart2 = bodyStart + 1;
        if (bodyStart2 + 1 > data.length) {
            return -1009;
        }
        int bodyLength = util.buf_to_int8(data, bodyStart2);
        int bodyStart3 = bodyStart2 + 1;
        if (bodyStart3 + bodyLength > data.length) {
            return -1009;
        }
        byte[] bodyData = new byte[bodyLength];
        System.arraycopy(data, bodyStart3, bodyData, 0, bodyData.length);
        int bodyStart4 = bodyStart3 + bodyData.length;
        if (sigInfo.result == 0) {
            // fall back to the default key when no key seed is set
            byte[] dec_key = sigInfo.keySeed != null && sigInfo.keySeed.length > 0 ? KeyDigest.digest(sigInfo.keySeed) : SigInfo.DEFAULT_KEY.getBytes();
            // The seed is passed through KeyDigest.digest, while the default key string is used as
            // its own bytes in the platform default charset. This is the same way
            // EncryptedPacket.buildInnerBody picks its key.
            byte[] dec_data = CryptoTools.decrypt(bodyData, 0, bodyData.length, dec_key);
            // A null or empty decrypt result is treated like a truncated packet.
            if (dec_data == null || 1 > dec_data.length) {
                return -1009;
            }
            // The first decrypted byte says how many following bytes to skip; then come an 8-byte
            // id, a 16-bit length and the data. Example: a first byte of 3 puts the id at offsets
            // 4 to 11, the length at 12 and 13, and the data from 14.
            int skipLength = util.buf_to_int8(dec_data, 0);
            if (skipLength + 1 > dec_data.length) {
                return -1009;
            }
            int bodyStart5 = skipLength + 1;
            if (bodyStart5 + 8 > dec_data.length) {
                return -1009;
            }
            sigInfo.decryptedId = util.buf_to_int64(dec_data, bodyStart5);
            int bodyStart6 = bodyStart5 + 8;
            if (bodyStart6 + 2 > dec_data.length) {
                return -1009;
            }
            int tlvLength = util.buf_to_int16(dec_data, bodyStart6);
            int bodyStart7 = bodyStart6 + 2;
            if (bodyStart7 + tlvLength > dec_data.length) {
                return -1009;
            }
            sigInfo.decryptedData = new byte[tlvLength];
            System.arraycopy(dec_data, bodyStart7, sigInfo.decryptedData, 0, sigInfo.decryptedData.length);
        }
        // Reading resumes in the outer buffer just past the encrypted block, whatever the result
        // was.
        if (bodyStart4 + 1 > data.length) {
            return -1009;
        }
        int tlvLength2 = util.buf_to_int8(data, bodyStart4);
        int bodyStart9 = bodyStart4 + 1;
        if (bodyStart9 + tlvLength2 > data.length) {
            return -1009;
        }
        sigInfo.title = new byte[tlvLength2];
        System.arraycopy(data, bodyStart9, sigInfo.title, 0, sigInfo.title.length);
        int bodyStart10 = bodyStart9 + sigInfo.title.length;
        if (bodyStart10 + 2 > data.length) {
            return -1009;
        }
        int tlvLength3 = util.buf_to_int16(data, bodyStart10);
        int bodyStart11 = bodyStart10 + 2;
        if (bodyStart11 + tlvLength3 > data.length) {
            return -1009;
        }
        sigInfo.message = new byte[tlvLength3];
        System.arraycopy(data, bodyStart11, sigInfo.message, 0, sigInfo.message.length);
        int bodyStart12 = bodyStart11 + sigInfo.message.length;
        return 0;
    }

    /**
     * Reply fields after the skipped block: a result byte, a title with a one-byte length and a
     * message with a 16-bit length. The result is stored but does not change how the rest is read.
     */
    public static int parseKeyResponse(byte[] data, SigInfo sigInfo) {
        if (1 > data.length) {
            return -1009;
        }
        if (3 > data.length) {
            return -1009;
        }
        if (util.buf_to_int16(data, 1) != data.length) {
            return -1009;
        }
        if (7 > data.length) {
            return -1009;
        }
        if (8 > data.length) {
            return -1009;
        }
        int bodySize = util.buf_to_int8(data, 7);
        if (8 + bodySize > data.length) {
            return -1009;
        }
        int bodyStart = 0 + 8 + bodySize;
        if (bodyStart + 1 > data.length) {
            return -1009;
        }
        sigInfo.result = util.buf_to_int8(data, bodyStart);
        int bodyStart2 = bodyStart + 1;
        if (bodyStart2 + 1 > data.length) {
            return -1009;
        }
        int tlvLength = util.buf_to_int8(data, bodyStart2);
        int bodyStart3 = bodyStart2 + 1;
        if (bodyStart3 + tlvLength > data.length) {
            return -1009;
        }
        sigInfo.title = new byte[tlvLength];
        System.arraycopy(data, bodyStart3, sigInfo.title, 0, sigInfo.title.length);
        int bodyStart4 = bodyStart3 + sigInfo.title.length;
        if (bodyStart4 + 2 > data.length) {
            return -1009;
        }
        int tlvLength2 = util.buf_to_int16(data, bodyStart4);
        int bodyStart5 = bodyStart4 + 2;
        if (bodyStart5 + tlvLength2 > data.length) {
            return -1009;
        }
        sigInfo.message = new byte[tlvLength2];
        System.arraycopy(data, bodyStart5, sigInfo.message, 0, sigInfo.message.length);
        int bodyStart6 = bodyStart5 + sigInfo.message.length;
        return 0;
    }

    /**
     * Reply fields after the skipped block: a result byte, an extra block with a 16-bit length, a
     * title with a one-byte length and a message with a 16-bit length. The title and message are
     * stored before the extra block is decoded, so a malformed extra block still returns -1009
     * with both already filled.
     */
    public static int parseLoginResponse(byte[] data, SigInfo sigInfo) {
        int length = data.length;
        if (1 > length) {
            return -1009;
        }
        if (3 > length) {
            return -1009;
        }
        if (util.buf_to_int16(data, 1) != length) {
            return -1009;
        }
        if (7 > length) {
            return -1009;
        }
        if (8 > length) {
            return -1009;
        }
        int headerSize = util.buf_to_int8(data, 7);
        if (8 + headerSize > length) {
            return -1009;
        }
        int bodyStart = 0 + 8 + headerSize;
        if (bodyStart + 1 > length) {
            return -1009;
        }
        // Masking with 255 keeps the result in 0 to 255, so the branches below compare against an
        // unsigned byte.
        sigInfo.result = util.buf_to_int8(data, bodyStart) & 255;
        int ofs = bodyStart + 1;
        if (ofs + 2 > length) {
            return -1009;
        }
        int tlvLength = util.buf_to_int16(data, ofs);
        int ofs2 = ofs + 2;
        if (ofs2 + tlvLength > length) {
            return -1009;
        }
        // The extra block is copied aside first because the title and message follow it in the
        // buffer; the offsets used below are relative to this copy.
        byte[] tlv = new byte[tlvLength];
        System.arraycopy(data, ofs2, tlv, 0, tlv.length);
        int ofs3 = ofs2 + tlv.length;
        if (ofs3 + 1 > length) {
            return -1009;
        }
        int len = util.buf_to_int8(data, ofs3);
        int ofs4 = ofs3 + 1;
        if (ofs4 + len > length) {
            return -1009;
        }
        sigInfo.title = new byte[len];
        System.arraycopy(data, ofs4, sigInfo.title, 0, sigInfo.title.length);
        int ofs5 = ofs4 + sigInfo.title.length;
        if (ofs5 + 2 > length) {
            return -1009;
        }
        int len2 = util.buf_to_int16(data, ofs5);
        int ofs6 = ofs5 + 2;
        if (ofs6 + len2 > length) {
            return -1009;
        }
        sigInfo.message = new byte[len2];
        System.arraycopy(data, ofs6, sigInfo.message, 0, sigInfo.message.length);
        int ofs7 = ofs6 + sigInfo.message.length;
        // the layout of the extra block depends on the result code
        if (tlv.length > 0) {
            // Result 0: a 32-bit success code, then success data whose one-byte length sits at
            // offset 4 of the block.
            if (sigInfo.result == 0) {
                if (4 > tlv.length) {
                    return -1009;
                }
                sigInfo.successCode = util.buf_to_int32(tlv, 0);
                if (5 > tlv.length) {
                    return -1009;
                }
                int len3 = util.buf_to_int8(tlv, 4);
                if (5 + len3 > tlv.length) {
                    return -1009;
                }
                sigInfo.successData = new byte[len3];
                System.arraycopy(tlv, 5, sigInfo.successData, 0, sigInfo.successData.length);
                int ofs8 = 5 + sigInfo.successData.length;
            } else if (sigInfo.result == 1) {
                // Result 1: two blobs, each with its own 16-bit length. Example: a first length of
                // 6 puts the first blob at offsets 2 to 7 and the second length at 8 and 9.
                if (2 > tlv.length) {
                    return -1009;
                }
                int len4 = util.buf_to_int16(tlv, 0);
                if (2 + len4 > tlv.length) {
                    return -1009;
                }
                sigInfo.firstBlob = new byte[len4];
                System.arraycopy(tlv, 2, sigInfo.firstBlob, 0, sigInfo.firstBlob.length);
                int ofs9 = 0 + 2 + sigInfo.firstBlob.length;
                if (ofs9 + 2 > tlv.length) {
                    return -1009;
                }
                int len5 = util.buf_to_int16(tlv, ofs9);
                int ofs10 = ofs9 + 2;
                if (ofs10 + len5 > tlv.length) {
                    return -1009;
                }
                sigInfo.secondBlob = new byte[len5];
                System.arraycopy(tlv, ofs10, sigInfo.secondBlob, 0, sigInfo.secondBlob.length);
                int ofs11 = ofs10 + sigInfo.secondBlob.length;
            } else if (sigInfo.result == 2) {
                // Result 2: code data with a one-byte length. After it, six random bytes are
                // generated locally into sigInfo.randomDigits; nothing from the packet feeds them.
                if (1 > tlv.length) {
                    return -1009;
                }
                int len6 = util.buf_to_int8(tlv, 0);
                if (1 + len6 > tlv.length) {
                    return -1009;
                }
                sigInfo.codeData = new byte[len6];
                System.arraycopy(tlv, 1, sigInfo.codeData, 0, sigInfo.codeData.length);
                int ofs12 = 0 + 1 + sigInfo.codeData.length;
                // six random ASCII digits
                sigInfo.randomDigits = new byte[6];
                for (int i = 0; i < sigInfo.randomDigits.length; i++) {
                    // 48 is ASCII '0', so each byte is '0' plus the random value modulo 10.
                    sigInfo.randomDigits[i] = (byte) ((byte) (util.get_rand_32() % 10) + 48);
                }
            } else if (sigInfo.result == 3) {
                // Result 3: state data with a 16-bit length at offset 0 of the block.
                if (2 > tlv.length) {
                    return -1009;
                }
                int len7 = util.buf_to_int16(tlv, 0);
                if (2 + len7 > tlv.length) {
                    return -1009;
                }
                sigInfo.stateData = new byte[len7];
                System.arraycopy(tlv, 2, sigInfo.stateData, 0, sigInfo.stateData.length);
                int ofs13 = 0 + 2 + sigInfo.stateData.length;
            } else if (sigInfo.result == 4) {
                // Results 4 and 5 share one layout: two 16-bit values at offsets 0 and 2, so the
                // block needs at least 4 bytes.
                if (2 > tlv.length) {
                    return -1009;
                }
                sigInfo.firstValue = util.buf_to_int16(tlv, 0);
                if (4 > tlv.length) {
                    return -1009;
                }
                sigInfo.secondValue = util.buf_to_int16(tlv, 2);
            } else if (sigInfo.result == 5) {
                if (2 > tlv.length) {
                    return -1009;
                }
                sigInfo.firstValue = util.buf_to_int16(tlv, 0);
                if (4 > tlv.length) {
                    return -1009;
                }
                sigInfo.secondValue = util.buf_to_int16(tlv, 2);
            } else {
                // Any other result is only logged, and the call still returns 0 with the title and
                // message stored.
                util.LOGW("unhandle return code int parse_checkvalid_rsp", "");
            }
        }
        // An empty extra block skips all result-specific decoding, so no per-result SigInfo field
        // is touched.
        return 0;
    }
}

/*
 * Parses a GIF byte stream into a GifMovie whose frames are full-canvas ARGB_4444 bitmaps. decode
 * calls readStream, which reads the header and logical screen descriptor. readContents then walks
 * the blocks. A graphic control extension sets delay, disposal and transparency for the next
 * image, and a NETSCAPE2.0 application block sets the loop count. Each image is LZW-decoded into
 * index bytes and composited onto earlier frames by setPixels. Fields carry state between these
 * steps and from frame to frame, and reset clears them after each decode so one instance can be
 * reused. decode is synchronized, so concurrent calls on one instance run one at a time.
 */
package com.tencent.qt.framework.comp.gif;

import android.graphics.Bitmap;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class GifDecoder {
    public static final int STATUS_SUCCESS = 0;

    public static final int STATUS_FORMAT_ERROR = 1;

    public static final int STATUS_OPEN_ERROR = 2;

    private boolean interlace;

    /**
     * These three arrays form the LZW dictionary: each code's prefix code, each code's last byte,
     * and the stack that unwinds a code into bytes. They are allocated on first use with
     * MAX_STACK_SIZE entries, and the stack gets one extra.
     */
    private short[] prefix;
    private byte[] suffix;
    private byte[] pixelStack;
    /**
     * Holds the colour-table indices of the current image, one byte per pixel, in the order rows
     * were decoded.
     */
    private byte[] pixels;

    private Bitmap image;
    /**
     * Composite of the previous frame, which setPixels copies as the base before drawing the next
     * image.
     */
    private Bitmap lastImage;

    /**
     * Logical screen size; every frame bitmap is created at this size.
     */
    public int width;

    public int height;

    private int bgIndex;
    private int bgColor;
    private int lastBgColor;
    private int imageWidth;
    private int imageHeight;
    private int imageX;
    private int imageY;
    /**
     * Rectangle of the previous image, saved by resetFrame so setPixels can clear it when the
     * previous disposal is 2.
     */
    private int lastRectX;
    private int lastRectY;
    private int lastRectWidth;
    private int lastRectHeight;

    private boolean hasGlobalColorTable;
    private boolean hasLocalColorTable;

    private int[] globalColorTable;

    private int[] localColorTable;

    private int globalColorTableSize;

    private int localColorTableSize;

    /**
     * Table that maps the current image's indices: its local table if it has one, otherwise the
     * global table.
     */
    private int[] activeTable;

    /**
     * Palette index treated as transparent when the latest graphic control extension sets the
     * transparency flag.
     */
    private int transIndex;

    private int delay;

    private boolean transparency;

    /**
     * Disposal method from the latest graphic control extension, with 0 read as 1. lastDispose
     * holds the previous frame's value, which decides how the next frame starts.
     */
    private int dispose;

    private int lastDispose;

    private int blockSize;
    /**
     * Holds one data sub-block. A sub-block's size comes from a single byte, so 256 bytes are
     * always enough.
     */
    private byte[] block = new byte[256];

    public int status;


    /**
     * GIF codes are at most 12 bits wide, giving at most 4096 dictionary codes.
     */
    private static final int MAX_STACK_SIZE = 4096;


    private void reset() {
        width = 0;
        height = 0;

        hasGlobalColorTable = false;
        globalColorTableSize = 0;
        bgIndex = 0;
        bgColor = 0;
        lastBgColor = 0;

        hasLocalColorTable = false;
        localColorTableSize = 0;
        interlace = false;
        lastRectX = 0;
        lastRectY = 0;
        lastRectWidth = 0;
        lastRectHeight = 0;
        imageX = 0;
        imageY = 0;
        imageWidth = 0;
        imageHeight = 0;

        transparency = false;
        delay = 0;
        blockSize = 0;
        dispose = 0;
        lastDispose = 0;

        globalColorTable = null;

        localColorTable = null;
        activeTable = null;
        prefix = null;
        suffix = null;
        pixelStack = null;
        pixels = null;

        image = null;
        lastImage = null;

        status = STATUS_SUCCESS;
    }

    /**
     * Closes the stream and calls reset whether or not reading throws. reset also sets status back
     * to STATUS_SUCCESS, so after the call only a null result signals failure.
     */
    public synchronized GifMovie decode(InputStream inStream) {
        GifMovie movie;
        try {
            movie = readStream(inStream);
        } finally {
            if (null != inStream) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
            reset();
        }
        return movie;
    }

    private void setPixels(GifMovie gif) {
        int[] dest = new int[width * height];

        // A positive lastDispose starts the frame from an earlier composite. A value of 0 (the
        // first frame, or a previous image without a graphic control extension) leaves the canvas
        // as all zeros.
        if (lastDispose > 0) {
            if (lastDispose == 3) {
                // readImage has already counted the current image but not yet added it, so the
                // list ends at index count-2, the previous frame. n - 1 is therefore the frame
                // before that. For example, while drawing the 4th image, count is 4 and frame 1 is
                // restored. With fewer than three images there is no such frame, and the canvas
                // stays blank.
                int n = gif.getFrameCount() - 2;
                if (n > 0) {
                    lastImage = gif.getFrameImage(n - 1);
                } else {
                    lastImage = null;
                }
            }

            if (lastImage != null) {
                lastImage.getPixels(dest, 0, width, 0, 0, width, height);

                // Disposal 2 clears the previous image's rectangle. It becomes 0 when this frame
                // uses transparency, and the previous background colour otherwise.
                if (lastDispose == 2) {
                    int c = 0;
                    if (!transparency) {
                        c = lastBgColor;
                    }

                    for (int i = 0; i < lastRectHeight; i++) {
                        int n1 = (lastRectY + i) * width + lastRectX;
                        int n2 = n1 + lastRectWidth;

                        for (int k = n1; k < n2; k++) {
                            dest[k] = c;
                        }
                    }
                }

            }
        }

        // Interlaced rows are stored in four passes: every 8th row from 0, every 8th from 4, every
        // 4th from 2, and every 2nd from 1. For example, a height of 10 yields rows 0,8 then 4
        // then 2,6 then 1,3,5,7,9. iline is the target row and moves to the next pass once it
        // reaches imageHeight.
        int pass = 1;
        int inc = 8;
        int iline = 0;
        for (int i = 0; i < imageHeight; i++) {
            int line = i;
            if (interlace) {
                if (iline >= imageHeight) {
                    pass++;
                    switch (pass) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                    }
                }

                line = iline;
                iline += inc;
            }

            line += imageY;
            // Rows below the canvas are dropped, and each row is cut at the right edge. So an
            // image rectangle that reaches past the logical screen is clipped rather than wrapped
            // onto the next row.
            if (line < height) {
                int k = line * width;
                int dx = k + imageX;
                int dlim = dx + imageWidth;

                if ((k + width) < dlim) {
                    dlim = k + width;
                }

                int sx = i * imageWidth;

                while (dx < dlim) {
                    int index = ((int) pixels[sx++]) & 0xff;
                    int c = activeTable[index];
                    // Filled table entries always carry alpha 0xff. A value of 0 therefore comes
                    // only from the transparent slot or an unused slot, and leaves the underlying
                    // pixel showing.
                    if (c != 0) {
                        dest[dx] = c;
                    }

                    dx++;
                }
            }
        }

        // Replaces the blank bitmap that readImage created with one built from the composite.
        image = Bitmap.createBitmap(dest, width, height, Bitmap.Config.ARGB_4444);
    }

    private GifMovie readStream(InputStream inStream) {
        GifMovie gif = null;

        if (null == inStream) {
            status = STATUS_OPEN_ERROR;
        } else {
            try {
                readHeader(inStream);
                if (status == STATUS_SUCCESS) {
                    gif = readContents(inStream);
                }

                // A stream that yields no frames counts as a format error and returns null. An
                // IOException is logged and also returns null.
                if ((null != gif) && (gif.getFrameCount() > 0)) {
                    status = STATUS_SUCCESS;
                } else {
                    status = STATUS_FORMAT_ERROR;
                    gif = null;
                }
            } catch (IOException e) {
                QTLog.printStackTrace(e);
                status = STATUS_OPEN_ERROR;
            }
        }

        return gif;
    }

    /**
     * Decodes the LZW-compressed indices of one image into pixels. Codes are read
     * least-significant-bit first across the image's data sub-blocks.
     */
    private void decodeImageData(InputStream inStream) throws IOException {
        int NullCode = -1;
        int npix = imageWidth * imageHeight;
        int available;
        int clear;
        int code_mask;
        int code_size;
        int end_of_information;
        int in_code;
        int old_code;
        int bits;
        int code;
        int count;
        int i;
        int datum;
        int data_size;
        int first;
        int top;
        int bi;
        int pi;

        // Buffers are reused across frames, and pixels only grows.
        if ((null == pixels) || (pixels.length < npix)) {
            pixels = new byte[npix];
        }

        if (null == prefix) {
            prefix = new short[MAX_STACK_SIZE];
        }

        if (null == suffix) {
            suffix = new byte[MAX_STACK_SIZE];
        }

        if (null == pixelStack) {
            pixelStack = new byte[MAX_STACK_SIZE + 1];
        }


        // The first byte is the minimum code size. For example, 8 gives clear code 256, end code
        // 257, first free code 258 and 9-bit codes.
        data_size = (int) inStream.read();
        clear = 1 << data_size;
        end_of_information = clear + 1;
        available = clear + 2;
        old_code = NullCode;
        code_size = data_size + 1;
        code_mask = (1 << code_size) - 1;

        // Codes below clear stand for themselves as single bytes.
        for (code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }


        datum = bits = count = first = top = pi = bi = 0;

        for (i = 0; i < npix; ) {
            // A new code is read only when the stack is empty; otherwise the loop goes straight to
            // popping one byte for the next pixel.
            if (top == 0) {
                if (bits < code_size) {
                    if (count == 0) {
                        count = readBlock(inStream);
                        // Running out of sub-blocks ends decoding early, and the pixels not
                        // reached are zeroed after the loop.
                        if (count <= 0) {
                            break;
                        }

                        bi = 0;
                    }

                    // Each new byte is placed above the bits datum already holds, so codes are
                    // taken from its low end.
                    datum += (((int) block[bi]) & 0xff) << bits;

                    bits += 8;
                    bi++;
                    count--;
                    continue;
                }


                code = datum & code_mask;
                datum >>= code_size;
                bits -= code_size;


                // A code beyond the next free slot cannot be valid, and the end-of-information
                // code stops decoding.
                if ((code > available) || (code == end_of_information)) {
                    break;
                }

                // The clear code restarts the dictionary at its starting width.
                if (code == clear) {
                    code_size = data_size + 1;
                    code_mask = (1 << code_size) - 1;
                    available = clear + 2;
                    old_code = NullCode;
                    continue;
                }

                // The first code after a clear is a literal and adds no dictionary entry.
                if (old_code == NullCode) {
                    pixelStack[top++] = suffix[code];
                    old_code = code;
                    first = code;
                    continue;
                }

                in_code = code;

                // A code equal to the next free slot is being defined right now. Its string is the
                // previous code's string plus that string's first byte, which is pushed first
                // because the stack comes out reversed.
                if (code == available) {
                    pixelStack[top++] = (byte) first;
                    code = old_code;
                }

                // Walks the prefix chain, pushing each suffix, until it reaches a code not above
                // clear.
                while (code > clear) {
                    pixelStack[top++] = suffix[code];
                    code = prefix[code];
                }

                first = ((int) suffix[code]) & 0xff;


                // A full 4096-entry table ends decoding here.
                if (available >= MAX_STACK_SIZE) {
                    break;
                }

                pixelStack[top++] = (byte) first;
                // The new entry is the previous code's string plus the first byte of the current
                // one.
                prefix[available] = (short) old_code;
                suffix[available] = (byte) first;
                available++;

                // When the next free code no longer fits in code_size bits, the width grows by one
                // bit, up to 12. For example, at available 512 with 9 bits, mask 511 plus 512
                // becomes 1023.
                if (((available & code_mask) == 0)
                        && (available < MAX_STACK_SIZE)) {
                    code_size++;
                    code_mask += available;
                }

                old_code = in_code;
            }


            // Each pass of the loop emits one pixel by popping the stack, so bytes pushed in
            // reverse come out in stream order.
            top--;
            pixels[pi++] = pixelStack[top];
            i++;
        }

        // Pixels the data did not cover get index 0.
        for (i = pi; i < npix; i++) {
            pixels[i] = 0;
        }
    }

    /**
     * Reads a sub-block's size byte, then loops because read may return fewer bytes than asked. A
     * short block sets STATUS_FORMAT_ERROR and returns the count actually read. A size of 0
     * (terminator) or -1 (end of stream) returns 0.
     */
    private int readBlock(InputStream inStream) throws IOException {
        blockSize = (int) inStream.read();
        int n = 0;
        if (blockSize > 0) {
            try {
                int count = 0;
                while (n < blockSize) {
                    count = inStream.read(block, n, blockSize - n);
                    if (count == -1) {
                        break;
                    }

                    n += count;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (n < blockSize) {
                status = STATUS_FORMAT_ERROR;
            }
        }

        return n;
    }


    /**
     * Reads ncolors RGB triples into an opaque ARGB table. The array is always 256 long, so any
     * byte index is in range, and unused entries stay 0. Returns null and flags a format error
     * unless exactly nbytes come back.
     */
    private int[] readColorTable(InputStream inStream, int ncolors) throws IOException {
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = IOUtils.readBytes(inStream, nbytes);

        if ((null != c) && (c.length == nbytes)) {
            tab = new int[256];
            int i = 0;
            int j = 0;

            while (i < ncolors) {
                int r = ((int) c[j++]) & 0xff;
                int g = ((int) c[j++]) & 0xff;
                int b = ((int) c[j++]) & 0xff;
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        } else {
            status = STATUS_FORMAT_ERROR;
        }

        return tab;
    }

    private GifMovie readContents(InputStream inStream) throws IOException {
        boolean done = false;
        GifMovie gif = null;

        while (!done) {
            // Block introducers: 0x2C is an image descriptor, 0x21 an extension, 0x3B the trailer.
            int code = (int) inStream.read();

            switch (code) {
                case 0x2C:
                    if (null == gif) {
                        gif = new GifMovie();
                    }

                    // A failed image ends parsing, but frames already read are kept.
                    if (readImage(inStream, gif) == null) {
                        done = true;
                    }
                    break;

                case 0x21:
                    code = (int) inStream.read();

                    switch (code) {
                        case 0xf9:
                            readGraphicControlExt(inStream);
                            break;

                        case 0xff:
                            // The first sub-block of an application extension holds the 11-byte
                            // identifier, copied here one char per byte.
                            readBlock(inStream);
                            String app = "";

                            for (int i = 0; i < 11; i++) {
                                app += (char) block[i];
                            }

                            if (app.equals("NETSCAPE2.0")) {
                                if (gif == null)
                                    gif = new GifMovie();

                                readNetscapeExt(inStream, gif);
                            } else {
                                skip(inStream);
                            }
                            break;

                        default:
                            skip(inStream);
                    }
                    break;

                case 0x3b:
                    done = true;
                    break;

                // Zero bytes between blocks are ignored.
                case 0x00:
                    break;
                default:
                    // Any other byte flags a format error, but parsing continues and stops only at
                    // end of stream.
                    status = STATUS_FORMAT_ERROR;
                    // end of stream without a trailer
                    if (code == -1) {
                        done = true;
                    }
            }
        }


        return gif;
    }

    private void readGraphicControlExt(InputStream inStream) throws IOException {
        // Skips the block size byte. In the packed byte, bits 2-4 give the disposal method and bit
        // 0 the transparency flag.
        inStream.read();
        int packed = (int) inStream.read();
        dispose = (packed & 0x1c) >> 2;

        if (dispose == 0) {
            dispose = 1;
        }

        transparency = (packed & 1) != 0;
        // The delay is stored in hundredths of a second, so multiplying by 10 gives milliseconds;
        // for example, 5 becomes 50.
        delay = readShort(inStream) * 10;
        transIndex = (int) inStream.read();
        // Skips the block terminator.
        inStream.read();
    }

    private void readHeader(InputStream inStream) throws IOException {

        String id = "";
        for (int i = 0; i < 6; i++) {
            id += (char) inStream.read();
        }

        // Only the "GIF" signature is checked; the three version characters are read but not
        // examined.
        if (!id.startsWith("GIF")) {
            status = STATUS_FORMAT_ERROR;
            return;
        }

        readLSD(inStream);

        if (hasGlobalColorTable) {
            globalColorTable = readColorTable(inStream, globalColorTableSize);
            if (globalColorTable != null) {
                // The background colour is looked up in the global table by index.
                bgColor = globalColorTable[bgIndex];
            }
        }

    }

    private GifMovie readImage(InputStream inStream, GifMovie gif) throws IOException {
        imageX = readShort(inStream);
        imageY = readShort(inStream);
        imageWidth = readShort(inStream);
        imageHeight = readShort(inStream);

        int packed = (int) inStream.read();
        hasLocalColorTable = (packed & 0x80) != 0;
        interlace = (packed & 0x40) != 0;
        // The table holds 2^(n+1) entries, where n is the low three bits; for example, 7 gives
        // 256.
        localColorTableSize = 2 << (packed & 7);

        if (hasLocalColorTable) {
            localColorTable = readColorTable(inStream, localColorTableSize);
            activeTable = localColorTable;
        } else {
            activeTable = globalColorTable;
            // Without a local table, a background index equal to the transparent index makes the
            // background transparent.
            if (bgIndex == transIndex) {
                bgColor = 0;
            }
        }

        // A frame without a colour table (none given, or cut short) cannot be drawn; null ends
        // readContents.
        if (null == activeTable) {
            status = STATUS_FORMAT_ERROR;
            return null;
        }

        int save = 0;
        // The transparent entry is set to 0 for this frame only, so setPixels skips it. It is
        // restored after drawing because the global table is shared by later frames.
        if (transparency) {

            save = activeTable[transIndex];
            activeTable[transIndex] = 0;
        }

        decodeImageData(inStream);
        skip(inStream);

        // count rises before setPixels runs, which the disposal-3 frame lookup depends on.
        gif.count++;

        image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        setPixels(gif);

        gif.addGif(new GifFrame(image, delay));

        if (transparency) {
            activeTable[transIndex] = save;
        }

        // Saves this frame's rectangle, image, background and disposal for the next frame, and
        // clears the per-frame extension values.
        resetFrame();

        return gif;
    }

    /**
     * Reads the canvas size, the global table flag and size, and the background index; the pixel
     * aspect byte is skipped.
     */
    private void readLSD(InputStream inStream) throws IOException {
        width = readShort(inStream);
        height = readShort(inStream);

        int packed = (int) inStream.read();
        hasGlobalColorTable = (packed & 0x80) != 0;
        globalColorTableSize = 2 << (packed & 7);
        bgIndex = (int) inStream.read();
        inStream.read();
    }

    /**
     * Reads sub-blocks until the terminator. One whose first byte is 1 holds a 16-bit
     * little-endian loop count; for example, bytes 0x05 0x00 give 5.
     */
    private void readNetscapeExt(InputStream inStream, GifMovie gif) throws IOException {
        do {
            readBlock(inStream);

            if (block[0] == 1) {
                int b1 = ((int) block[1]) & 0xff;
                int b2 = ((int) block[2]) & 0xff;
                gif.loopCount = (b2 << 8) | b1;
            }
        } while ((blockSize > 0));
    }

    private int readShort(InputStream inStream) throws IOException {
        return IOUtils.readShort(inStream, false);
    }

    private void resetFrame() {
        lastDispose = dispose;
        lastRectX = imageX;
        lastRectY = imageY;
        lastRectWidth = imageWidth;
        lastRectHeight = imageHeight;
        lastImage = image;
        lastBgColor = bgColor;
        dispose = 0;
        transparency = false;
        delay = 0;
        localColorTable = null;
    }

    /**
     * Discards sub-blocks up to the zero-size terminator or the end of stream.
     */
    private void skip(InputStream inStream) throws IOException {
        do {
            readBlock(inStream);
        } while ((blockSize > 0));
    }
}

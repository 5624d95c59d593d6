/*
 * Lets code that plays GIFs through Movie run on the JVM. decodeStream walks the GIF block
 * structure once, fills the fields of the shadow attached to a new Movie, and the other methods
 * then answer from those fields. setTime only clamps and records the time, and draw always paints
 * the same stored frame, so the picture never advances. Input that is malformed, truncated or not
 * a GIF yields null rather than an exception.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for android.graphics.Movie, whose GIF decoder is native (under Robolectric
 * decodeStream returns null): a Robolectric shadow, registered in robolectric.properties. It reads
 * a GIF's size from its header, adds up its frames' delays for the duration, keeps the first frame
 * (BitmapFactory) and draws that frame.
 */
@Implements(Movie.class)
public class ShadowMovie {
    private int width;
    private int height;
    private int duration;
    /**
     * Starts true and turns false as soon as any control extension marks transparency.
     */
    private boolean opaque = true;
    private int time;
    private Bitmap frame;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        try {
            // The whole stream is read into memory, because the walk below jumps to arbitrary
            // offsets.
            byte[] gif = is.readAllBytes();
            ByteBuffer le = ByteBuffer.wrap(gif).order(ByteOrder.LITTLE_ENDIAN);
            // The 13-byte header holds the signature, the version, the width and height at offsets
            // 6 and 8, and the flags at offset 10; shorter data or another signature gives null.
            if (gif.length < 13 || gif[0] != 'G' || gif[1] != 'I' || gif[2] != 'F') {
                return null;
            }
            // Any non-zero handle: the native side is never reached.
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowMovie shadow = Shadow.extract(movie);
            // The mask keeps sizes above 32767 positive: bytes ff ff give 65535 rather than -1.
            shadow.width = le.getShort(6) & 0xffff;
            shadow.height = le.getShort(8) & 0xffff;
            // Skips the header and any global color table, whose presence and size come from the
            // flags byte at offset 10.
            int p = 13 + colorTableSize(gif[10]);
            // 0x3b is the trailer; each pass consumes one block together with its sub-blocks.
            while (gif[p] != 0x3b) {
                // After the introducer and label come the block size at p+2, the flags at p+3 and
                // the delay at p+4..p+5; a delay of 5 adds 50 ms.
                if (gif[p] == 0x21 && gif[p + 1] == (byte) 0xf9) {
                    // Graphic Control Extension: delay in 1/100 s, bit 0 of its flags = transparency.
                    shadow.duration += (le.getShort(p + 4) & 0xffff) * 10;
                    shadow.opaque &= (gif[p + 3] & 1) == 0;
                }
                if (gif[p] == 0x2c) {
                    // An image descriptor is 10 bytes, then any local color table, then the single
                    // LZW code-size byte that precedes the data sub-blocks.
                    p += 10 + colorTableSize(gif[p + 9]) + 1;
                } else if (gif[p] == 0x21) {
                    // An extension consumes its introducer and label bytes here; its data follows
                    // as sub-blocks.
                    p += 2;
                } else {
                    // Any other byte means the stream is not well formed.
                    return null;
                }
                // Sub-blocks are length-prefixed and end with a zero-length block: lengths 3 then
                // 0 move p by 4, and the p++ below passes the terminator.
                while (gif[p] != 0) {
                    p += (gif[p] & 0xff) + 1;
                }
                p++;
            }
            shadow.frame = BitmapFactory.decodeByteArray(gif, 0, gif.length);
            return movie;
        } catch (IOException | IndexOutOfBoundsException e) {
            // Truncated data drives p or a getShort past the array; that exception is mapped to
            // null, like a bad header.
            return null;
        }
    }

    private static int colorTableSize(byte flags) {
        // Bit 7 says a table is present, and bits 0-2 give 2^(n+1) colors of 3 bytes each: flags
        // 0x82 give 3 << 3 = 24 bytes.
        return (flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0;
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected boolean isOpaque() {
        return opaque;
    }

    @Implementation
    protected int duration() {
        return duration;
    }

    @Implementation
    protected boolean setTime(int relativeMilliseconds) {
        // Clamps to 0..duration: with duration 200, setTime(250) stores 200 and returns true only
        // if the stored time changed.
        int t = Math.max(0, Math.min(relativeMilliseconds, duration));
        boolean changed = t != time;
        time = t;
        return changed;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        if (frame != null) {
            canvas.drawBitmap(frame, x, y, null);
        }
    }
}

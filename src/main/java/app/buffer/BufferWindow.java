package app.buffer;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public class BufferWindow {
    public int position;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;

    public BufferWindow() {
        // The first window constructed creates the shared Utf8 default; later windows leave it as it is.
        Utf8.getDefault();
    }

    // Reads the vtable entry at the given offset, or 0 when it lies past the end of the vtable.
    public final int offset(int i) {
        if (i < this.vtableSize) {
            return this.buffer.getShort(this.vtableStart + i);
        }
        return 0;
    }
}

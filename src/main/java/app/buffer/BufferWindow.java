package app.buffer;

import a0.g_2;

import java.nio.ByteBuffer;

public class BufferWindow {
    public int position;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;

    public BufferWindow() {
        // The first window constructed creates the shared g_2.j; later windows leave it as it is.
        if (g_2.j == null) {
            g_2.j = new g_2();
        }
    }

    // Reads the vtable entry at the given offset, or 0 when it lies past the end of the vtable.
    public final int offset(int i) {
        if (i < this.vtableSize) {
            return this.buffer.getShort(this.vtableStart + i);
        }
        return 0;
    }
}

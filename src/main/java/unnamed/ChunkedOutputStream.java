/*
 * Collects written bytes in a growing list of chunks from the owner's allocator, adding a new
 * chunk whenever the current one is full.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {
    public ByteChunk currentBuffer;
    public final StreamContext owner;
    public final ArrayList buffers = new ArrayList();

    public ChunkedOutputStream(StreamContext streamContext) {
        super();
        this.owner = streamContext;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        ArrayList arrayList = this.buffers;
        ByteChunk current = this.currentBuffer;
        ChunkAllocator bufferAllocator = this.owner.allocator;
        if (current == null) {
            bufferAllocator.getClass();
            // The first chunk is sized exactly to the first write's length.
            this.currentBuffer = ChunkAllocator.allocate(i2);
            arrayList.add(this.currentBuffer);
        }
        while (i2 > 0) {
            int min = Math.min(i2, this.currentBuffer.remaining);
            ByteChunk buffer = this.currentBuffer;
            if (min == 0) {
                // current chunk is full: start a larger one
                bufferAllocator.getClass();
                // The new size is the larger of the bytes still to write and twice the bytes held
                // in the full chunk: a full 16-byte chunk with 5 bytes pending gives a 32-byte
                // chunk.
                this.currentBuffer = ChunkAllocator.allocate(Math.max(i2, buffer.size * 2));
                arrayList.add(this.currentBuffer);
            } else {
                buffer.write(bArr, i, min);
                i += min;
                i2 -= min;
            }
        }
    }

    @Override
    public final void write(int i) {
        ByteChunk current = this.currentBuffer;
        // A missing or full chunk goes through the array path, which allocates a new one.
        // Otherwise the byte is stored directly, and remaining and size are kept in step by hand.
        if (current == null || current.remaining <= 0) {
            write(new byte[]{(byte) i}, 0, 1);
            return;
        }
        current.data.put((byte) i);
        current.remaining--;
        current.size++;
    }
}

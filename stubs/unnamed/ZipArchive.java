// Stand-in for okio's class-path resource file system and zip reader internals (ViewModelInitializer case 3); no job reaches it.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** An opened zip file: its path, the storage it was read from and its entries by path. */
final class ZipArchive {
    final ZipPath path;
    final Storage storage;
    final Map entries;

    ZipArchive(ZipPath path, Storage storage, Map entries) {
        this.path = path;
        this.storage = storage;
        this.entries = entries;
    }
}

/** Class-path resources: the class loader they are looked up in and the storage that opens them. */
final class FileLoader {
    static final ZipPath ROOT = new ZipPath("/");
    ClassLoader classLoader;
    Storage storage;
}

/** The local files. */
final class Storage {
    BufferSource open(ZipPath path) throws IOException {
        return new BufferSource(new RandomAccessFile(path.name, "r"));
    }
}

/** A file path. */
final class ZipPath {
    static final String SEPARATOR = File.separator;
    final String name;

    ZipPath(String name) {
        this.name = name;
    }
}

final class PathUtils {
    static ZipPath toPath(File file) {
        return new ZipPath(file.getPath());
    }
}

/** An open file, read from a given offset. */
final class BufferSource {
    final RandomAccessFile file;

    BufferSource(RandomAccessFile file) {
        this.file = file;
    }

    long size() throws IOException {
        return file.length();
    }

    RandomAccessFile at(long offset) throws IOException {
        file.seek(offset);
        return file;
    }

    void close() throws IOException {
        file.close();
    }
}

/** Little-endian reads from where the file stands; closing it leaves the file to its BufferSource. */
final class ZipReader {
    final RandomAccessFile file;

    ZipReader(RandomAccessFile file) {
        this.file = file;
    }

    int readIntLe() throws IOException {
        return Integer.reverseBytes(file.readInt());
    }

    short readShortLe() throws IOException {
        return Short.reverseBytes(file.readShort());
    }

    long readLongLe() throws IOException {
        return Long.reverseBytes(file.readLong());
    }

    void skip(long count) throws IOException {
        file.seek(file.getFilePointer() + count);
    }

    String readText(int length) throws IOException {
        byte[] bytes = new byte[length];
        file.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    void close() {
    }
}

/** The end of central directory record. */
final class EndRecord {
    final long entryCount;
    final long centralDirectoryOffset;

    EndRecord(long entryCount, long centralDirectoryOffset, int commentLength) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}

/** A zip entry: its path and the offset of its local header. */
final class LocalHeader {
    final ZipPath path;
    final long offset;

    LocalHeader(ZipPath path, long offset) {
        this.path = path;
        this.offset = offset;
    }
}

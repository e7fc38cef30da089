/*
 * Declares a byte reader that is also a ReadableByteChannel and a Timeout, exposing its Buffer
 * plus reads of fixed-width integers, charset or UTF-8 strings, byte arrays and slices, skipping,
 * and a choice among options.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends Timeout, ReadableByteChannel {
	Buffer buffer();

	boolean exhausted();

	boolean request(long byteCount);

	/**
	 * Unlike request, which answers with a boolean, require is declared to throw EOFException.
	 */
	void require(long byteCount) throws EOFException;

	byte readByte();

	short readShort();

	int readInt();

	long readLong() throws EOFException;

	void skip(long byteCount);

	String readString(Charset charset);

	String readUtf8(long byteCount) throws EOFException;

	String readUtf8Line() throws EOFException;

	long readAllTo(Buffer sink);

	int select(OptionsSelector options);

	byte[] readByteArray();

	ByteStringSlice readByteString(long byteCount);

	InputStream inputStream();
}

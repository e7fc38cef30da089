/*
 * Wraps a byte array as a tagged value with tag 0, storing the array reference as given.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayValue extends TaggedValue implements Serializable {

	public final byte[] bytes;
	
	public ByteArrayValue(byte[] bytes) {
		super(0);
		this.bytes = bytes;
	}
}

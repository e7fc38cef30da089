/*
 * Pairs a target Class with a decoder from raw bytes to an object.
 */
package unnamed;

public interface TypeCodec {
  Class<?> getType();
  Object decode(byte[] bytes);
}

/*
 * Decoding contract: reads primitives, strings, nested elements, and serializer-driven objects
 * from one encoded source.
 */
package unnamed;

public interface TypedValueReader {
  byte readByte();

  ElementDecoder readNested(RequestInfo descriptor);

  boolean readFlag();

  int readInt();

  TypedValueReader withOptions(RequestInfo descriptor);

  float readFloat();

  double readDouble();

  String readString();

  Object readObject(ValueSerializer serializer);

  boolean readBoolean();

  long readLong();

  char readChar();

  short readShort();
}

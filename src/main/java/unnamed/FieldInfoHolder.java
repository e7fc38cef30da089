/*
 * Holds one static FieldInfoSet of string and message types with ValueMessage's default instance.
 */
package unnamed;

public abstract class FieldInfoHolder {
  public static final FieldInfoSet FIELD_INFO = new
      FieldInfoSet(SchemaTypes.STRING, SchemaTypes.MESSAGE, ValueMessage.defaultInstance());
}

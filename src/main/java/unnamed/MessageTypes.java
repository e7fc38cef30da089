/*
 * Holds one shared FieldInfoSet, built once at class load from the string and message schema types
 * plus a default Bound2 instance.
 */
package unnamed;

public abstract class MessageTypes {
   public static final FieldInfoSet STRING_MESSAGE_CONVERTER;

   static {
      FieldTypeString stringType = SchemaTypes.STRING;
      FieldTypeMessage messageType = SchemaTypes.MESSAGE;
      Bound2 defaultValue = Bound2.defaultInstance();
      STRING_MESSAGE_CONVERTER = new FieldInfoSet(stringType, messageType, defaultValue);
   }
}

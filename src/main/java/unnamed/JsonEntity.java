/*
 * Abstract parcelable type whose subclasses supply a name and a JSONObject form.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonEntity extends AbstractParcelable {
   public abstract String getName();

   public abstract JSONObject toJson();
}

/*
 * BaseAdapter subclass that also exposes one static TypeAdapter instance shared across uses.
 */
package unnamed;

public final class TypeIdAdapter extends BaseAdapter {
    public static final TypeAdapter SHARED_ADAPTER = new TypeAdapter(9);

    public TypeIdAdapter(AdapterConfig config) {
        super(config);
    }
}

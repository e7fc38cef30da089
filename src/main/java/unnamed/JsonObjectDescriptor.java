/*
 * Describes the shape of a JsonObject for serialization. A MapDescriptor, built in the constructor
 * from GeneralDescriptor.descriptor and the descriptor of qr1.a, answers the element index and
 * element descriptor lookups. This class itself gives fixed answers for the serial name, kind,
 * count, element names, nullability, inline status, annotations and optionality.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements RequestInfo {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME;
    public final MapDescriptor mapDescriptor;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        GeneralDescriptor generalDescriptor = GeneralDescriptor.INSTANCE;
        ValueSerializer valueSerializer = qr1.a;
        GeneralDescriptor generalDescriptor2 = GeneralDescriptor.INSTANCE;
        this.mapDescriptor = new MapDescriptor(GeneralDescriptor.descriptor, valueSerializer.getDescriptor());
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String string) {
        // Delegates to the map descriptor, so name-to-index lookups follow the map's element
        // scheme rather than getElementName here.
        return this.mapDescriptor.getElementIndex(string);
    }

    @Override
    public final AnimationBase getKind() {
        return vq3.u;
    }

    @Override
    public final int getElementsCount() {
        return 2;
    }

    @Override
    public final String getElementName(int n) {
        // Element names are their indices as text, so index 1 is named "1" and index 0 is named
        // "0".
        return String.valueOf(n);
    }

    @Override
    public final List getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int n) {
        // The delegated call still runs with n and its result is dropped, so callers always get
        // the empty list.
        this.mapDescriptor.getElementAnnotations(n);
        return EmptyList2.INSTANCE;
    }

    @Override
    public final RequestInfo getElementDescriptor(int n) {
        return this.mapDescriptor.getElementDescriptor(n);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int n) {
        // The delegated call runs and its result is discarded, so every element reports false.
        this.mapDescriptor.isElementOptional(n);
        return false;
    }
}

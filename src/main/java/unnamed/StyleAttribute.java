/*
 * Parses one typed style value from an XML attribute set into a name-keyed map and holds that
 * value in the field matching its type. parseAttributes walks the styled attributes and remembers
 * the last name, the last value and a type code for that value. It then stores one StyleAttribute,
 * whose setValue routes the value into a field chosen by AnchorType.kindOf of the type code. The
 * copy constructor keeps another attribute's type code but takes a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleAttribute {
    /**
     * Raw type code from parseAttributes; setValue maps it through AnchorType.kindOf to pick the
     * field that receives the value.
     */
    public int type;
    public int colorValue;
    public boolean booleanValue;
    public float floatValue;
    public int intValue;
    public String stringValue;
    /**
     * True only when the name came from attribute index 10.
     */
    public boolean isOverridable = false;

    public StyleAttribute() {
    }

    public StyleAttribute(StyleAttribute styleAttribute, Object obj) {
        this.type = styleAttribute.type;
        setValue(obj);
    }

    /**
     * The object has to match the kind: Integer for kinds 0, 2, 3 and 7, Float for 1 and 6, String
     * for 4, Boolean for 5. A mismatch throws ClassCastException, a null for a numeric kind fails
     * on unboxing, and other kinds leave every field untouched.
     */
    public final void setValue(Object obj) {
        switch (AnchorType.kindOf(this.type)) {
            case 0:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.booleanValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            default:
                return;
        }
    }

    /**
     * Adds at most one entry per call. When several value attributes are present, the last one
     * read wins, and nothing is stored unless both a name and a value were found.
     */
    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap map) {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(asAttributeSet, StyleableIds.ATTRIBUTES);
        int indexCount = obtainStyledAttributes.getIndexCount();
        String str = null;
        int i = 0;
        Object obj = null;
        boolean z = false;
        for (int i2 = 0; i2 < indexCount; i2++) {
            int index = obtainStyledAttributes.getIndex(i2);
            // Index 0 gives the name with its first letter upper-cased, so "textColor" becomes
            // "TextColor"; index 10 gives the name unchanged and marks it overridable, and
            // whichever comes later overwrites the other.
            if (index == 0) {
                str = obtainStyledAttributes.getString(index);
                if (str != null && str.length() > 0) {
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
            } else if (index == 10) {
                str = obtainStyledAttributes.getString(index);
                z = true;
            } else if (index == 1) {
                obj = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                i = 6;
            } else if (index == 3) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 3;
            } else if (index == 2) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 4;
            } else if (index == 7) {
                // Index 7 passes the dimension through applyDimension with unit 1,
                // TypedValue.COMPLEX_UNIT_DIP, scaling it by display density; index 4 keeps the
                // dimension as read, and both get type code 7.
                obj = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                i = 7;
            } else if (index == 4) {
                obj = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                i = 7;
            } else if (index == 5) {
                // A missing float reads as NaN and a missing integer as -1, so the entry is still
                // stored with those defaults.
                obj = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                i = 2;
            } else if (index == 6) {
                obj = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                i = 1;
            } else if (index == 9) {
                obj = obtainStyledAttributes.getString(index);
                i = 5;
            } else if (index == 8) {
                // Index 8 prefers a resource id; when the attribute is not a reference,
                // getResourceId gives -1 and the plain int value is used instead.
                int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                obj = Integer.valueOf(resourceId == -1 ? obtainStyledAttributes.getInt(index, -1) : resourceId);
                i = 8;
            }
        }
        if (!(str == null || obj == null)) {
            StyleAttribute styleAttribute = new StyleAttribute();
            styleAttribute.type = i;
            styleAttribute.isOverridable = z;
            styleAttribute.setValue(obj);
            map.put(str, styleAttribute);
        }
        // Returns the TypedArray to the framework, so it is read only before this line.
        obtainStyledAttributes.recycle();
    }
}

/*
 * A parcelable record made of a version, a name and nested maps: each group name maps to its own
 * map from key to FieldDescriptor. The constructor flattens a list of GroupEntry objects, each
 * holding FieldEntry pairs, into these maps. It then points every descriptor's owner back at this
 * object. writeToParcel turns the maps back into GroupEntry objects, so the parcel carries the
 * list form. Both toString and the parcel follow HashMap iteration order, which has no fixed
 * sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DataItemGroups extends AbstractParcelable {
    public final HashMap groups;
    public final String name;
    public final int version;


    public static final Parcelable.Creator<DataItemGroups> CREATOR = new MappingCreator(1);


    public DataItemGroups(int version, String name, ArrayList arrayList) {
        this.version = version;
        HashMap map = new HashMap<>();
        int N = arrayList.size();
        for (int i = 0; i < N; i++) {
            GroupEntry entry = (GroupEntry) arrayList.get(i);
            String str = entry.name;
            ArrayList arrayList2 = entry.fields;
            HashMap hashMap = new HashMap<>();
            // A group whose field list is null fails here, before size() is called.
            Assertions.checkNotNull(arrayList2);
            int N2 = arrayList2.size();
            for (int i2 = 0; i2 < N2; i2++) {
                FieldEntry fieldEntry = (FieldEntry) arrayList2.get(i2);
                // If a key repeats inside one group, the later field replaces the earlier one.
                hashMap.put(fieldEntry.key, fieldEntry.field);
            }
            // If a group name repeats, the later group's map replaces the earlier one.
            map.put(str, hashMap);
        }
        this.groups = map;
        Assertions.checkNotNull(name);
        this.name = name;
        // This runs only after groups is assigned, so every descriptor in every group gets this
        // object as its owner.
        Iterator it = this.groups.keySet().iterator();
        while (it.hasNext()) {
            Map map2 = (Map) this.groups.get((String) it.next());
            for (String str2 : (Set<String>) map2.keySet()) {
                ((FieldDescriptor) map2.get(str2)).owner = this;
            }
        }
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HashMap hashMap = this.groups;
        for (String str : (Set<String>) hashMap.keySet()) {
            sb.append(str).append(":\n");
            Map map = (Map) hashMap.get(str);
            for (String str2 : (Set<String>) map.keySet()) {
                // For group "a" with key "k", the text is "a:\n" followed by "  k: " and then the
                // value's string form.
                AnchorType.appendAll(sb, "  ", str2, ": ");
                sb.append(map.get(str2));
            }
        }
        return sb.toString();
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SubwayUtils.writeObjectHeaderStart(20293, out);
        SubwayUtils.writeHeader(out, 1, 4);
        out.writeInt(this.version);
        // A fresh GroupEntry is built for each group from its name and map.
        ArrayList arrayList = new ArrayList<>();
        HashMap hashMap = this.groups;
        for (String str : (Set<String>) hashMap.keySet()) {
            arrayList.add(new GroupEntry(str, (Map) hashMap.get(str)));
        }
        SubwayUtils.writeParcelableList(out, 2, arrayList, false);
        SubwayUtils.writeString(out, 3, this.name, false);
        // Closes the object header opened at start, after the fields tagged 1, 2 and 3 have been
        // written.
        SubwayUtils.writeObjectHeaderEnd(start, out);
    }
}

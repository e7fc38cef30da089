/*
 * Chooses one ordering by the kind given at construction and casts both arguments to that
 * ordering's type, so a wrong type throws ClassCastException. The orderings cover file recency,
 * names and prefixes, keyed and timed entries, route schedules by transfers or duration, byte
 * arrays, Long values, priorities and rules, with natural ordering as the default.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        // i is the duration used when the second duration in kinds 9 and 11 is zero, and i2 is the
        // result returned when the first value is smaller.
        int i = 360;
        int i2 = -1;
        switch (kind) {
            case 0:
                File file = (File) obj;
                // The arguments are swapped, so newer files sort first.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            case 1:
                File file2 = (File) obj;
                // Swapped arguments give descending name order.
                return ((File) obj2).getName().compareTo(file2.getName());
            case 2:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                String name = file3.getName();
                int prefixLength = FileNameScheme.prefixLength;
                // Compares only the first prefixLength characters, so names sharing that prefix
                // compare equal; a name shorter than the prefix makes substring throw
                // StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(file4.getName().substring(0, prefixLength));
            case 3:
                // Delegates entirely to FileKey.compareWith.
                return ((FileKey) obj).compareWith((FileKey) obj2);
            case 4:
                KeyedEntry entry = (KeyedEntry) obj;
                KeyedEntry entry2 = (KeyedEntry) obj2;
                int byKey = entry.key.compareWith(entry2.key);
                // Compares the key first and uses order as the tie-breaker; kind 5 reverses this
                // priority.
                return byKey == 0 ? Integer.compare(entry.order, entry2.order) : byKey;
            case 5:
                KeyedEntry entry3 = (KeyedEntry) obj;
                KeyedEntry entry4 = (KeyedEntry) obj2;
                int compare = Integer.compare(entry3.order, entry4.order);
                return compare == 0 ? entry3.key.compareWith(entry4.key) : compare;
            case 6:
                FileInfo ve = (FileInfo) obj;
                FileInfo ve2 = (FileInfo) obj2;
                // Compares the keys that ComparisonKeys derives for each FileInfo.
                return ComparisonKeys.keyOf(ve).compareWith(ComparisonKeys.keyOf(ve2));
            case 7:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                if (bArr.length != bArr2.length) {
                    // Shorter arrays sort first. Arrays of equal length compare byte by byte as
                    // signed values, so (byte) 0x80, which is -128, sorts before 0x01.
                    return bArr.length - bArr2.length;
                }
                for (int i5 = 0; i5 < bArr.length; i5++) {
                    byte b = bArr[i5];
                    byte b2 = bArr2[i5];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 8:
                RouteSchedule route = (RouteSchedule) obj;
                RouteSchedule route2 = (RouteSchedule) obj2;
                // Ascending transfer count. Kind 10 is identical.
                if (route.transferCount > route2.transferCount) {
                    i2 = 1;
                } else if (route.transferCount >= route2.transferCount) {
                    i2 = 0;
                }
                // Returns -1, 0 or 1 by explicit comparison rather than by subtracting.
                return i2;
            case 9:
                RouteSchedule par = (RouteSchedule) obj;
                RouteSchedule par2 = (RouteSchedule) obj2;
                Integer a3 = par.duration;
                // A null duration becomes 0 and then 360. Comparing null with 45 gives 360 against
                // 45, so the null route sorts after; two zero or null durations compare equal.
                int intValue = a3 != null ? a3 : 0;
                Integer a4 = par2.duration;
                int intValue2 = a4 != null ? a4 : 0;
                // zero sorts as the largest value
                if (intValue == 0) {
                    intValue = 360;
                }
                if (intValue2 != 0) {
                    i = intValue2;
                }
                // Kind 11 repeats this duration ordering exactly.
                if (intValue > i) {
                    i2 = 1;
                } else if (intValue >= i) {
                    i2 = 0;
                }
                return i2;
            case 10:
                RouteSchedule cl1 = (RouteSchedule) obj;
                RouteSchedule cl2 = (RouteSchedule) obj2;
                if (cl1.transferCount > cl2.transferCount) {
                    i2 = 1;
                } else if (cl1.transferCount >= cl2.transferCount) {
                    i2 = 0;
                }
                return i2;
            case 11:
                RouteSchedule cw1 = (RouteSchedule) obj;
                RouteSchedule cw2 = (RouteSchedule) obj2;
                Integer num = cw1.duration;
                int intValue3 = num != null ? num : 0;
                Integer num2 = cw2.duration;
                int intValue4 = num2 != null ? num2 : 0;
                if (intValue3 == 0) {
                    intValue3 = 360;
                }
                if (intValue4 != 0) {
                    i = intValue4;
                }
                if (intValue3 > i) {
                    i2 = 1;
                } else if (intValue3 >= i) {
                    i2 = 0;
                }
                return i2;
            case 12:
                Long l = (Long) obj;
                // Descending order of Long values.
                return ((Long) obj2).compareTo(l);
            case 13:
                TimedEntry timedEntry = (TimedEntry) obj;
                TimedEntry timedEntry2 = (TimedEntry) obj2;
                int compare2 = Long.compare(timedEntry.time.millis, timedEntry2.time.millis);
                // Earlier time first, with ties broken by name.
                return compare2 == 0 ? timedEntry.name.compareTo(timedEntry2.name) : compare2;
            case 14:
                PriorityItem item = (PriorityItem) obj;
                PriorityItem item2 = (PriorityItem) obj2;
                // Ascending priority.
                return Integer.compare(item.priority, item2.priority);
            case 15:
                EntryBase entryBase = (EntryBase) obj;
                EntryBase entryBase2 = (EntryBase) obj2;
                // Both entries must be NamedEntry instances; they are ordered by name.
                return ((NamedEntry) entryBase).name.compareTo(((NamedEntry) entryBase2).name);
            case 16:
                Rule rule = (Rule) obj;
                Rule rule2 = (Rule) obj2;
                // Delegates to the rules' order objects.
                return rule.order.compareOrder(rule2.order);
            default:
                // Any other kind uses natural ordering, so the arguments must be mutually
                // Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }
}

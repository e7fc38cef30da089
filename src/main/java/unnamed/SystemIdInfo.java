/*
 * A value object that pairs a workSpecId and its generation with a system id, compared by all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // getClass rejects a null workSpecId with NullPointerException.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) other;
        if (!Intrinsics.areEqual(workSpecId, systemIdInfo.workSpecId) || generation != systemIdInfo.generation || systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals (workSpecId.hashCode() * 31 + generation) * 31 + systemId; for a string hash h,
        // generation 2 and systemId 5 that gives 961h + 67, and it agrees with equals because both
        // use the same three fields.
        return Integer.hashCode(systemId) + ((Integer.hashCode(generation) + (workSpecId.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("SystemIdInfo(workSpecId=").append(workSpecId).append(", generation=")
                .append(generation).append(", systemId="), systemId, ')');
    }
}

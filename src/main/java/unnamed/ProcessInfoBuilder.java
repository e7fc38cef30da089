/*
 * A mutable builder for ProcessDetails. Bits 1, 2 and 4 of initializedFlags record that pid,
 * importance and defaultProcess were set. build succeeds only when the flags equal exactly 7 and
 * processName is not null.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte initializedFlags;


    public final ProcessDetails build() {
        if (this.initializedFlags == 7) {
            String str = this.processName;
            if (str != null) {
                return new ProcessDetails(str, this.pid, this.importance, this.defaultProcess);
            }
        }
        // Lists each missing property. For example, flags 5 with a name present give "
        // importance".
        StringBuilder sb = new StringBuilder();
        if ((this.processName == null)) {
            sb.append(" processName");
        }
        if ((this.initializedFlags & 1) == 0) {
            sb.append(" pid");
        }
        if ((this.initializedFlags & 2) == 0) {
            sb.append(" importance");
        }
        if ((this.initializedFlags & 4) == 0) {
            sb.append(" defaultProcess");
        }
        Preconditions.failState(AnchorType.concat("Missing required properties:", sb));
        // Reached only if failState returns without throwing.
        return null;
    }
}

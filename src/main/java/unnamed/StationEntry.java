package unnamed;

import java.util.Objects;

/**
 * One station of the realtime list of a line: its name, and the terminus of the branch it is on
 * ("" on the main line).
 */
public final class StationEntry {
    public final String stationName;
    public final String terminalName;

    public StationEntry(String stationName, String terminalName) {
        this.stationName = stationName;
        this.terminalName = terminalName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationEntry)) {
            return false;
        }
        StationEntry entry = (StationEntry) other;
        return Objects.equals(stationName, entry.stationName) && Objects.equals(terminalName, entry.terminalName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stationName, terminalName);
    }

    @Override
    public String toString() {
        return "StationEntry(stationName=" + stationName + ", terminalName=" + terminalName + ")";
    }
}

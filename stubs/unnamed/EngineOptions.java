package unnamed;

/** Stand-in for the regular-expression engine's options record (re2j's flags and limits). */
public final class EngineOptions {
    public final int flags;
    public final int maxRepeat;
    public final int maxProgramSize;
    public final boolean longest;
    public final boolean posix;

    public EngineOptions(int flags, int maxRepeat, int maxProgramSize, boolean longest, boolean posix) {
        this.flags = flags;
        this.maxRepeat = maxRepeat;
        this.maxProgramSize = maxProgramSize;
        this.longest = longest;
        this.posix = posix;
    }
}

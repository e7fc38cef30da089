package unnamed;

/** Stand-in for the regular-expression engine's parsed node (re2j's Regexp). */
public final class RegexpNode {
    public Enum<?> op;
    public int flags;
    public int[] runes;
    public int cap;
    public RegexpNode[] subs;
}

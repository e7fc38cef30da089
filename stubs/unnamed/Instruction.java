package unnamed;

/** Stand-in for the regular-expression engine's instruction (re2j's Inst): op, exits and runes. */
public final class Instruction {
    public int op;
    public int out;
    public int arg;
    public int[] runes;
}

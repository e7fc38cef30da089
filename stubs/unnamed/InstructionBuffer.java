package unnamed;

/**
 * Stand-in for the regular-expression engine's program (re2j's Prog): the instructions, and the
 * patch lists that link open exits (an entry is index << 1, low bit 1 for arg, 0 for out).
 */
public final class InstructionBuffer {
    public final int kind;
    public Instruction[] instructions;
    public int size;
    public int captureLimit;

    public InstructionBuffer(int kind) {
        this.kind = kind;
    }

    /** Points every exit of list l at val. */
    public void patch(int l, int val) {
        while (l != 0) {
            Instruction instruction = instructions[l >> 1];
            if ((l & 1) == 0) {
                l = instruction.out;
                instruction.out = val;
            } else {
                l = instruction.arg;
                instruction.arg = val;
            }
        }
    }

    /** The list l1 followed by l2. */
    public int appendPatch(int l1, int l2) {
        if (l1 == 0) {
            return l2;
        }
        if (l2 == 0) {
            return l1;
        }
        int last = l1;
        while (true) {
            Instruction instruction = instructions[last >> 1];
            int next = (last & 1) == 0 ? instruction.out : instruction.arg;
            if (next == 0) {
                break;
            }
            last = next;
        }
        Instruction instruction = instructions[last >> 1];
        if ((last & 1) == 0) {
            instruction.out = l2;
        } else {
            instruction.arg = l2;
        }
        return l1;
    }
}

package unnamed;

/**
 * Stand-in for the regular-expression engine's compiled fragment (re2j's Compiler.Frag): the
 * index of its first instruction and its list of exits still to patch.
 */
public final class CompiledFragment {
    public int start;
    public int patch;
    public int nullable;

    public CompiledFragment(int start, int patch, int nullable) {
        this.start = start;
        this.patch = patch;
        this.nullable = nullable;
    }
}

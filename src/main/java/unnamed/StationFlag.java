package unnamed;

/**
 * A station code as a node of the route graph. express marks the node of an express run (line 9),
 * which is kept apart from the normal node of the same code.
 */
public final class StationFlag {
    public final String code;
    public final boolean express;

    public StationFlag(String code, boolean express) {
        this.code = code;
        this.express = express;
    }

    public final boolean isExpress() {
        return express;
    }
}

package unnamed;

/** Stand-in for the library holder TaskRunnable kind 13 reaches (its content); not used by the app. */
public final class ContentRef {
    public Object content;
}

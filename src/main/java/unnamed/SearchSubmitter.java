package unnamed;

/**
 * A search field owner that EditorActionHandler kind 0 asks to submit on Enter or Done.
 */
public interface SearchSubmitter {
    void submit();
}

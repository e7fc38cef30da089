package unnamed;

/**
 * SqlStatement under another name.
 */
public interface SqlJetStatement extends SqlStatement {
}

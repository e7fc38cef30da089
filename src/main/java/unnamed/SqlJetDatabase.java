package unnamed;

/**
 * SqlDatabase under another name.
 */
public interface SqlJetDatabase extends SqlDatabase {
   @Override
   SqlJetStatement prepare(String sql);
}

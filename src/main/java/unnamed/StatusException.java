/*
 * Checked exception carrying a ResultConstants value, with its message and cause taken from that
 * value.
 */
package unnamed;

public final class StatusException extends Exception {
    public final ResultConstants error;
    public final boolean enableStackTrace;

    public StatusException(ResultConstants resultConstants) {
        super(ResultConstants.formatMessage(resultConstants), resultConstants.cause);
        this.error = resultConstants;
        this.enableStackTrace = true;
        // Throwable's constructor calls fillInStackTrace while enableStackTrace is still false, so
        // no trace is kept then; this call records it.
        fillInStackTrace();
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        if (this.enableStackTrace) {
            return super.fillInStackTrace();
        }
        return this;
    }
}

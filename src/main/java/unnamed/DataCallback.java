/*
 * Declares a callback that takes a ResultConstants listener and can be released.
 */
package unnamed;

public interface DataCallback {

    void release();

    void setListener(ResultConstants resultConstants);
}

/*
 * Callback receiving a WorkSpec paired with an ErrorCode2 result.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(WorkSpec first, ErrorCode2 second);
}

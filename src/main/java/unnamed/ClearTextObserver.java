/*
 * Clears the input panel's text field when a delivered StatusEvent has status 2; any other status
 * leaves the text as it is.
 */
package unnamed;

public final class ClearTextObserver implements ResultCallback {
    public final InputPanel panel;

    public ClearTextObserver(InputPanel inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public final void onResult(Object obj) {
        InputPanel inputPanel = this.panel;
        if (((StatusEvent) obj).status == 2) {
            inputPanel.inputView.setText("");
        }
    }
}

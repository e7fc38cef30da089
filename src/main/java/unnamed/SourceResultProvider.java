/*
 * ResultProvider whose binding pairs the fixed ResultConstants.CODE with the ActivitySource passed
 * in; each createBinding call returns a new AlarmDialogBinding.
 */
package unnamed;

public final class SourceResultProvider extends ResultProvider {

    public final ActivitySource source;

    public SourceResultProvider(ActivitySource source) {
        this.source = source;
    }

    @Override
    public final AlarmDialogBinding createBinding() {
        return new AlarmDialogBinding(ResultConstants.CODE, source);
    }
}

/*
 * Contract for deciding whether a work item can be handled or skipped, and for creating a holder
 * from constraints.
 */
package unnamed;

public interface ItemFilter {

    boolean canHandle(WorkItemSpec workItemSpec);

    boolean canSkip(WorkItemSpec workItemSpec);

    ItemHolder createHolder(WorkConstraints constraints);

}

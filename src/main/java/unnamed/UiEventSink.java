/*
 * Extends UiSink without adding members, which gives the same contract its own type.
 */
package unnamed;

public interface UiEventSink extends UiSink {
}

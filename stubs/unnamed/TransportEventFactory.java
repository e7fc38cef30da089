package unnamed;

/** Stand-in for the event transport of Firebase's data transport (not used here): a transport for the given priority. */
public interface TransportEventFactory {
    TransportEventFactory withPriority(Priority priority);
}

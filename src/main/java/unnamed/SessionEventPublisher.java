/*
 * Sends a SessionEvent through a transport fetched from clientProvider each time. The transport is
 * named FIREBASE_APPQUALITY_SESSION, uses json encoding and gets an IndexedFunction bound to this
 * publisher. Events are scheduled at default priority.
 */
package unnamed;

public final class SessionEventPublisher {
    public final TaskResultHolder clientProvider;

    public SessionEventPublisher(TaskResultHolder taskResultHolder) {
        // getClass() throws NullPointerException for a null holder, so the failure happens at
        // construction.
        taskResultHolder.getClass();
        this.clientProvider = taskResultHolder;
    }

    public final void publish(SessionEvent event) {
        EventTransportFactory transport = (EventTransportFactory) this.clientProvider.get();
        EventEncoding encoding = new EventEncoding("json");
        IndexedFunction transformer = new IndexedFunction(this, 6);
        ((EventTransportFactoryImpl) transport).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new IndexedCallback(26));
    }
}

/*
 * Wraps a BaseConnectionFactory so that each connection the delegate opens is wrapped in a
 * DelegatingConnection, together with this factory and options.target. Closing the factory closes
 * the delegate.
 */
package unnamed;

import java.net.SocketAddress;

public final class DelegatingSocketFactory implements ConnectionFactory {
    public final BaseConnectionFactory delegate;

    public DelegatingSocketFactory(BaseConnectionFactory baseConnectionFactory, ConnectionCredentials credentials) {
        this.delegate = baseConnectionFactory;
    }

    @Override
    public final Connection connect(SocketAddress socketAddress, ConnectionOptions options, ConnectionLog log) {
        return new DelegatingConnection(this, this.delegate.connect(socketAddress, options, log), options.target);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}

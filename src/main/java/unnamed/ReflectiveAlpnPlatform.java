/*
 * Drives ALPN on SSL sockets through reflected static methods. configureTlsExtensions registers a
 * dynamic proxy whose AlpnSelectorHandler carries the offered protocol names. getSelectedProtocol
 * later fetches that proxy back and reads what the handler recorded, and unconfigureSocket removes
 * the registration.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class ReflectiveAlpnPlatform extends Platform {
    public final Method getInvocationHandlerMethod;
    public final Method removeAlpnMethod;
    public final Method setAlpnProtocolsMethod;
    public final Class firstProxyInterface;
    public final Class secondProxyInterface;

    public ReflectiveAlpnPlatform(Method setAlpnProtocolsMethod, Method getInvocationHandlerMethod, Method removeAlpnMethod, Class firstProxyInterface, Class secondProxyInterface, Provider provider) {
        super(provider);
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
        this.getInvocationHandlerMethod = getInvocationHandlerMethod;
        this.removeAlpnMethod = removeAlpnMethod;
        this.firstProxyInterface = firstProxyInterface;
        this.secondProxyInterface = secondProxyInterface;
    }

    @Override
    public final void unconfigureSocket(SSLSocket sslSocket) {
        try {
            // The null receiver means the reflected method is static. An error thrown inside it is
            // only logged at FINE, while an access error goes to Internal.fail.
            this.removeAlpnMethod.invoke(null, new Object[]{sslSocket});
        } catch (IllegalAccessException e) {
            Internal.fail();
        } catch (InvocationTargetException e) {
            Platform.logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", (Throwable) e);
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        // HTTP_1_0 is left out of the offered names and the order is kept, so a list of three
        // protocols including HTTP_1_0 offers the other two in their original order.
        ArrayList names = new ArrayList<>(protocols.size());
        int size = protocols.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = (Protocol) protocols.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.protocolName);
            }
        }
        try {
            // The proxy implements both reflected interfaces so the library can call back into
            // AlpnSelectorHandler, which holds the names.
            this.setAlpnProtocolsMethod.invoke(null, new Object[]{sslSocket, Proxy.newProxyInstance(Platform.class.getClassLoader(), new Class[]{this.firstProxyInterface, this.secondProxyInterface}, new AlpnSelectorHandler(names))});
        } catch (InvocationTargetException e) {
            Preconditions.rethrow(e);
        } catch (IllegalAccessException e2) {
            Preconditions.rethrow(e2);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            AlpnSelectorHandler alpnProvider = (AlpnSelectorHandler) Proxy.getInvocationHandler(this.getInvocationHandlerMethod.invoke(null, new Object[]{socket}));
            // A handler that is neither unsupported nor holding a selection means the callback
            // never ran, which is logged at INFO; that case and the unsupported case both return
            // null.
            if (!alpnProvider.unsupported && alpnProvider.selected == null) {
                Platform.logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                return null;
            }
            if (alpnProvider.unsupported) {
                return null;
            }
            return alpnProvider.selected;
        } catch (InvocationTargetException e) {
            Internal.fail();
            return null;
        } catch (IllegalAccessException e2) {
            Internal.fail();
            return null;
        }
    }

    @Override
    public final int getPlatformVersion() {
        return 1;
    }
}

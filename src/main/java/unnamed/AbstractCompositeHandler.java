/*
 * Abstract base that joins the HandlerChain and EventCallback contracts, adding nothing.
 */
package unnamed;

public abstract class AbstractCompositeHandler implements HandlerChain,
    EventCallback {}

/*
 * Abstract random-access base for double lists, passing false to its superclass constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends AbstractListBase implements RandomAccess, DoubleList
{
    public abstract void add(final double p0);
    
    protected AbstractDoubleList() {
        super(false);
    }
}

/*
 * Base for wrappers that forward getInfo to the object returned by delegate() and print that
 * delegate in toString.
 */
package unnamed;

public abstract class DelegatingWrapper extends CommonSupport {

    public abstract CommonSupport delegate();

    @Override
    public DelegateInfo getInfo() {
        return delegate().getInfo();
    }

    @Override
    public final String toString() {
        // Subclasses cannot override toString, since it is final.
        DescriptionBuilder descriptionBuilder = BundleUtils.toStringHelper(this);
        descriptionBuilder.addHolder(delegate(), "delegate");
        return descriptionBuilder.toString();
    }
}

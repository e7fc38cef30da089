/*
 * Keeps a listener together with the ViewHolder it is attached to, and registers it on that source
 * as soon as the binding is constructed.
 */
package unnamed;

public final class ListenerBinding {
   public Listener listener;
   public final ViewHolder source;

   public ListenerBinding(ViewHolder source, Listener listener) {
      this.source = source;
      this.listener = listener;
      source.addListener(listener);
   }
}

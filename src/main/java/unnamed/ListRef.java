package unnamed;

/**
 * A mutable reference to a value (kotlin.jvm.internal.Ref.ObjectRef under another name). The
 * callers name its slot value or, where a list is kept, list; each caller uses one of them.
 */
public final class ListRef {
   public Object value;
   public Object list;
}

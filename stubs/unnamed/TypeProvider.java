package unnamed;

import java.lang.reflect.Type;

/** Stand-in for a reflection helper's type token (a TypeToken's generic type). */
public interface TypeProvider {
    Type getGenericType();
}

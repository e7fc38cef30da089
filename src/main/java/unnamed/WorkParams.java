package unnamed;

import java.util.HashMap;

/**
 * The worker factory map: worker class name to the factory that builds it.
 */
public final class WorkParams extends HashMap<String, Object> {
    private WorkParams(int size) {
        super(size * 2);
    }

    /**
     * size entries given as name, factory, name, factory... in keysAndValues; builder is unused.
     */
    public static WorkParams create(int size, Object[] keysAndValues, Object builder) {
        WorkParams params = new WorkParams(size);
        for (int i = 0; i < size; i++) {
            params.put((String) keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return params;
    }
}

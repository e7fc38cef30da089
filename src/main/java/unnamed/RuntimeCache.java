package unnamed;

import com.dormeno.subway.data.db.entity.RuntimeEntity;

import java.util.HashMap;

/** Fixed runtimes keyed "from_to" by station code, for express runs the tables lack. */
public final class RuntimeCache {
    public HashMap runtimes = new HashMap();

    public final RuntimeEntity getRuntime(String fromCode, String toCode) {
        return (RuntimeEntity) runtimes.get(fromCode + "_" + toCode);
    }
}

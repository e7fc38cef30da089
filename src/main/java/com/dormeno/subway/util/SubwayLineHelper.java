package com.dormeno.subway.util;

import unnamed.CodeTables;

/** The realtime API's subway id of a Seoul line (CodeTables), for the realtime station collector. */
public final class SubwayLineHelper {
    private SubwayLineHelper() {
    }

    /**
     * The line's subway id; alternate asks for its second id where the API has two for one line.
     * "" when there is none.
     */
    public static String getLineCode(String line, boolean alternate) {
        String[] ids = CodeTables.lookupCode(line);
        int index = alternate ? 1 : 0;
        return ids != null && ids.length > index ? ids[index] : "";
    }
}

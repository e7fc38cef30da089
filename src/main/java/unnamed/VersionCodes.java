package unnamed;

/**
 * Version names as comparable numbers: "1.2.3" gives 1002003000 (four parts of three digits each;
 * missing parts are 0, only the digits of a part count), "" gives 0.
 */
public final class VersionCodes {
    private VersionCodes() {
    }

    public static long parse(String versionName) {
        String[] parts = versionName == null ? new String[0] : versionName.split("\\.");
        long code = 0L;
        for (int i = 0; i < 4; i++) {
            long part = 0L;
            if (i < parts.length) {
                String digits = parts[i].replaceAll("[^0-9]", "");
                if (digits.length() != 0) {
                    part = Math.min(999L, Long.parseLong(digits.length() > 3 ? "999" : digits));
                }
            }
            code = code * 1000L + part;
        }
        return code;
    }
}

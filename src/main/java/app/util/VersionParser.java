/*
 * Orders version strings numerically part by part, so "1.10" ranks above "1.9", which a plain text
 * comparison would put below it.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A dotted version such as "1.4.2", compared part by part as numbers; missing parts count as 0,
 * so "1.4" equals "1.4.0". Each part's leading digits are its number ("2-beta" is 2, "" is 0).
 */
public final class VersionParser implements Comparable<VersionParser> {
    private final List<Integer> parts;

    private VersionParser(List<Integer> parts) {
        this.parts = parts;
    }

    /** Parses the version; null or blank gives version 0. */
    public static VersionParser parseVersion(String version) {
        List<Integer> parts = new ArrayList<>();
        if (version != null) {
            // Trimmed first so outside spaces do not zero the first part; a blank string splits
            // into one empty part, giving 0.
            for (String part : version.trim().split("\\.")) {
                int end = 0;
                while (end < part.length() && Character.isDigit(part.charAt(end))) {
                    end++;
                }
                // At most nine digits are parsed, which always fits an int: "1234567890" reads as
                // 123456789, and "2-rc" reads as 2.
                parts.add(end == 0 ? 0 : Integer.parseInt(part.substring(0, Math.min(end, 9))));
            }
        }
        return new VersionParser(parts);
    }

    /** -1, 0 or 1 as this version is lower than, equal to or higher than the other. */
    @Override
    public int compareTo(VersionParser other) {
        // The shorter list is padded with 0, so "1.4" against "1.4.1" compares 0 with 1 at the
        // third part and returns -1.
        int length = Math.max(parts.size(), other.parts.size());
        for (int index = 0; index < length; index++) {
            int mine = index < parts.size() ? parts.get(index) : 0;
            int theirs = index < other.parts.size() ? other.parts.get(index) : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }
}

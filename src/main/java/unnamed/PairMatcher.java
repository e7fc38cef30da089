/*
 * Contract for testing whether two lists satisfy some pairing rule.
 */
package unnamed;

import java.util.ArrayList;

public interface PairMatcher {

    boolean matches(ArrayList first, ArrayList second);
}

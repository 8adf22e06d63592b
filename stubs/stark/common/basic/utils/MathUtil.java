// Stand-in for the maker's math helper (stark.common.basic.utils).
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {

    private static final Random sRandom = new Random();

    // Both ends included.
    public static int randomInt(int min, int max) {
        return min + sRandom.nextInt(max - min + 1);
    }
}

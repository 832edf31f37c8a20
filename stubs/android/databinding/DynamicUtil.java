package android.databinding;

/**
 * Stand-in for DynamicUtil of the Android data-binding runtime library, which no reachable
 * registry serves: unboxes values read in binding expressions, a null giving the default.
 */
public class DynamicUtil {

    /**
     * Only Boolean and Integer overloads exist here. The library also unboxes Long, Short, Byte,
     * Character, Float and Double.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}

package pu.school.xu.utils;

/**
 * Guards actions against a second tap that comes too soon after the first.
 */
public class NoDoubleClickUtils {
    private static final long SPACE_TIME = 500;
    private static long lastClickTime = -SPACE_TIME;

    /**
     * true when the previous accepted tap was less than SPACE_TIME ms ago: the caller then
     * ignores this tap. A tap that is accepted starts a new interval.
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < SPACE_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

package pu.school.xu.utils;

/**
 * Arithmetic helpers.
 */
public class ArithUtil {

    /**
     * a / b as a float, without integer truncation; 0 when b is 0.
     */
    public static float divFloat(int a, int b) {
        if (b == 0) {
            return 0;
        }
        return (float) a / b;
    }
}

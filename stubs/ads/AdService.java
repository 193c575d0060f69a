package ads;

/**
 * Stand-in for the ad service, which is not rebuilt here: it opens no ad, it prints which ad,
 * top or bottom, the app asked to open.
 */
public class AdService {
    public static void open(String slot) {
        System.out.println("Ad opened: " + slot);
    }
}

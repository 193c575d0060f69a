package MelnoVio;

import javax.microedition.lcdui.Image;

/**
 * Values and helpers shared by the screens.
 */
public class Constants {
    /** Set by the first touch on the splash: the screens then draw the back image. */
    public static boolean isTouch = false;

    /** percent % of value. */
    public static int getPercentage(int value, int percent) {
        // Integer math truncates: getPercentage(240, 15) is 36 and getPercentage(7, 50) is 3. A
        // very large value times percent can overflow int.
        return value * percent / 100;
    }

    /**
     * MIDP has no scaling call: each pixel of the new image takes the nearest pixel of the old.
     */
    public static Image scale(Image image, int width, int height) {
        int oldWidth = image.getWidth();
        int oldHeight = image.getHeight();
        int[] oldPixels = new int[oldWidth * oldHeight];
        image.getRGB(oldPixels, 0, oldWidth, 0, 0, oldWidth, oldHeight);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel: row y*oldHeight/height, column x*oldWidth/width. Scaling 100 wide
                // down to 50 takes every second column (x=3 reads 6). The index stays inside the
                // old image.
                pixels[y * width + x] = oldPixels[(y * oldHeight / height) * oldWidth + x * oldWidth / width];
            }
        }
        // With processAlpha set, transparent pixels stay transparent.
        return Image.createRGBImage(pixels, width, height, true);
    }
}

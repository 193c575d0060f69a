package MelnoVio;

/**
 * Texts the screens take from configuration.
 */
public class ConfigValue {
    /** Drawn under the splash's progress bar. */
    public static String loadingText = "Loading...";
}

package app.flp;

/**
 * Options of the fused location.
 */
public class FlpOptions {

    /**
     * Build facts handed to a provider.
     */
    public static class Config {
    }
}

package app.ads;

// Receives a callback when a scheduled ad reload is due.
public interface AdActionListener {
    /**
     * Implemented by AdBannerController, which ignores the argument and reloads the ad.
     */
    void onReload(int errorCode);
}

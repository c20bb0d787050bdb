// Stand-in for ML Kit's model download conditions. One type for the names the offline screens use:
// download.DownloadConditions, models.ModelConditions and download.Options. Apertium's pairs are
// installed packages, so nothing is downloaded and the Wi-Fi requirement is only kept.
package download;

public final class DownloadConditions {
    public final boolean requireWifi;

    public DownloadConditions(boolean requireWifi) {
        this.requireWifi = requireWifi;
    }
}

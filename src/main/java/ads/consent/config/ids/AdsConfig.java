package ads.consent.config.ids;

/** The app's consent settings: a placeholder publisher id, no real account. */
public class AdsConfig {
    public static final String PUBLISHER_ID = "pub-0000000000000000";
}

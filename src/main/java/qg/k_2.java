package qg;

/** The app's helper seen as the build variant (AppConfig keeps AppHelper.INSTANCE as its variant). */
public interface k_2 extends config.VariantConfig {
}

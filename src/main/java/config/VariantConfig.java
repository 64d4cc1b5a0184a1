package config;

/** The variant seen as configuration; the same object as AppConfig.variant. */
public interface VariantConfig extends Variant {
}

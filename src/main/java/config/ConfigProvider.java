package config;

import provide.ValueProvider;

/** A provider of one configuration value. */
public interface ConfigProvider extends ValueProvider {
}

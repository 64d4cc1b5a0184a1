/*
 * Exposes one shared ConfigValue, constructed with 4, for the package.
 */
package app.logging;

import config.ConfigValue;

public abstract class BackoffConfig {
    public static final ConfigValue backoffConfig = new ConfigValue(4);
}

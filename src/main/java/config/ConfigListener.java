package config;

/**
 * Told of config updates and of failures to get them.
 */
public interface ConfigListener {
    void onUpdate(Object update);

    void onError(Exception error);
}

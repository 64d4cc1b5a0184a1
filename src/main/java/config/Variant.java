package config;

/** The build variant the app was made as; AppConfig keeps it and reads its flavor values. */
public interface Variant {
}

package app.logging;

/** Keeps track of the optional modules the app has asked for. */
public class ModuleManager {
}

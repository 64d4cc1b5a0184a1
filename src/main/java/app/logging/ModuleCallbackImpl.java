package app.logging;

/** The base of the callbacks of module requests. */
public class ModuleCallbackImpl implements ModuleCallback {
}

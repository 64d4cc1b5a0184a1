package b7;

/** One element type of a crash report; AppHelper.registerEncoders maps it to its encoder. */
public abstract class j1_2 {
}

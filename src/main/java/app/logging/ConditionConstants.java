/*
 * Holds one shared Encoder constant built from 28 and the label CONDITION_FALSE.
 */
package app.logging;

import symbol.Encoder;

public abstract class ConditionConstants {
    public static final Encoder FALSE_CONDITION = new Encoder(28, "CONDITION_FALSE");
}

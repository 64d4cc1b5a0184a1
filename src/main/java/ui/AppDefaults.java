/*
 * Public, non-final static defaults for the mode and the phone entry, so any code may reassign
 * them.
 */
package ui;

import app.number.PhoneEntry;

import app.number.PhoneNumber;

public abstract class AppDefaults {
    public static Mode defaultConfig = Mode.DEFAULT;
    public static PhoneEntry defaultSettings = new PhoneEntry(new PhoneNumber(""));
}

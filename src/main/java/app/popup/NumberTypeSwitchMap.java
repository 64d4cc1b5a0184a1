/*
 * Translates a NumberCategory ordinal into the small case number that PopupManager.show switches
 * on. The array has one slot per category, and any ordinal not assigned below stays 0, which show
 * sends to its default, so no popup is built. Each store sits in its own try that catches
 * NoSuchFieldError.
 */
package app.popup;

import app.number.NumberCategory;

public abstract class NumberTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexes are ordinals. For example, a category with ordinal 12 maps to 4, which show
        // turns into a CallPopup of kind 2; ordinal 2 maps to 1, the SearchPopup case.
        int[] iArr = new int[NumberCategory.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
                }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
                }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError unused3) {
                }
        try {
            iArr[12] = 4;
        } catch (NoSuchFieldError unused4) {
                }
        try {
            iArr[5] = 5;
        } catch (NoSuchFieldError unused5) {
                }
        try {
            iArr[7] = 6;
        } catch (NoSuchFieldError unused6) {
                }
        try {
            iArr[11] = 7;
        } catch (NoSuchFieldError unused7) {
                }
        try {
            // Case 8, like 10 to 13 below, has no branch in show and ends in its default, which
            // sets current to null.
            iArr[9] = 8;
        } catch (NoSuchFieldError unused8) {
                }
        try {
            iArr[6] = 9;
        } catch (NoSuchFieldError unused9) {
                }
        try {
            iArr[1] = 10;
        } catch (NoSuchFieldError unused10) {
                }
        try {
            iArr[0] = 11;
        } catch (NoSuchFieldError unused11) {
                }
        try {
            iArr[10] = 12;
        } catch (NoSuchFieldError unused12) {
                }
        try {
            iArr[8] = 13;
        } catch (NoSuchFieldError unused13) {
                }

        $EnumSwitchMapping$0 = iArr;
    }
}

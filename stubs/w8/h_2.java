// Stand-in for Firebase Performance's application process state (obfuscated name).
package w8;

public enum h_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}

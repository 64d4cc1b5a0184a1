package jvm;

/**
 * The major version of the running Java runtime, read once from the "java.version" property.
 * "1.8.0_292" gives 8 and "11.0.2" gives 11; an unreadable value counts as 6.
 */
public final class RuntimeVersion {
    public static final int MAJOR = parse(System.getProperty("java.version"));

    private RuntimeVersion() {
    }

    public static int parse(String version) {
        if (version == null) {
            return 6;
        }
        try {
            String[] parts = version.split("[._+-]");
            int first = Integer.parseInt(parts[0]);
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first;
        } catch (NumberFormatException e) {
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < version.length(); i++) {
                char c = version.charAt(i);
                if (!Character.isDigit(c)) {
                    break;
                }
                digits.append(c);
            }
            return digits.length() == 0 ? 6 : Integer.parseInt(digits.toString());
        }
    }
}

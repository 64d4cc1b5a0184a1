// Stand-in for the data transport's event priority (obfuscated name).
package f3;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}

package app.logging;

/** How a protobuf integer field is written on the wire. */
public enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED
}

/*
 * Checked exception with a fixed message that carries no cause or other data.
 */
package com.melrovik.data.news;

public final class NewsManager$NoContentException extends Exception {
    public NewsManager$NoContentException() {
        super("No Content Exception");
    }
}

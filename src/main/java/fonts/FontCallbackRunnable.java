/*
 * Delivers a typeface to the FontRequestCallback held in holder.impl when run, on whatever thread
 * runs it; kind and owner are stored but not read here.
 */
package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import compat.SharedHolder;

/**
 * Hands a retrieved typeface to the font callback kept in the holder.
 */
public final class FontCallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final SharedHolder holder;
    public final Typeface typeface;

    public FontCallbackRunnable(int kind, Object owner, SharedHolder holder, Typeface typeface) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.typeface = typeface;
    }

    /**
     * holder.impl must be a FontsContractCompat.FontRequestCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) holder.impl).onTypefaceRetrieved(typeface);
    }
}

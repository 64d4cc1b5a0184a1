/*
 * Immutable value object copied field by field from a SettingsBuilder at construction; reassigning
 * the builder's fields afterwards does not change it.
 */
package app.logging;

import settings.SettingsBuilder;

public final class Settings2 {

    public final String title;

    public final String subtitle;

    public final String body;

    public final String note;

    public final IconSource iconUrl;

    public final String linkUrl;

    /**
     * The Boolean and Integer fields are boxed, so each may hold null.
     */
    public final Boolean enabled;

    public final Boolean visible;

    public final Boolean clickable;

    public final Integer width;

    public final Integer height;


    public Settings2(SettingsBuilder settings) {
        this.title = settings.title;
        this.subtitle = settings.subtitle;
        this.body = settings.body;
        this.note = settings.note;
        // The casts mean the builder stores these values under broader types; a value of another
        // type throws ClassCastException here, while null passes.
        this.iconUrl = (IconSource) settings.iconUrl;
        this.linkUrl = settings.linkUrl;
        this.enabled = (Boolean) settings.enabled;
        this.visible = (Boolean) settings.visible;
        this.clickable = (Boolean) settings.clickable;
        this.width = (Integer) settings.width;
        this.height = (Integer) settings.height;
    }
}

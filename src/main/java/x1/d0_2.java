package x1;

import androidx.room.RoomOpenHelper;

import k2.z_2;

/**
 * The database's open callback: creates the schema through the delegate, runs the configured
 * migrations on upgrade, and checks the stored schema hash on open.
 */
public final class d0_2 extends RoomOpenHelper {
    public final f_2 config;
    public final z_2 delegate;

    public d0_2(f_2 config, z_2 delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
        this.config = config;
        this.delegate = delegate;
    }
}

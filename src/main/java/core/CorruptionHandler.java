package core;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;

/** Decides what a preferences store holds after its file was found corrupt. */
public interface CorruptionHandler {
    /** The data to write in place of the corrupt file. */
    Preferences produceNewData(CorruptionException exception);
}

// Stand-in for Play Billing's PurchasesResponseListener (obfuscated name).
package x2;

import java.util.List;

/** Receives the result of a purchases query and the purchases found. */
public interface g_2 {
    void d(f_2 result, List purchases);
}

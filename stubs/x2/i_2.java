// Stand-in for Play Billing's SkuDetailsParams (obfuscated name).
package x2;

/** The parameters of a product details query. */
public interface i_2 {
}

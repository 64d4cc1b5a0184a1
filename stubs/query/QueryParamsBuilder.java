// Stand-in for Play Billing's QueryPurchasesParams.Builder.
package query;

/** Collects the product type of a purchases query; kind tells which builder variant it is. */
public final class QueryParamsBuilder {
    public final int kind;
    public String productType;

    public QueryParamsBuilder(int kind) {
        this.kind = kind;
    }
}

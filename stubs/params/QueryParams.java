// Stand-in for Play Billing's QueryPurchasesParams.
package params;

import query.QueryParamsBuilder;

/** The parameters of a purchases query: the product type, e.g. "subs". */
public final class QueryParams {
    public final Object productType;

    public QueryParams(QueryParamsBuilder builder) {
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.productType;
    }
}

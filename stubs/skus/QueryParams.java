// Stand-in for Play Billing's SkuDetailsParams.
package skus;

import java.util.List;

/** The parameters of a product details query: the product type and the product ids. */
public final class QueryParams implements x2.i_2 {
    public final int kind;
    public String skuType;
    public List skuList;

    public QueryParams(int kind) {
        this.kind = kind;
    }
}

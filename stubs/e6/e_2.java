// Stand-in for Play's review service client (obfuscated name): there is no Play Store here, so it has no service connection and every review request fails.
package e6;

import android.content.Context;

public final class e_2 {
    /** The log prefix of the review service. */
    public static final c2.a_2 c = new c2.a_2("ReviewService");
    /** The connection to the Play Store's review service; null, as no Play Store is installed. */
    public final f6.j_2 a;
    /** The package that asks for the review. */
    public final String b;

    public e_2(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }
}

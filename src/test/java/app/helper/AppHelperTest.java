/*
 * Robolectric unit tests of AppHelper's rules: zero-prefix detection of phone numbers, the phone
 * gate with its stores unset, cipher suites looked up by name, domain rules matched from a given
 * label, and capacity growth.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the phone parser, the phone gate and the TLS code take from AppHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelperTest {

    @Test
    public void onlyANumberStartingWithZeroIsZeroPrefixed() {
        assertTrue(AppHelper.isZeroPrefixed("0312345678"));
        assertFalse(AppHelper.isZeroPrefixed("+81312345678"));
        // An empty string has no first character, so it is not zero-prefixed.
        assertFalse(AppHelper.isZeroPrefixed(""));
    }

    @Test
    public void phoneUseIsRefusedWhileTheStoresAreUnset() {
        // All four stores are static; clearing each one shows that the gate refuses when none of
        // them is set.
        AppHelper.agreement = null;
        AppHelper.apiKey = null;
        AppHelper.permission = null;
        AppHelper.license = null;

        assertFalse(AppHelper.canUsePhone());
    }

    @Test
    public void tlsAndSslNamesOfACipherSuiteShareOneInstance() {
        tf.h_2 ssl = tf.h_2.b.getCipherSuite("SSL_RSA_WITH_TEST_SHA");

        // Asking by the TLS_ spelling returns the instance first made for the SSL_ spelling, and a
        // repeat lookup returns that same instance.
        assertSame(ssl, tf.h_2.b.getCipherSuite("TLS_RSA_WITH_TEST_SHA"));
        assertSame(ssl, tf.h_2.b.getCipherSuite("SSL_RSA_WITH_TEST_SHA"));
    }

    @Test
    public void domainRuleIsFoundFromTheGivenLabelOnly() {
        byte[] rules = "co.uk\ncom\nnet\n".getBytes(StandardCharsets.UTF_8);
        byte[][] labels = {bytes("example"), bytes("co"), bytes("uk")};

        // From index 1 the labels are co and uk, which match the co.uk rule.
        assertEquals("co.uk", AppHelper.findDomainRule(rules, labels, 1));
        // From index 2 only uk remains, and no rule is uk alone, so the result is null.
        assertEquals(null, AppHelper.findDomainRule(rules, labels, 2));
        // From index 1 the labels are just org, which no rule lists.
        assertNull(AppHelper.findDomainRule(rules, new byte[][] {bytes("example"), bytes("org")}, 1));
    }

    @Test
    public void capacityGrowsByHalfOrToTheMinimum() {
        // Growth by half: 10 + 10 / 2 = 15, which covers the minimum of 12.
        assertEquals(15, AppHelper.newCapacity(10, 12));
        // Half growth gives only 15, below the minimum, so the minimum 20 is used.
        assertEquals(20, AppHelper.newCapacity(10, 20));
    }

    private static byte[] bytes(String label) {
        return label.getBytes(StandardCharsets.UTF_8);
    }
}

/*
 * Holds fixed build metadata and, in the constructor, picks the app flavor by searching five enum
 * tables in turn: Channel, BuildType, Environment, Edition and Flavor. Each table is searched for
 * an entry whose value matches a literal through v0_2.d. Only the Flavor match is stored; the
 * earlier matches just allow the next search to run. If any table lacks its literal, the
 * constructor throws NoSuchElementException, so an AppConfig never exists with flavor unset.
 */
package config;

import app.helper.AppHelper;

import b7.v0_2;

import java.util.NoSuchElementException;

public final class AppConfig {
    public final String applicationId;
    public final int versionCode;
    public final String versionName;
    public final boolean debug;
    public final Variant variant;
    public final VariantConfig variantConfig;
    public final Flavor flavor;

    public AppConfig() {
        AppHelper variant = AppHelper.INSTANCE;
        this.applicationId = "com.example.callguard.mobile.android";
        this.versionCode = 7000100;
        this.versionName = "7.0.1";
        // flavorIndex is used only as the counter of the innermost Flavor loop.
        int flavorIndex = 0;
        this.debug = false;
        this.variant = variant;
        // The cast needs AppHelper.INSTANCE to implement VariantConfig, or construction fails with
        // ClassCastException.
        this.variantConfig = (VariantConfig) this.variant;
        Channel.Companion.getClass();
        for (Channel channel : Channel.values()) {
            if (v0_2.d(channel.value, "rc")) {
                BuildType.Companion.getClass();
                for (BuildType buildType : BuildType.values()) {
                    if (v0_2.d(buildType.value, "release")) {
                        Environment.Companion.getClass();
                        for (Environment environment : Environment.values()) {
                            if (v0_2.d(environment.value, "debug")) {
                                Edition.Companion.getClass();
                                for (Edition edition : Edition.values()) {
                                    if (v0_2.d(edition.value, "pro")) {
                                        Flavor.Companion.getClass();
                                        Flavor[] flavorValues = Flavor.values();
                                        int flavorValuesLength = flavorValues.length;
                                        // The first Flavor whose value is "auth" is stored, and
                                        // the return below is the constructor's only normal exit.
                                        for (; flavorIndex < flavorValuesLength; flavorIndex++) {
                                            Flavor flavor = flavorValues[flavorIndex];
                                            if (v0_2.d(flavor.value, "auth")) {
                                                this.flavor = flavor;
                                                return;
                                            }
                                        }
                                        // Each throw covers one failed search, innermost first:
                                        // this one means no Flavor matched, and the throw at the
                                        // bottom means no Channel did.
                                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                                    }
                                }
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        }
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

}

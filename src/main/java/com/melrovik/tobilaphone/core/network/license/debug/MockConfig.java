package com.melrovik.tobilaphone.core.network.license.debug;

/**
 * Debug settings for mocked licence-server answers: whether mocking is on, and the HTTP status
 * and result code to answer the info and start requests with. Held in memory only. The defaults
 * answer "key does not exist" (9000), so nothing is granted by default.
 */
public final class MockConfig {
    public static final MockConfig INSTANCE = new MockConfig();

    private volatile boolean enabled = false;
    private volatile int licInfoStatus = 200;
    private volatile int licStartStatus = 200;
    private volatile int licInfoResult = 9000;
    private volatile int licStartResult = 9000;

    private MockConfig() {
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLicInfoStatus() {
        return licInfoStatus;
    }

    public void setLicInfoStatus(int licInfoStatus) {
        this.licInfoStatus = licInfoStatus;
    }

    public int getLicStartStatus() {
        return licStartStatus;
    }

    public void setLicStartStatus(int licStartStatus) {
        this.licStartStatus = licStartStatus;
    }

    public int getLicInfoResult() {
        return licInfoResult;
    }

    public void setLicInfoResult(int licInfoResult) {
        this.licInfoResult = licInfoResult;
    }

    public int getLicStartResult() {
        return licStartResult;
    }

    public void setLicStartResult(int licStartResult) {
        this.licStartResult = licStartResult;
    }
}

/*
 * Request body for the init call: the constructor fixes phase at 21 and fills a nested InitInfo
 * from the auth key, device id and ICCID, adding the device model from android.os.Build.MODEL and
 * the fixed os value "Android". Only phase and the InitInfo reference are final; the InitInfo
 * fields themselves stay mutable through its public setters.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import app.logging.CoroutineLauncher;

/**
 * 서버 연동 초기화 과정 요청 모델
 */
public final class InitRequest {

    /**
     * Plain mutable holder with a public setter for each field; every field starts null until set.
     */
    public static final class InitInfo {

        private String key;

        private String uuid;

        private String model;

        private String iccid;

        private String os;

        public InitInfo() {

        }

        public final String getIccid() {
            return iccid;
        }

        public final String getKey() {
            return key;
        }

        public final String getModel() {
            return model;
        }

        public final String getOs() {
            return os;
        }

        public final String getUuid() {
            return uuid;
        }

        public final void setIccid(String str) {
            this.iccid = str;
        }

        public final void setKey(String str) {
            this.key = str;
        }

        public final void setModel(String str) {
            this.model = str;
        }

        public final void setOs(String str) {
            this.os = str;
        }

        public final void setUuid(String str) {
            this.uuid = str;
        }

    }

    @b_2(value = "p_array")
    private final InitInfo initInfo;

    private final int phase;

    /**
     * Has no setter and is not set by the constructor, so it stays 0.
     */
    private int status;


    public InitRequest(String authKey, String device, String iccID) {

        v0_2.k("authKey", authKey);
        v0_2.k("iccid", iccID);
        this.phase = 21;

        InitInfo info = new InitInfo();
        info.setKey(authKey);
        info.setIccid(iccID);
        // Whatever this check finds, construction continues; the branch only writes a log line and
        // the request keeps the given ICCID.
        if (v0_2.d(info.getIccid(), ""))
            CoroutineLauncher.log("iccid is empty");
        info.setModel(android.os.Build.MODEL);
        // uuid takes the device argument as given.
        info.setUuid(device);
        info.setOs("Android");
        this.initInfo = info;
    }



    public final InitRequest.InitInfo getInitInfo() {
        return initInfo;
    }

    public final int getPhase() {
        return phase;
    }

    public final int getStatus() {
        return status;
    }

}

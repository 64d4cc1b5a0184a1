/*
 * Mutable request body reporting a user's state: an id, a provisional id, a license status, a link
 * status, a permission map, an overlay flag, two role flags and a login flag. Class constants name
 * int values these fields can take. The masked constructor fills unset fields with defaults before
 * the full constructor runs. An object can be built empty and updated through setters; the string
 * and map setters pass their value to v0_2.k, while the int setters store directly.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

import ze.e_2;

public final class UpdateUserStatusRequest {

    @b_2("license")
    private int licenseStatus;

    @b_2("plus_message")
    private int pmLinkStatus;

    @b_2("overlay_permission")
    private int overlay;

    @b_2("call_screening_role")
    private int callScreeningRole;

    @b_2("call_redirection_role")
    private int callRedirectionRole;

    @b_2("login")
    private int loginStatus;

    /**
     * ENABLED, LOGINED and TRIAL are all 1, and DISABLED and NOT_LOGINED are both 0. No code in
     * this class reads these constants, though the masked constructor's license default of 9
     * equals NO_LICENSE.
     */
    public static final int AU_SP = 2;

    public static final Companion Companion = new Companion(null);

    public static final int DISABLED = 0;

    public static final int ENABLED = 1;

    public static final int LOGINED = 1;

    public static final int NOT_LOGINED = 0;

    public static final int NO_LICENSE = 9;

    public static final int TRIAL = 1;

    private String id;

    @b_2("provisional_id")
    private String tmpId;

    /**
     * The map from string keys to ints is stored by reference. If a caller keeps the same map
     * object and later changes it, those changes show up in this request.
     */
    private Map<String, Integer> permissions;

    public UpdateUserStatusRequest() {
        // Mask 511 covers every bit from 1 through 256, so all nine arguments take defaults: empty
        // id strings, licenseStatus 9, a new empty map, and zero for every other int.
        this(null, null, 0, 0, null, 0, 0, 0, 0, 511, null);
    }

    public UpdateUserStatusRequest(String id, String tmpId, int licenseStatus, int pmLinkStatus, Map<String, Integer> permissions, int overlay, int callScreeningRole, int callRedirectionRole, int loginStatus) {
        v0_2.k("id", id);
        v0_2.k("tmpId", tmpId);
        v0_2.k("permissions", permissions);
        this.id = id;
        this.tmpId = tmpId;
        this.licenseStatus = licenseStatus;
        this.pmLinkStatus = pmLinkStatus;
        this.permissions = permissions;
        this.overlay = overlay;
        this.callScreeningRole = callScreeningRole;
        this.callRedirectionRole = callRedirectionRole;
        this.loginStatus = loginStatus;
    }

    public UpdateUserStatusRequest(String id, String tmpId, int licenseStatus, int pmLinkStatus, Map permissions, int overlay, int callScreeningRole, int callRedirectionRole, int loginStatus, int mask, e_2 constructorMarker) {
        // Bits map to fields as follows: 1 id, 2 tmpId, 4 licenseStatus, 8 pmLinkStatus, 16
        // permissions, 32 overlay, 64 callScreeningRole, 128 callRedirectionRole and 256
        // loginStatus. For example, mask 20 (4 + 16) sets the license to 9, supplies a new
        // LinkedHashMap and keeps every other argument. Each call creates its own map, so two
        // defaulted requests never share one.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : tmpId, (mask & 4) != 0 ? 9 : licenseStatus, (mask & 8) != 0 ? 0 : pmLinkStatus, (mask & 16) != 0 ? new LinkedHashMap() : permissions, (mask & 32) != 0 ? 0 : overlay, (mask & 64) != 0 ? 0 : callScreeningRole, (mask & 128) != 0 ? 0 : callRedirectionRole, (mask & 256) != 0 ? 0 : loginStatus);
    }

    public final int getCallRedirectionRole() {
        return this.callRedirectionRole;
    }

    public final int getCallScreeningRole() {
        return this.callScreeningRole;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLicenseStatus() {
        return this.licenseStatus;
    }

    public final int getLoginStatus() {
        return this.loginStatus;
    }

    public final int getOverlay() {
        return this.overlay;
    }

    public final Map<String, Integer> getPermissions() {
        return this.permissions;
    }

    public final int getPmLinkStatus() {
        return this.pmLinkStatus;
    }

    public final String getTmpId() {
        return this.tmpId;
    }

    public final void setCallRedirectionRole(int callRedirectionRole) {
        this.callRedirectionRole = callRedirectionRole;
    }

    public final void setCallScreeningRole(int callScreeningRole) {
        this.callScreeningRole = callScreeningRole;
    }

    public final void setId(String id) {
        v0_2.k("<set-?>", id);
        this.id = id;
    }

    public final void setLicenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public final void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public final void setOverlay(int overlay) {
        this.overlay = overlay;
    }

    public final void setPermissions(Map<String, Integer> permissions) {
        v0_2.k("<set-?>", permissions);
        this.permissions = permissions;
    }

    public final void setPmLinkStatus(int pmLinkStatus) {
        this.pmLinkStatus = pmLinkStatus;
    }

    public final void setTmpId(String tmpId) {
        v0_2.k("<set-?>", tmpId);
        this.tmpId = tmpId;
    }

    public static final class Companion {
        /**
         * The marker-taking constructor only calls the private one; Companion has no other
         * members.
         */
        public Companion(e_2 constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}

package com.evneren.eubet.server.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The verification reward from the home cover. Java getters, because callers use both the getter
 * calls (getVerifyReward(), isMobileVerified()) and the property forms (verifyMobile,
 * isMobileVerified). currency and isAuthorized are not sent by the server; ActivityResultHandler
 * fills them in from the session.
 */
public class VerifyReward implements Serializable {
    @SerializedName("verify_reward")
    private Double verifyReward;

    @SerializedName("verify_mobile")
    private Boolean verifyMobile;

    @SerializedName("is_mobile_verified")
    private Boolean isMobileVerified;

    @SerializedName("is_email_verified")
    private Boolean isEmailVerified;

    @SerializedName("verify_mobile_link")
    private String verifyMobileLink;

    private String currency;

    private Boolean isAuthorized;

    public final Double getVerifyReward() {
        return this.verifyReward;
    }

    public final Boolean getVerifyMobile() {
        return this.verifyMobile;
    }

    public final Boolean isMobileVerified() {
        return this.isMobileVerified;
    }

    public final Boolean isEmailVerified() {
        return this.isEmailVerified;
    }

    public final String getVerifyMobileLink() {
        return this.verifyMobileLink;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final Boolean isAuthorized() {
        return this.isAuthorized;
    }

    public final void setAuthorized(Boolean authorized) {
        this.isAuthorized = authorized;
    }
}

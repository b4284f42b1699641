/*
 * Profile, contact and device details for one user, kept as strings and read or written through
 * plain accessors with no validation, trimming or defaults. Every field starts null until it is
 * set. The fields are public too, so code can change them without going through the setters.
 * Nothing ties the fields together: setting email leaves socialId and strategy unchanged, and no
 * setter checks that a country code matches the phone number or that a device id comes with a
 * device name. FCMToken keeps its capitalised spelling in both the field and its accessors.
 */
package ai.supersub.training.app.data.models.retriveuser;

/**
 * Model for user details
 * **/
public final class User {
    public String countryCode;
    public String deviceId;
    public String deviceName;
    public String email;
    public String FCMToken;
    public String firstName;
    public String phoneNumber;
    public String profileImage;
    public String socialId;
    public String strategy;

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFCMToken() {
        return this.FCMToken;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getSocialId() {
        return this.socialId;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFCMToken(String FCMToken) {
        this.FCMToken = FCMToken;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public final void setStrategy(String strategy) {
        this.strategy = strategy;
    }
}

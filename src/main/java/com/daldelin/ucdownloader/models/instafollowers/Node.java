/*
 * Gson fills one account from a follower or following page, binding each field to its JSON key
 * through @SerializedName, so the Java names can differ from the keys. The getters and setters
 * only read and write these fields.
 */
package com.daldelin.ucdownloader.models.instafollowers;

import com.google.gson.annotations.SerializedName;

/**
 * One Instagram account in a follower or following list.
 */
public class Node {
    /**
     * A string, so gson takes the id whether the JSON gives it as text or as a number.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("profile_pic_url")
    private String profilePicURL;

    /**
     * Stays false when the key is absent, since gson leaves a missing primitive at its default.
     */
    @SerializedName("is_verified")
    private boolean isVerified;

    @SerializedName("is_private")
    private boolean isPrivate;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProfilePicURL() {
        return profilePicURL;
    }

    public void setProfilePicURL(String profilePicURL) {
        this.profilePicURL = profilePicURL;
    }

    public boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}

package com.daldelin.ucdownloader.models.bulkdownloader;

import com.google.gson.annotations.SerializedName;

/**
 * One Instagram account of a user search answer (the "user" object of each "users" entry).
 */
public class UserUser {
    /**
     * pk is a String so gson takes it from a JSON number or string without overflow.
     */
    @SerializedName("pk")
    public String pk;

    @SerializedName("username")
    public String username;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("profile_pic_url")
    public String profile_pic_url;

    /**
     * A missing boolean key leaves false.
     */
    @SerializedName("is_verified")
    public boolean is_verified;

    @SerializedName("is_private")
    public boolean is_private;
}

/*
 * Gson fills this nest of classes by matching field names; only profilePictureURL carries
 * @SerializedName. The media sit at props, pageProps, story, snapList, then each Snap's
 * snapUrls.mediaUrl. The profile sits at pageProps.userProfile.publicProfileInfo. Any level is
 * null when its key is missing.
 */
package com.daldelin.ucdownloader.models.snapchat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The __NEXT_DATA__ JSON of a Snapchat public profile page: the profile and its public story. */
public class SnapchatStoryData {
    private Props props;

    public Props getProps() {
        return props;
    }

    public static class Props {
        private PageProps pageProps;

        public PageProps getPageProps() {
            return pageProps;
        }
    }

    public static class PageProps {
        private UserProfile userProfile;
        private Story story;

        public UserProfile getUserProfile() {
            return userProfile;
        }

        public Story getStory() {
            return story;
        }
    }

    public static class UserProfile {
        private PublicProfileInfo publicProfileInfo;

        public PublicProfileInfo getPublicProfileInfo() {
            return publicProfileInfo;
        }
    }

    public static class PublicProfileInfo {
        private String username;
        private String bio;
        private String address;
        /**
         * A string, so it has to be parsed before it can be used as a number.
         */
        private String subscriberCount;
        /**
         * The JSON key keeps a lower-case "Url"; the annotation lets the field be spelled "URL".
         */
        @SerializedName("profilePictureUrl")
        private String profilePictureURL;

        public String getUsername() {
            return username;
        }

        public String getBio() {
            return bio;
        }

        public String getAddress() {
            return address;
        }

        public String getSubscriberCount() {
            return subscriberCount;
        }

        public String getProfilePictureURL() {
            return profilePictureURL;
        }
    }

    public static class Story {
        /**
         * A public field with no getter; it is null when the story has no snapList key, so check
         * it before iterating.
         */
        public List<Snap> snapList;
    }

    /** snapMediaType 1 is a video, else a picture. */
    public static class Snap {
        /**
         * Stays 0 when the key is absent, which counts as a picture.
         */
        public int snapMediaType;
        public SnapUrls snapUrls;
    }

    public static class SnapUrls {
        public String mediaUrl;
    }
}

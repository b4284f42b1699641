// Stand-in for Firebase Dynamic Links' DynamicLink and its builders, which can't run without Firebase's servers: the long link is put together on the device, in the documented query form, and the short link is made from it here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DynamicLink {
    private DynamicLink() {
    }

    /** Builds a link (createDynamicLink). */
    public static final class Builder {
        private final Uri.Builder query = new Uri.Builder();
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            // Each setter appends to the query, so setting the same value twice puts both copies
            // in the long link, while Firebase's builder keeps only the last one.
            query.appendQueryParameter("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            domainUriPrefix = prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            query.appendQueryParameter("apn", parameters.packageName);
            if (parameters.minimumVersion > 0) {
                query.appendQueryParameter("amv", String.valueOf(parameters.minimumVersion));
            }
            return this;
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters parameters) {
            query.appendQueryParameter("utm_source", parameters.source).appendQueryParameter("utm_medium", parameters.medium).appendQueryParameter("utm_campaign", parameters.campaign);
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            if (parameters.title != null) {
                query.appendQueryParameter("st", parameters.title);
            }
            if (parameters.description != null) {
                query.appendQueryParameter("sd", parameters.description);
            }
            if (parameters.imageUrl != null) {
                query.appendQueryParameter("si", parameters.imageUrl.toString());
            }
            return this;
        }

        /** The long link: the domain prefix with every parameter in its query. */
        private Uri buildLongLink() {
            if (domainUriPrefix == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }
            return Uri.parse(domainUriPrefix + "/" + query.build().toString());
        }

        /** The short link: the domain prefix with a code made from the long link. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri longLink;
            try {
                longLink = buildLongLink();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
            // The short link is made on the device, so only this code knows it; Firebase's servers
            // choose their own suffix and can resolve it.
            Uri shortLink = Uri.parse(domainUriPrefix + "/" + shortCode(longLink.toString()));
            Uri previewLink = shortLink.buildUpon().appendQueryParameter("d", "1").build();
            ShortDynamicLink result = new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return previewLink;
                }
            };
            return Tasks.forResult(result);
        }

        private static String shortCode(String longLink) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.getBytes(StandardCharsets.UTF_8));
                String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    // Each of the first six digest bytes is reduced modulo 62 into the alphabet,
                    // so the same long link always gives the same six-character code.
                    code.append(alphabet.charAt((digest[i] & 0xff) % alphabet.length()));
                }
                return code.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;

        AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int version) {
                minimumVersion = version;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion);
            }
        }
    }

    public static final class GoogleAnalyticsParameters {
        final String source;
        final String medium;
        final String campaign;

        GoogleAnalyticsParameters(String source, String medium, String campaign) {
            this.source = source;
            this.medium = medium;
            this.campaign = campaign;
        }

        public static final class Builder {
            private final String source;
            private final String medium;
            private final String campaign;

            public Builder(String source, String medium, String campaign) {
                this.source = source;
                this.medium = medium;
                this.campaign = campaign;
            }

            public GoogleAnalyticsParameters build() {
                return new GoogleAnalyticsParameters(source, medium, campaign);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String value) {
                title = value;
                return this;
            }

            public Builder setDescription(String value) {
                description = value;
                return this;
            }

            public Builder setImageUrl(Uri value) {
                imageUrl = value;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}

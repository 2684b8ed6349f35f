/*
 * Converts storage configuration variants into SDK credentials: the S3 variant passes its token
 * and S3 config, while the WebDav variant wraps its auth value in a Basic web token with its web
 * config.
 */
package app.welrizo.v1.bean;

import app.welrizo.sdk.S3Credential;
import app.welrizo.sdk.WebCredential;
import app.welrizo.sdk.WebToken;

public final class ClodConfigurationKt {
    public static final S3Credential toCredential(StorageConfig.S3 $this$toCredential) {
        return new S3Credential($this$toCredential.getToken(), $this$toCredential.getS3Config());
    }

    public static final WebCredential toCredential(StorageConfig.WebDav $this$toCredential) {
        return new WebCredential(new WebToken.Basic($this$toCredential.getAuth()), $this$toCredential.getWebConfig());
    }
}

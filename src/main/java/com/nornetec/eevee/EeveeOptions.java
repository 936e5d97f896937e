/*
 * Holds an application id and an API key as an immutable value, with equality and hashing over
 * both fields. Instances come from three places: the constructor, which throws
 * IllegalStateException for an empty or whitespace-only value; fromResource, which reads two named
 * string resources; and Builder, whose setters check each value and whose build runs the same
 * constructor checks.
 */
package com.nornetec.eevee;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.StringResourceValueReader;
import com.google.android.gms.common.util.Strings;

import java.util.Objects;

public final class EeveeOptions {
  public final String applicationId;
  public final String apiKey;

  public EeveeOptions(String applicationId, String apiKey) {
    Preconditions.checkState(!Strings.isEmptyOrWhitespace(applicationId), "ApplicationId must be set.");
    Preconditions.checkState(!Strings.isEmptyOrWhitespace(apiKey), "ApiKey must be set.");
    this.applicationId = applicationId;
    this.apiKey = apiKey;
  }

  /**
   * Returns null instead of throwing when either string is null or empty; a whitespace-only value
   * passes TextUtils.isEmpty and then makes the constructor throw.
   */
  public static EeveeOptions fromResource(Context context) {
    StringResourceValueReader reader = new StringResourceValueReader(context);
    String applicationId = reader.getString("eevee_app_id");
    String apiKey = reader.getString("eevee_api_key");
    if (TextUtils.isEmpty(applicationId)) {
      return null;
    }
    if (TextUtils.isEmpty(apiKey)) {
      return null;
    }
    return new EeveeOptions(applicationId, apiKey);
  }

  public String getApiKey() {
    return apiKey;
  }

  public String getApplicationId() {
    return applicationId;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal options give equal hash codes.
    return Objects.hash(applicationId, apiKey);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EeveeOptions that = (EeveeOptions) o;
    return Objects.equals(applicationId, that.applicationId) && Objects.equals(apiKey, that.apiKey);
  }

  @Override
  public String toString() {
    return "EeveeOptions{"
        + "applicationId='"
        + applicationId
        + '\''
        + ", apiKey='"
        + apiKey
        + '\''
        + '}';
  }

  /**
   * A builder for constructing instances of EeveeOptions.
   */
  public static final class Builder {
    /**
     * These fields are public, so a value assigned directly bypasses the setters and is checked
     * only when build calls the constructor.
     */
    public String applicationId;
    public String apiKey;

    /** Creates a Builder from an existing EeveeOptions instance. */
    public Builder(EeveeOptions options) {
      this.applicationId = options.applicationId;
      this.apiKey = options.apiKey;
    }

    /**
     * Both fields start null, so build throws unless both are set first.
     */
    public Builder() {
      // Do nothing
    }

    public Builder setApplicationId(String applicationId) {
      // checkNotEmpty rejects null or empty strings right away; a whitespace-only string passes
      // here and fails only at build.
      this.applicationId = Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");
      return this;
    }

    public Builder setApiKey(String apiKey) {
      this.apiKey = Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
      return this;
    }

    /** Creates an {@link EeveeOptions} using the values of the builder. */
    public EeveeOptions build() {
      return new EeveeOptions(applicationId, apiKey);
    }
  }
}

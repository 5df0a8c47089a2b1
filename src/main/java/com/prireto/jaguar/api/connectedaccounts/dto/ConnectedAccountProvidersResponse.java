/*
 * Gson-mapped response listing supported providers, along with a count and optional terms and
 * privacy URLs. Fields are filled by deserialization and exposed through getters. Equality and
 * hashing compare all four fields, and the provider lists are compared element by element through
 * ConnectedAccountProvider.equals.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Keep
public class ConnectedAccountProvidersResponse {

	/**
	 * A primitive, so a response without count deserializes to 0; it is read separately and is not
	 * derived from the size of the providers list.
	 */
	@SerializedName("count")
	private int count;
	@SerializedName("termsConditionsURL")
	@Nullable
	private String termsConditionsURL;
	@SerializedName("privacyPolicyURL")
	@Nullable
	private String privacyPolicyURL;
	@SerializedName("supportedESPs")
	private List<ConnectedAccountProvider> providers;

	@Override
	public boolean equals(Object obj) {

		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		ConnectedAccountProvidersResponse other = (ConnectedAccountProvidersResponse) obj;

		// Objects.equals on the int count autoboxes both sides, so it reduces to a plain numeric
		// comparison.
		return !(!Objects.equals(count, other.count) ||
			!Objects.equals(termsConditionsURL, other.termsConditionsURL) ||
			!Objects.equals(privacyPolicyURL, other.privacyPolicyURL) ||
			!Objects.equals(providers, other.providers));
	}

	public int getCount() {

		return count;
	}

	public String getPrivacyPolicyURL() {

		return privacyPolicyURL;
	}

	public List<ConnectedAccountProvider> getProviders() {

		return providers;
	}

	public String getTermsConditionsURL() {

		return termsConditionsURL;
	}

	@Override
	public int hashCode() {

		return Objects.hash(count, termsConditionsURL, privacyPolicyURL, providers);
	}

	@Override
	public String toString() {

		return "ConnectedAccountProvidersResponse(" +
			"count=" + count +
			", termsConditionsURL=" + termsConditionsURL +
			", privacyPolicyURL=" + privacyPolicyURL +
			", providers=" + providers +
			')';
	}
}

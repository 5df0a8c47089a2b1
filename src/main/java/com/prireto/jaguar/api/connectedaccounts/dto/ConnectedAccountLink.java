/*
 * Gson-mapped holder for the three URLs of an account-connection flow, read from the JSON keys
 * connectURL, successURL and failureURL. There are no setters or constructor, so the fields are
 * filled by deserialization and read through getters; equality and hashing cover all three fields.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class ConnectedAccountLink {

	@SerializedName("connectURL")
	private String connectURL;
	@SerializedName("successURL")
	private String successURL;
	@SerializedName("failureURL")
	private String failureURL;

	@Override
	public boolean equals(Object obj) {

		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		ConnectedAccountLink other = (ConnectedAccountLink) obj;

		// The negated OR of mismatches is an AND of matches: true only when all three URLs are
		// equal. Objects.equals treats two nulls as equal.
		return !(!Objects.equals(connectURL, other.connectURL) ||
			!Objects.equals(successURL, other.successURL) ||
			!Objects.equals(failureURL, other.failureURL));
	}

	public String getConnectURL() {

		return connectURL;
	}

	public String getFailureURL() {

		return failureURL;
	}

	public String getSuccessURL() {

		return successURL;
	}

	@Override
	public int hashCode() {

		return Objects.hash(connectURL, successURL, failureURL);
	}

	@Override
	public String toString() {

		return "ConnectedAccountLink(" +
			"connectURL=" + connectURL +
			", successURL=" + successURL +
			", failureURL=" + failureURL +
			')';
	}
}

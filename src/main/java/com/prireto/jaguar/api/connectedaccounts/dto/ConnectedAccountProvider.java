/*
 * Gson-mapped description of one account provider, renaming the JSON keys espId, espName,
 * espDescription, espImage and espTypes to account* fields. connected() turns the nullable
 * credential status string into a boolean. equals, hashCode and toString use the same six instance
 * fields, so two providers match only when every field, the type list included, matches.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Keep
public class ConnectedAccountProvider {

	private static String noCredentials = "noCredentials";
	/**
	 * Status value that connected() treats as a live connection; the match is exact and
	 * case-sensitive.
	 */
	private static String validCredentials = "validCredentials";

	@SerializedName("espId")
	private String accountId;
	@SerializedName("espName")
	private String accountName;
	@SerializedName("espDescription")
	private String accountDescription;
	@SerializedName("espImage")
	private String accountIcon;
	@SerializedName("espTypes")
	private List<String> accountTypes;
	/**
	 * Null when the response omits userCredentialStatus; connected() reports that as not
	 * connected.
	 */
	@SerializedName("userCredentialStatus")
	@Nullable
	private String credentialStatus;

	public boolean connected() {

		// The null check comes first so a missing status yields false instead of throwing; e.g.
		// "validCredentials" gives true, and any other string gives false.
		return (credentialStatus != null && credentialStatus.equals(validCredentials));
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		ConnectedAccountProvider other = (ConnectedAccountProvider) obj;

		// The type lists are compared with List.equals, element by element and in order, so the
		// same types in a different order make two providers unequal.
		return !(!Objects.equals(accountId, other.accountId) ||
			!Objects.equals(accountName, other.accountName) ||
			!Objects.equals(accountDescription, other.accountDescription) ||
			!Objects.equals(accountIcon, other.accountIcon) ||
			!Objects.equals(accountTypes, other.accountTypes) ||
			!Objects.equals(credentialStatus, other.credentialStatus));
	}

	public String getAccountDescription() {

		return accountDescription;
	}

	public String getAccountIcon() {

		return accountIcon;
	}

	public String getAccountId() {

		return accountId;
	}

	public String getAccountName() {

		return accountName;
	}

	public List<String> getAccountTypes() {

		return accountTypes;
	}

	@Nullable
	public String getCredentialStatus() {

		return credentialStatus;
	}

	@Override
	public int hashCode() {

		return Objects.hash(accountId, accountName, accountDescription,
			accountIcon, accountTypes, credentialStatus);
	}

	@NonNull
	@Override
	public String toString() {

		return "ConnectedAccountProvider(" +
			"accountId=" + accountId +
			", accountName=" + accountName +
			", accountDescription=" + accountDescription +
			", accountIcon=" + accountIcon +
			", accountTypes=" + accountTypes +
			", credentialStatus=" + credentialStatus +
			')';
	}
}

/*
 * Gson-mapped result of a disconnect call, holding a success flag and a tag; with no getters, the
 * fields are reached only through equals, hashCode and toString.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class DisconnectAccountResponse {

	/**
	 * A primitive, so it stays false when the JSON omits success.
	 */
	@SerializedName("success")
	private boolean success;
	@SerializedName("tag")
	private String tag;

	@Override
	public boolean equals(Object obj) {

		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		DisconnectAccountResponse other = (DisconnectAccountResponse) obj;

		return !(!Objects.equals(success, other.success) ||
			!Objects.equals(tag, other.tag));
	}

	@Override
	public int hashCode() {

		return Objects.hash(success, tag);
	}

	@Override
	public String toString() {

		return "DisconnectAccountResponse(" +
			"success=" + success +
			", tag=" + tag +
			')';
	}
}

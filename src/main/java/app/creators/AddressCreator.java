/*
 * Exposes a static factory that turns a persisted address model into an Address.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.place.Address;

public final class AddressCreator extends Address.Creator
{
	public static Address createAddress(final AddressPersistable entity)
	{
		return new Address(entity);
	}
}

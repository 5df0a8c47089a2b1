/*
 * Gson-mapped model of a user account record, with nested types for contact details, home address,
 * login credentials and display preferences. The @SerializedName keys fix the JSON field names, so
 * renaming a Java field leaves the wire format unchanged, while editing a key string breaks it.
 * The service layer fills it from a GET response and posts it back in update requests. The
 * repository compares instances with equals to decide whether a changed copy must be written to
 * storage. The two setters mutate this instance in place and create the nested Contact and
 * UserPreferences objects on demand.
 */
package com.prireto.jaguar.api.user;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class UserInfo {
  @SerializedName("userId") private String userId;
  @SerializedName("userType") private String userType;
  @SerializedName("loginName") private String loginName;
  @SerializedName("pin") private String pin;
  @SerializedName("marketingPrefsUpdatedAt") private String marketingPrefsUpdatedAt;
  /**
   * Primitive booleans: a payload that omits either key leaves them false rather than null.
   */
  @SerializedName("marketingOffersAccepted") private boolean marketingOffersAccepted;
  @SerializedName("vhsMessagesAccepted") private boolean vhsMessagesAccepted;
  @SerializedName("secureQuestion1") private String secureQuestion1;
  @SerializedName("secureQuestion2") private String secureQuestion2;
  @SerializedName("secureQuestion3") private String secureQuestion3;
  @SerializedName("secureAnswer1") private String secureAnswer1;
  @SerializedName("secureAnswer2") private String secureAnswer2;
  @SerializedName("secureAnswer3") private String secureAnswer3;
  @SerializedName("contact") private Contact contact;
  /**
   * The Java name differs from the JSON key homeAddress; only the key matters on the wire.
   */
  @SerializedName("homeAddress") private AddressDetails addressDetails;
  @SerializedName("homeMarket") private String homeMarket;
  /**
   * Takes no part in equals or hashCode, so two records that differ only in their credentials
   * compare equal.
   */
  @SerializedName("authCredentials") private AuthCredentials authCredentials;


  /**
   * Field-by-field equality over every property except authCredentials. The booleans are autoboxed
   * for Objects.equals, which gives the same result as ==. Nested contact and addressDetails
   * compare through their own equals, so a changed phone number or unit string makes two records
   * unequal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // getClass rather than instanceof, so an instance of a subclass never equals a UserInfo.
    if (o == null || getClass() != o.getClass()) return false;
    UserInfo userInfo = (UserInfo) o;
    // Written as the negation of "any pair differs", which is the same as requiring every pair to
    // match; Objects.equals treats two nulls as equal.
    return !(!Objects.equals(marketingOffersAccepted, userInfo.marketingOffersAccepted) || !Objects.equals(vhsMessagesAccepted,
        userInfo.vhsMessagesAccepted) || !Objects.equals(marketingPrefsUpdatedAt,
        userInfo.marketingPrefsUpdatedAt) || !Objects.equals(userId, userInfo.userId) || !Objects.equals(
        contact, userInfo.contact) || !Objects.equals(addressDetails, userInfo.addressDetails) || !Objects.equals(
        userType, userInfo.userType) || !Objects.equals(loginName, userInfo.loginName) || !Objects.equals(pin,
        userInfo.pin) || !Objects.equals(secureQuestion1, userInfo.secureQuestion1) || !Objects.equals(
        secureQuestion2, userInfo.secureQuestion2) || !Objects.equals(secureQuestion3, userInfo.secureQuestion3)
        || !Objects.equals(secureAnswer1, userInfo.secureAnswer1) || !Objects.equals(secureAnswer2,
        userInfo.secureAnswer2) || !Objects.equals(secureAnswer3, userInfo.secureAnswer3) || !Objects.equals(
        homeMarket, userInfo.homeMarket));
  }


  public AddressDetails getAddressDetails() {
    return addressDetails;
  }

  public Contact getContact() {
    return contact;
  }

  @Nullable public String getHomeMarket() {
    return homeMarket;
  }

  public boolean getMarketingOffersAccepted() {
    return marketingOffersAccepted;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Dereferences contact with no null check, so it throws NullPointerException when no contact is
   * set. After either setter below has run on this instance, contact is non-null, but the result
   * can still be null when the contact holds no preferences.
   */
  public UserPreferences getUserPreferences() {
    return contact.getUserPreferences();
  }

  public boolean getVhsMessagesAccepted() {
    return vhsMessagesAccepted;
  }

  /**
   * Every field hashed here is also compared in equals, so equal records give equal hashes;
   * authCredentials is left out, matching equals.
   */
  @Override public int hashCode() {
    return Objects.hash(userId, contact, addressDetails, homeMarket, userType, loginName, pin,
        marketingPrefsUpdatedAt, marketingOffersAccepted, vhsMessagesAccepted, secureQuestion1,
        secureQuestion2, secureAnswer3, secureAnswer1, secureAnswer2, secureAnswer3);
  }

  /**
   * Stores the two consent flags and the change time on this instance. The timestamp string is
   * kept as given, without parsing; the repository passes its own formatted current time.
   */
  public void setCommunicationPreferences(boolean marketingOffersAccepted, boolean vhsMessagesAccepted,
      String marketingPrefsUpdatedAt) {
    // Leaves contact non-null afterwards, so getUserPreferences no longer throws on this instance.
    if (contact == null) {
      contact = new Contact();
    }
    this.marketingPrefsUpdatedAt = marketingPrefsUpdatedAt;
    this.marketingOffersAccepted = marketingOffersAccepted;
    this.vhsMessagesAccepted = vhsMessagesAccepted;
  }

  /**
   * Writes the unit string into contact.userPreferences, creating an empty Contact and an empty
   * UserPreferences when either is missing. This lets it work on a deserialized record that had no
   * contact block. Other preference fields keep their values, or stay null in newly created
   * objects.
   */
  public void setUnitsOfMeasurement(@NonNull String unitsOfMeasurement) {
    if (contact == null) {
      contact = new Contact();
    }

    // Reads the nested class's private field directly, which Java allows from the enclosing class.
    UserPreferences userPreferences = contact.userPreferences;
    if (userPreferences == null) {
      userPreferences = new UserPreferences();
      // Attaches the new preferences to contact before the write below; otherwise the unit would
      // land on a detached object and be lost.
      this.contact.userPreferences = userPreferences;
    }

    userPreferences.unitsOfMeasurement = unitsOfMeasurement;
  }

  /**
   * Home address block. Some Java names differ from their JSON keys (stateProvince is held in
   * county, zipCode in postCode). No getter exposes street, but it is compared, hashed and
   * serialized like the other fields.
   */
  @Keep public static class AddressDetails {
    @SerializedName("addressLine1") private String firstAddressLine;
    @SerializedName("addressLine2") private String secondAddressLine;
    @SerializedName("city") private String city;
    @SerializedName("stateProvince") private String county;
    @SerializedName("zipCode") private String postCode;
    @SerializedName("country") private String country;
    @SerializedName("street") private String street;


    /**
     * All seven fields must match; two nulls count as a match.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      AddressDetails that = (AddressDetails) o;
      return !(!Objects.equals(firstAddressLine, that.firstAddressLine) || !Objects.equals(secondAddressLine,
          that.secondAddressLine) || !Objects.equals(city, that.city) || !Objects.equals(county, that.county)
          || !Objects.equals(postCode, that.postCode) || !Objects.equals(street,
          that.street) || !Objects.equals(country, that.country));
    }
    public String getCity() {
      return city;
    }

    public String getCountry() {
      return country;
    }

    public String getCounty() {
      return county;
    }

    public String getFirstAddressLine() {
      return firstAddressLine;
    }

    public String getPostCode() {
      return postCode;
    }

    public String getSecondAddressLine() {
      return secondAddressLine;
    }

    @Override public int hashCode() {
      return Objects.hash(firstAddressLine, secondAddressLine, city, county, postCode, country, street);
    }

    public AddressDetails(String firstAddressLine, String secondAddressLine, String city, String county, String postCode, String country, String street) {
      this.firstAddressLine = firstAddressLine;
      this.secondAddressLine = secondAddressLine;
      this.city = city;
      this.county = county;
      this.postCode = postCode;
      this.country = country;
      this.street = street;
    }

    /**
     * Gson uses this no-arg constructor when deserializing, so absent keys leave their fields
     * null.
     */
    public AddressDetails() {
    }
  }

  /**
   * Password pair carried inside the user record. Its fields have no getters, so outside equals
   * and hashCode its values are read only by serialization.
   */
  @Keep public static class AuthCredentials {
    @SerializedName("password") private String password;
    @SerializedName("newPassword") private String newPassword;


    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      AuthCredentials that = (AuthCredentials) o;
      return !(!Objects.equals(password, that.password) || !Objects.equals(newPassword, that.newPassword));
    }

    @Override public int hashCode() {
      return Objects.hash(password, newPassword);
    }

    public AuthCredentials(String password, String newPassword) {
      this.password = password;
      this.newPassword = newPassword;
    }

    public AuthCredentials() {
    }
  }

  /**
   * Personal and contact details. userPreferences is the only nested object; it is private but
   * written directly by UserInfo.setUnitsOfMeasurement. gender, middleName and birthday have no
   * getters but still take part in equals, hashCode and the JSON.
   */
  @Keep public static class Contact {
    @SerializedName("title") private String title;
    @SerializedName("firstName") private String firstName;
    @SerializedName("lastName") private String lastName;
    @SerializedName("emailAddress") private String emailAddress;
    @SerializedName("homePhone") private String homePhone;
    @SerializedName("businessPhone") private String businessPhone;
    @SerializedName("mobilePhone") private String mobilePhone;
    @SerializedName("userPreferences") private UserPreferences userPreferences;
    @SerializedName("gender") private String gender;
    @SerializedName("middleName") private String middleName;
    @SerializedName("birthday") private String birthday;


    /**
     * Compares all eleven fields, including userPreferences through its own equals, so a units
     * change alone makes two contacts unequal.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Contact contact = (Contact) o;
      return !(!Objects.equals(title, contact.title) || !Objects.equals(firstName, contact.firstName) || !Objects.equals(
          lastName, contact.lastName) || !Objects.equals(emailAddress, contact.emailAddress) || !Objects.equals(
          homePhone, contact.homePhone) || !Objects.equals(businessPhone, contact.businessPhone) || !Objects.equals(
          mobilePhone, contact.mobilePhone) || !Objects.equals(gender, contact.gender)
          || !Objects.equals(middleName, contact.middleName)
          || !Objects.equals(birthday, contact.birthday) || !Objects.equals(userPreferences,
          contact.userPreferences));
    }
    public String getBusinessPhone() {
      return businessPhone;
    }

    public String getEmailAddress() {
      return emailAddress;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getHomePhone() {
      return homePhone;
    }

    public String getLastName() {
      return lastName;
    }

    public String getMobilePhone() {
      return mobilePhone;
    }

    public String getTitle() {
      return title;
    }

    public UserPreferences getUserPreferences() {
      return userPreferences;
    }

    @Override public int hashCode() {
      return Objects.hash(title, firstName, lastName, emailAddress, homePhone, businessPhone, mobilePhone,
          userPreferences, gender, middleName, birthday);
    }

    public Contact(String title, String firstName, String lastName, String emailAddress, String homePhone, String businessPhone, String mobilePhone, UserPreferences userPreferences, String gender, String middleName, String birthday) {
      this.title = title;
      this.firstName = firstName;
      this.lastName = lastName;
      this.emailAddress = emailAddress;
      this.homePhone = homePhone;
      this.businessPhone = businessPhone;
      this.mobilePhone = mobilePhone;
      this.userPreferences = userPreferences;
      this.gender = gender;
      this.middleName = middleName;
      this.birthday = birthday;
    }

    public Contact() {
    }
  }

  /**
   * Display settings. Only the unit string has a getter; it is null when the JSON carried no
   * unitsOfMeasurement key.
   */
  @Keep public static class UserPreferences {
    @SerializedName("unitsOfMeasurement") private String unitsOfMeasurement;
    @SerializedName("timeZone") private String timeZone;
    @SerializedName("language") private String language;
    @SerializedName("dateFormat") private String dateFormat;


    /**
     * The comparison order differs from the argument order in hashCode, which does not matter
     * because both cover the same four fields.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      UserPreferences that = (UserPreferences) o;
      return !(!Objects.equals(timeZone, that.timeZone) || !Objects.equals(language,
          that.language) || !Objects.equals(dateFormat, that.dateFormat) || !Objects.equals(
          unitsOfMeasurement, that.unitsOfMeasurement));
    }

    @Nullable public String getUnitsOfMeasurement() {
      return unitsOfMeasurement;
    }

    @Override public int hashCode() {
      return Objects.hash(unitsOfMeasurement, timeZone, language, dateFormat);
    }

    public UserPreferences(String unitsOfMeasurement, String timeZone, String language, String dateFormat) {
      this.unitsOfMeasurement = unitsOfMeasurement;
      this.timeZone = timeZone;
      this.language = language;
      this.dateFormat = dateFormat;
    }

    public UserPreferences() {
    }
  }

  /**
   * Assigns every field as given. Nested objects are kept by reference, so later setter calls
   * change the caller's Contact object as well.
   */
  public UserInfo(String userId, String userType, String loginName, String pin, String marketingPrefsUpdatedAt,
      boolean marketingOffersAccepted, boolean vhsMessagesAccepted, String secureQuestion1,
      String secureQuestion2, String secureQuestion3, String secureAnswer1, String secureAnswer2,
      String secureAnswer3, Contact contact, AddressDetails addressDetails, String homeMarket, AuthCredentials authCredentials) {
    this.userId = userId;
    this.userType = userType;
    this.loginName = loginName;
    this.pin = pin;
    this.marketingPrefsUpdatedAt = marketingPrefsUpdatedAt;
    this.marketingOffersAccepted = marketingOffersAccepted;
    this.vhsMessagesAccepted = vhsMessagesAccepted;
    this.secureQuestion1 = secureQuestion1;
    this.secureQuestion2 = secureQuestion2;
    this.secureQuestion3 = secureQuestion3;
    this.secureAnswer1 = secureAnswer1;
    this.secureAnswer2 = secureAnswer2;
    this.secureAnswer3 = secureAnswer3;
    this.contact = contact;
    this.addressDetails = addressDetails;
    this.homeMarket = homeMarket;
    this.authCredentials = authCredentials;
  }

  /**
   * Gson instantiates through this constructor, so fields absent from the JSON keep Java defaults:
   * null for objects and false for the booleans.
   */
  public UserInfo() {
  }

}

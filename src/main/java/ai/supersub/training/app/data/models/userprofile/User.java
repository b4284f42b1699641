/*
 * Carries a user profile: names, phone, email, gender, height, weight, date of birth, interest
 * areas, a reference code and the selected language. Each field has its own setter and no getter,
 * so readers use the public fields directly.
 */
package ai.supersub.training.app.data.models.userprofile;

import java.util.List;

public final class User {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
    public String gender;
    /**
     * Height and weight are kept as strings, so their unit and number format are whatever the
     * caller stores.
     */
    public String height;
    public String weight;
    public String dateOfBirth;
    /**
     * The setter stores the list reference it is given, so a caller that later changes that list
     * changes this profile too.
     */
    public List<String> areaOfInterest;
    public String referenceCode;
    public String languageSelected;

    public final void setAreaOfInterest(List<String> areaOfInterest) {
        this.areaOfInterest = areaOfInterest;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setLanguageSelected(String languageSelected) {
        this.languageSelected = languageSelected;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }
}

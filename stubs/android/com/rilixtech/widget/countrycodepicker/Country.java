// Stand-in for the CountryCodePicker library (not served): a country with its ISO code, name and
// international calling code.
package com.rilixtech.widget.countrycodepicker;

public class Country {

    final String nameCode;
    final String phoneCode;
    final String name;

    Country(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }
}

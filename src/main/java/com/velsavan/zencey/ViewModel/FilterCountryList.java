package com.velsavan.zencey.ViewModel;

/**
 * A country of the doctors' country filter, built from the doctor list.
 */
public class FilterCountryList {

    private String ccp;
    private String countryName;
    private String countryNameCode;

    public String getCcp() {
        return ccp;
    }

    public void setCcp(String ccp) {
        this.ccp = ccp;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }
}

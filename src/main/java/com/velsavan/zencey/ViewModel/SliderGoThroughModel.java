package com.velsavan.zencey.ViewModel;

/**
 * One page of the onboarding slider; image is a drawable resource id.
 */
public class SliderGoThroughModel {

    private String mainHeading;
    private String subHeading;
    private int image;

    public SliderGoThroughModel(String mainHeading, String subHeading, int image) {
        this.mainHeading = mainHeading;
        this.subHeading = subHeading;
        this.image = image;
    }

    public String getMainHeading() {
        return mainHeading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public int getImage() {
        return image;
    }
}

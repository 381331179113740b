/*
 * Groups a heading, an array of text pieces and a list of lab result details, all set in one
 * constructor call.
 */
package com.velsavan.zencey.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class MedProfileModel {

    String heading;


    String[] commaSplit;
    /**
     * The constructor replaces this empty list with its argument, so passing null leaves the field
     * null. The caller's array and list are stored by reference, not copied.
     */
    List<GetlabResultsPojo.Detail> labResults = new ArrayList<>();


    public MedProfileModel(String heading, String[] commaSplit, List<GetlabResultsPojo.Detail> labResults) {
        this.heading = heading;
        this.commaSplit = commaSplit;
        this.labResults = labResults;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String[] getCommaSplit() {
        return commaSplit;
    }

    public void setCommaSplit(String[] commaSplit) {
        this.commaSplit = commaSplit;
    }

    public List<GetlabResultsPojo.Detail> getLabResults() {
        return labResults;
    }

    public void setLabResults(List<GetlabResultsPojo.Detail> labResults) {
        this.labResults = labResults;
    }
}

package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

/**
 * One illness of a symptom-check report in the form the app saves it: the list goes to the server
 * as JSON. symptoms, treatmentShortInfo and quickSolutions hold JSON text; type is "1" for the
 * checked illness and "2" for the others.
 */
public class SymptomCheckerImpDataPojo {

    private String name;
    private String alternativeName;
    private String description;
    private String symptoms;
    private String score;
    private String treatmentShortInfo;
    private String quickSolutions;
    private String id;
    private String type;

    public SymptomCheckerImpDataPojo(String name, String alternativeName, String description,
            String symptoms, String score, String treatmentShortInfo, String quickSolutions,
            String id, String type) {
        this.name = name;
        this.alternativeName = alternativeName;
        this.description = description;
        this.symptoms = symptoms;
        this.score = score;
        this.treatmentShortInfo = treatmentShortInfo;
        this.quickSolutions = quickSolutions;
        this.id = id;
        this.type = type;
    }
}

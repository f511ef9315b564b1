package com.selvolin.mobilelife.domain;

/**
 * A step of StatusExpandAdapter: its name, when it was completed and whether it is finished.
 */
public class TwoStatusEntity {
    private String statusName;
    private String completeTime;
    private boolean isfinished;

    public String getStatusName() {
        return statusName;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public boolean isIsfinished() {
        return isfinished;
    }
}

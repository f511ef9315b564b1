package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * A group of StatusExpandAdapter: the steps under one status.
 */
public class OneStatusEntity {
    private List<TwoStatusEntity> twoList;

    public List<TwoStatusEntity> getTwoList() {
        return twoList;
    }
}

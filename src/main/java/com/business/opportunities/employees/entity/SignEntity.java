/*
 * Wraps the sign-in times as boxed Long values; the list stays null if nothing assigned it.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The learner's sign-in days (/api/score/listAllSignIn): the time of each sign-in, in milliseconds.
 */
public class SignEntity implements Serializable {
    private List<Long> data;

    public List<Long> getData() {
        return data;
    }
}

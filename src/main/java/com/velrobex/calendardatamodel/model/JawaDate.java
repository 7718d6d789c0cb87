/*
 * Holds a Javanese date's numeric day and pasaran name as public fields, read through getters.
 */
package com.velrobex.calendardatamodel.model;

/** A Javanese date: its day of the month and its pasaran (market day). */
public class JawaDate {

    public int dayOfMonth;
    public String pasaran;

    public int getJawaDayOfMonth() {
        return dayOfMonth;
    }

    public String getJawaPasaran() {
        return pasaran;
    }
}

/*
 * Contract for a recorder that starts, stops, and reports its output file and amplitude.
 */
package com.business.opportunities.employees.utils.voicechat;

public interface RecordStrategy
{
    void start();
    void stop();

    void ready();

    String getFilePath();

    double getAmplitude();

    void deleteOldFile();
}

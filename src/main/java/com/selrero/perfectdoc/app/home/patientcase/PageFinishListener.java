/*
 * Callback that PatientWebView invokes after each of its draw passes.
 */
package com.selrero.perfectdoc.app.home.patientcase;

public interface PageFinishListener {
    void onPageFinished();
}

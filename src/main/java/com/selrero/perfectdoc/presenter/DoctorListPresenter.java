package com.selrero.perfectdoc.presenter;

import com.selrero.perfectdoc.http.ResponseListener;

/**
 * What the appointment doctor list asks of its logic: the departments to filter by.
 */
public interface DoctorListPresenter {

    /**
     * Hands the departments (a List of DepartmentItem) to the listener's onSuccess; on an answer
     * that is not a success, the list read so far (empty) to its onFailure.
     */
    void loadDepartments(ResponseListener listener);
}

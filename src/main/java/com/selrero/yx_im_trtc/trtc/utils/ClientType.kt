/*
 * Names three client kinds: doctor, patient and third party.
 */
package com.selrero.yx_im_trtc.trtc.utils

public enum class ClientType {
    /**
     * 医生端
     */
    DOCTOR,
    /**
     * 患者端
     */
    PATIENT,
    /**
     * 第三方
     */
    THIRD
}

/*
 * Enumerates three IM client kinds: DOCTOR, PATIENT and KEFU.
 */
package com.selrero.imui

/**
 * IM客户端枚举
 */
enum class ClientType{
    DOCTOR, PATIENT, KEFU
}

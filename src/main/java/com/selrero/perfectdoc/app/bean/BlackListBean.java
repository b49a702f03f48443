/*
 * Holds one user's blacklist status as plain string fields: a flag, a tips message, the
 * restriction start and end, its type code and type name, and its reason. Only the flag is
 * interpreted, by getIsInBlacklisted. Every other getter returns its stored string unchanged, and
 * each setter overwrites one field.
 */
package com.selrero.perfectdoc.app.bean;

import androidx.annotation.Keep;

/**
 * Description: 用户是否在黑名单判断
 */
@Keep
public class BlackListBean {
    private String isBlacklisted;
    private String tips;
    private String restrict_start;
    private String restrict_type_name;
    private String restrict_end;
    private String restrict_type;
    private String restrict_reason;
    /**
     * True only when the stored flag is exactly "1"; null, "0", "true" or " 1" all give false, and
     * the result is never null despite the boxed type.
     */
    public Boolean getIsInBlacklisted() {
        return "1".equals(isBlacklisted);
    }

    public String getRestrict_end() {
        return restrict_end;
    }

    public String getRestrict_reason() {
        return restrict_reason;
    }

    public String getRestrict_start() {
        return restrict_start;
    }

    public String getRestrict_type() {
        return restrict_type;
    }

    public String getRestrict_type_name() {
        return restrict_type_name;
    }

    public String getTips() {
        return tips;
    }

    public void setIsBlacklisted(String isBlacklisted) {
        this.isBlacklisted = isBlacklisted;
    }

    public void setRestrict_end(String restrict_end) {
        this.restrict_end = restrict_end;
    }

    public void setRestrict_reason(String restrict_reason) {
        this.restrict_reason = restrict_reason;
    }

    public void setRestrict_start(String restrict_start) {
        this.restrict_start = restrict_start;
    }

    public void setRestrict_type(String restrict_type) {
        this.restrict_type = restrict_type;
    }

    public void setRestrict_type_name(String restrict_type_name) {
        this.restrict_type_name = restrict_type_name;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

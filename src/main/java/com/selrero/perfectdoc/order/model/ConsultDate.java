package com.selrero.perfectdoc.order.model;

/**
 * A day a doctor opens for appointments ("consult_date"), with how many places it has ("num") and
 * how many are taken ("use_num").
 */
public class ConsultDate {
    private String consultDate;
    private String num;
    private String useNum;

    public String getConsultDate() {
        return consultDate;
    }

    public void setConsultDate(String consultDate) {
        this.consultDate = consultDate;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }
}

package com.selrero.perfectdoc.immune.bean;

/**
 * One row of a baby's inoculation plan: a group header (its target age) or one vaccine of the group.
 */
public class InoculationItem {
    private boolean header;
    private String target;
    private String babyId;
    private String babyVaccineId;
    private String vaccineId;
    private String vaccineName;
    private String isFree;
    private String status;
    private String statusDate;
    private String targetMouth;
    private String vaccination;
    private String agent;
    private String agentTotal;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getBabyVaccineId() {
        return babyVaccineId;
    }

    public void setBabyVaccineId(String babyVaccineId) {
        this.babyVaccineId = babyVaccineId;
    }

    public String getVaccineId() {
        return vaccineId;
    }

    public void setVaccineId(String vaccineId) {
        this.vaccineId = vaccineId;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public void setTargetMouth(String targetMouth) {
        this.targetMouth = targetMouth;
    }

    public void setVaccination(String vaccination) {
        this.vaccination = vaccination;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgentTotal() {
        return agentTotal;
    }

    public void setAgentTotal(String agentTotal) {
        this.agentTotal = agentTotal;
    }
}

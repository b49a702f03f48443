package com.selrero.perfectdoc.questions.bean;

/**
 * A row of "my questions": a question from the server (type 0, with tid and mid) or one of the
 * local table (type 1 sending, 2 failed, with its _id and what is needed to send it again).
 */
public class QuestionItem {
    private int type;
    private int id;
    private int dateline;
    private int age;
    private String tid;
    private String mid;
    private String subject;
    private String content;
    private String kid;
    private String keshiText;
    private String jid;
    private String jibingText;
    private String lastpostDoctor;
    private String postnum;
    private String isRead;
    private String images;
    private String doctorId;
    private String sex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDateline() {
        return dateline;
    }

    public void setDateline(int dateline) {
        this.dateline = dateline;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepartmentId() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getDepartment() {
        return keshiText;
    }

    public void setKeshiText(String keshiText) {
        this.keshiText = keshiText;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setJibingText(String jibingText) {
        this.jibingText = jibingText;
    }

    public String getLastpostDoctor() {
        return lastpostDoctor;
    }

    public void setLastpostDoctor(String lastpostDoctor) {
        this.lastpostDoctor = lastpostDoctor;
    }

    public String getPostnum() {
        return postnum;
    }

    public void setPostnum(String postnum) {
        this.postnum = postnum;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}

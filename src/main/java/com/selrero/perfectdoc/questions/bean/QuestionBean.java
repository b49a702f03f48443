package com.selrero.perfectdoc.questions.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * A question kept in the local table while it is sent (type 1) or after sending failed (type 2),
 * with its creation time in seconds (dateline).
 */
@Table(name = "question_detail")
public class QuestionBean {
    @Id(column = "_id")
    private int id;
    private String title;
    private String content;
    private String doctorId;
    private int age;
    private String sex;
    private String departmentId;
    private String department;
    private String images;
    @Column(column = "type")
    private int status;
    @Column(column = "dateline")
    private int createTime;
    private String isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getType() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDateline() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getIsRead() {
        return isRead;
    }
}

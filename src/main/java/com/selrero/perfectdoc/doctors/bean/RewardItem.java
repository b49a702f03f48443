package com.selrero.perfectdoc.doctors.bean;

/**
 * One amount a doctor can be tipped: its title, money, pictures (checked and not) and whether it
 * is the chosen one (checked == 1).
 */
public class RewardItem {
    private int checked;
    private String checkedPic;
    private String uncheckedPic;
    private String money;
    private String title;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getCheckedPic() {
        return checkedPic;
    }

    public void setCheckedPic(String checkedPic) {
        this.checkedPic = checkedPic;
    }

    public String getUncheckedPic() {
        return uncheckedPic;
    }

    public void setUncheckedPic(String uncheckedPic) {
        this.uncheckedPic = uncheckedPic;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

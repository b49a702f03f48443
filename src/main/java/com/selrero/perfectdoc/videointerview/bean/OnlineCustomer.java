package com.selrero.perfectdoc.videointerview.bean;

/**
 * One customer service member: name, duty, WeChat id and portrait.
 */
public class OnlineCustomer {
    private String headPortrait;
    private String scopeDuty;
    private String serviceName;
    private String wechatId;

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getScopeDuty() {
        return scopeDuty;
    }

    public void setScopeDuty(String scopeDuty) {
        this.scopeDuty = scopeDuty;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}

package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The messages of an order's waiting room, before a doctor takes it: the patient's case and what
 * the patient added, type "0" for the patient's own text.
 */
@Keep
public class WaitAskMsgResult {
    private List<WaitAskMsgBean> data;

    public List<WaitAskMsgBean> getData() {
        return data;
    }

    @Keep
    public class WaitAskMsgBean {
        private String type;
        private String content;
        private CaseInfo data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CaseInfo getData() {
            return data;
        }
    }

    /** The patient and the case described when asking. */
    @Keep
    public static class CaseInfo {
        private String desc;
        private String name;
        private String sex;
        private String age;
        private List<String> images;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public List<String> getImages() {
            return images;
        }
    }
}

package com.selrero.perfectdoc.immune.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.selrero.perfectdoc.immune.model.BabyInfo;

import org.json.JSONObject;

/**
 * One baby of the baby vaccine page, read from its JSON: the baby, its next vaccine, the note on
 * that vaccine and the growth standard of its age.
 */
public class BabyInfo2 {
    private final BabyInfo baby;
    private final VaccineInfo vaccineInfo;
    private final VaccineNote vaccineNote;
    private final GrowthData growthData;

    public BabyInfo2(JSONObject json) {
        Gson gson = new Gson();
        baby = gson.fromJson(String.valueOf(json.optJSONObject("baby")), BabyInfo.class);
        vaccineInfo = gson.fromJson(String.valueOf(json.optJSONObject("vaccine")), VaccineInfo.class);
        JSONObject note = json.optJSONObject("note");
        vaccineNote = note == null ? new VaccineNote() : gson.fromJson(note.toString(), VaccineNote.class);
        JSONObject growth = json.optJSONObject("growth");
        growthData = growth == null ? new GrowthData() : gson.fromJson(growth.toString(), GrowthData.class);
    }

    public BabyInfo getBaby() {
        return baby;
    }

    public VaccineInfo getVaccineInfo() {
        return vaccineInfo;
    }

    public VaccineNote getVaccineNote() {
        return vaccineNote;
    }

    public GrowthData getGrowthData() {
        return growthData;
    }

    /** The baby's next vaccine: which dose of how many, its date and the days left until it. */
    public static class VaccineInfo {
        @SerializedName("vaccine_id")
        private String vaccineId;
        @SerializedName("baby_vaccine_id")
        private String babyVaccineId;
        private String name;
        @SerializedName("agent_total")
        private String doseCount;
        @SerializedName("agent")
        private String doseIndex;
        @SerializedName("days")
        private String daysLeft;
        private String date;

        public String getVaccineId() {
            return vaccineId;
        }

        public String getBabyVaccineId() {
            return babyVaccineId;
        }

        public String getName() {
            return name;
        }

        public String getDoseCount() {
            return doseCount;
        }

        public String getDoseIndex() {
            return doseIndex;
        }

        public String getDaysLeft() {
            return daysLeft;
        }

        public String getDate() {
            return date;
        }
    }

    /** What to mind about the next vaccine; none when it has no title. */
    public static class VaccineNote {
        private String title;
        private String content;

        public boolean hasNote() {
            return title != null && !title.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}

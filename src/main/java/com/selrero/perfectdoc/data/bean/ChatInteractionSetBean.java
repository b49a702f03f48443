/*
 * Stores nine string fields, among them platform identifiers and the directional and
 * non-directional round and question-number values, with plain getters and setters. It implements
 * Serializable so the whole object can be written and restored with Java serialization. It holds
 * no logic: values are kept as given, nulls included, and nothing converts the fields that look
 * numeric.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and bytes serialized before the change then fail
 * to deserialize with InvalidClassException.
 */
@Keep
public class ChatInteractionSetBean implements Serializable {

    private String id;
    private String platform_id;
    private String platform_name;
    private String platform_pinyin;
    /**
     * The round counts and the question number are strings; a caller must parse them before
     * comparing them, since "10" sorts before "9" as text.
     */
    private String directional_interaction_rounds;
    private String not_directional_interaction_rounds;
    private String not_directional_question_number;
    private String created_at;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getDirectional_interaction_rounds() {
        return directional_interaction_rounds;
    }

    public String getId() {
        return id;
    }

    public String getNot_directional_interaction_rounds() {
        return not_directional_interaction_rounds;
    }

    public String getNot_directional_question_number() {
        return not_directional_question_number;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getPlatform_pinyin() {
        return platform_pinyin;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDirectional_interaction_rounds(String directional_interaction_rounds) {
        this.directional_interaction_rounds = directional_interaction_rounds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNot_directional_interaction_rounds(String not_directional_interaction_rounds) {
        this.not_directional_interaction_rounds = not_directional_interaction_rounds;
    }

    public void setNot_directional_question_number(String not_directional_question_number) {
        this.not_directional_question_number = not_directional_question_number;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setPlatform_pinyin(String platform_pinyin) {
        this.platform_pinyin = platform_pinyin;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}

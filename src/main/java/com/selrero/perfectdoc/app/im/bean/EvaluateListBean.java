/*
 * Holds one rating entry and moves it through a Parcel: an id, a star string, text content, a
 * creation time and its list of EvaluateCommentTagBean groups. The write order is four strings,
 * then the typed list, and the Parcel constructor reads them back in the same order. Each group is
 * rebuilt through EvaluateCommentTagBean.CREATOR and, below that, each tag through
 * EvaluatePCommentTagBean.CREATOR.
 */
package com.selrero.perfectdoc.app.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EvaluateListBean implements Parcelable {

    public static final Creator<EvaluateListBean> CREATOR = new Creator<EvaluateListBean>() {
        @Override
        public EvaluateListBean createFromParcel(Parcel in) {
            return new EvaluateListBean(in);
        }

        @Override
        public EvaluateListBean[] newArray(int size) {
            return new EvaluateListBean[size];
        }
    };

    private String id;
    /**
     * Stored as a string, while EvaluateCommentTagBean keeps its star as an int, so callers
     * comparing the two must convert.
     */
    private String star;
    private String content;
    private String created_at;
    private List<EvaluateCommentTagBean> comment_tag;

    public EvaluateListBean() {
    }

    public List<EvaluateCommentTagBean> getComment_tag() {
        return comment_tag;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getStar() {
        return star;
    }

    public void setComment_tag(List<EvaluateCommentTagBean> comment_tag) {
        this.comment_tag = comment_tag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStar(String star) {
        this.star = star;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.star);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
        dest.writeTypedList(this.comment_tag);
    }

    /**
     * The list is read last because it was written last; a null comment_tag written out comes back
     * as null.
     */
    protected EvaluateListBean(Parcel in) {
        this.id = in.readString();
        this.star = in.readString();
        this.content = in.readString();
        this.created_at = in.readString();
        this.comment_tag = in.createTypedArrayList(EvaluateCommentTagBean.CREATOR);
    }
}

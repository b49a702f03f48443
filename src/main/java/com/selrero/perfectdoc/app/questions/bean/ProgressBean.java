/*
 * Carries one progress snapshot for a file job as public fields that callers fill directly: the
 * total and current size, a progress value, and the original and compressed image paths. toString
 * formats all five fields for logging.
 */
package com.selrero.perfectdoc.app.questions.bean;

import androidx.annotation.Keep;

@Keep
public class ProgressBean {

    public long total;
    //本次文件大小
    public long length;
    public int progress;
    //原图路径
    public String imgUrl;
    //压缩后的图片路径
    public String newImg;


    @Override
    public String toString() {
        // Both paths are printed inside quotes, so a null path appears as imgUrl='null'.
        return "ProgressBean{" +
                "total=" + total +
                ", length=" + length +
                ", progress=" + progress +
                ", imgUrl='" + imgUrl + '\'' +
                ", newImg='" + newImg + '\'' +
                '}';
    }
}

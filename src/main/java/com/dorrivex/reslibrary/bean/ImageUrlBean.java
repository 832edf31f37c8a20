/*
 * Holds an upload reply: a public list of entries, each exposing only its stored file address
 * through a getter.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

/**
 * 上传图片的结果: the stored address of each uploaded file, in upload order.
 */
public class ImageUrlBean {
    public List<Img> files;

    public static class Img {
        private String fileUri;

        public String getFileUri() {
            return fileUri;
        }
    }
}
